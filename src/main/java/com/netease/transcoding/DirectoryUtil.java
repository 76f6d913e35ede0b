/*
 * Creates nested directories one path segment at a time, recursing on the rest of a
 * slash-separated relative path under a given parent.
 */
package com.netease.transcoding;

import java.io.File;

public final class DirectoryUtil {

    /**
     * 递归创建文件夹，要求结尾带path分隔符
     */
    public static boolean createDirs(File dir, String relativePath) {
        // A path with no slash creates nothing and returns false, so the last segment becomes a
        // directory only when it ends in a slash.
        int pos = relativePath.indexOf("/");
        if (pos == -1){
            return false;
        }
        // One leading slash is dropped and the separator searched again, so "/a/b/" acts like
        // "a/b/".
        if (pos == 0){
            relativePath = relativePath.substring(1, relativePath.length());
            pos = relativePath.indexOf("/");
        }
        String curDir = relativePath.substring(0, pos);
        File curFile;
        // With no parent, the segment is resolved against the process's working directory.
        if (dir == null){
            curFile = new File(curDir);
        } else {
            curFile = new File(dir.getPath() + "/" + curDir);
        }
        if (!curFile.exists()){
            if (!curFile.mkdir()){
                return false;
            }
        }
        // 创建child目录
        if (pos < relativePath.length() - 1){
            String newSubPath = relativePath.substring(pos + 1, relativePath.length());
            // Example "a/b/": "a" is made, then the recursion on "b/" makes "b" and stops, since
            // its slash is last. For "a/name", the child call on "name" returns false, but that
            // failure is ignored because "name" has no slash, so the result is still true.
            if (!createDirs(curFile, newSubPath) && newSubPath.indexOf("/") != -1){
                return false;
            }
        }
        return true;
    }
}
