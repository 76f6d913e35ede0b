/*
 * Sends a multipart/form-data POST built by hand. connPost writes one text part per params entry,
 * then one binary part per filePaths entry, streamed from the local file, then the closing
 * boundary. It reports whether the reply code is 200. Either map may be null and is then skipped.
 * Any IOException, including a missing file, is printed and becomes false, and an opened
 * connection is always disconnected.
 */
package wangyi.zhuliang.com.shortvideo;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

/**
 * A multipart/form-data POST of text fields and files, as the player SDK asks the app to send its
 * documents (field name to value, field name to local file path).
 */
public class HttpPostUtils {

    private static final String LINE_END = "\r\n";
    private static final String PREFIX = "--";

    private final String url;
    private final Map<String, String> params;
    private final Map<String, String> filePaths;

    public HttpPostUtils(String url, Map<String, String> params, Map<String, String> filePaths) {
        this.url = url;
        this.params = params;
        this.filePaths = filePaths;
    }

    /**
     * Sends the form; true when the server answers 200.
     */
    public boolean connPost() {
        // A random UUID is the boundary; each part starts with "--" plus it, and the body ends
        // with "--", the boundary and "--".
        String boundary = UUID.randomUUID().toString();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(10 * 1000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    // Each text part is a boundary line, a disposition header naming the field, a
                    // content type, a blank line, then the value and a CRLF.
                    out.write((PREFIX + boundary + LINE_END
                            + "Content-Disposition: form-data; name=\"" + param.getKey() + "\"" + LINE_END
                            + "Content-Type: text/plain; charset=UTF-8" + LINE_END
                            + LINE_END
                            + param.getValue() + LINE_END).getBytes("UTF-8"));
                }
            }
            if (filePaths != null) {
                for (Map.Entry<String, String> filePath : filePaths.entrySet()) {
                    File file = new File(filePath.getValue());
                    out.write((PREFIX + boundary + LINE_END
                            + "Content-Disposition: form-data; name=\"" + filePath.getKey()
                            + "\"; filename=\"" + file.getName() + "\"" + LINE_END
                            + "Content-Type: application/octet-stream" + LINE_END
                            + LINE_END).getBytes("UTF-8"));
                    // The file is copied in 4096-byte chunks, so it is never held in memory whole;
                    // the finally closes it even when a write fails.
                    InputStream in = new FileInputStream(file);
                    try {
                        byte[] buffer = new byte[4096];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    } finally {
                        in.close();
                    }
                    // This CRLF ends the file part before the next boundary line.
                    out.write(LINE_END.getBytes("UTF-8"));
                }
            }
            out.write((PREFIX + boundary + PREFIX + LINE_END).getBytes("UTF-8"));
            out.flush();
            out.close();
            // Reading the response code waits for the reply, bounded by the 10-second read
            // timeout; any other code, even 201 or 204, counts as failure.
            return conn.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
