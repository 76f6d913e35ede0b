// Stand-in for the NIM UI kit enum wangyi.lzn.com.im.common.util.storage.StorageType: the kit's
// storage sub-directories.
package wangyi.lzn.com.im.common.util.storage;

public enum StorageType {
    TYPE_LOG("log/"),
    TYPE_VIDEO("video/");

    private final String storageDirectoryName;

    StorageType(String storageDirectoryName) {
        this.storageDirectoryName = storageDirectoryName;
    }

    public String getStoragePath() {
        return storageDirectoryName;
    }
}
