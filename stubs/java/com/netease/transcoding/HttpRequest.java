package com.netease.transcoding;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Stand-in for the short-video SDK's HttpRequest: one HTTP request run by a Task on its own
 * thread, answering through ResponseCallback (body on HTTP 200, message otherwise).
 */
public final class HttpRequest {
    public interface ResponseCallback {
        void onResponse(String response);

        void onError(String msg);
    }

    final String method;
    final String url;
    final String body;
    final ResponseCallback callback;
    public Map<String, String> headers;
    public String contentType;

    public HttpRequest(String method, String url, String body, ResponseCallback callback) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    public static final class Task implements Runnable {
        private final HttpRequest request;

        public Task(HttpRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(request.url).openConnection();
                connection.setConnectTimeout(3000);
                connection.setReadTimeout(3000);
                connection.setRequestMethod(request.method);
                if (request.contentType != null) {
                    connection.setRequestProperty("Content-Type", request.contentType);
                }
                if (request.headers != null) {
                    for (Map.Entry<String, String> header : request.headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                if (request.body != null) {
                    connection.setDoOutput(true);
                    OutputStream out = connection.getOutputStream();
                    out.write(request.body.getBytes("UTF-8"));
                    out.close();
                }
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    request.callback.onError("http code " + code);
                    return;
                }
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                in.close();
                request.callback.onResponse(bytes.toString("UTF-8"));
            } catch (Exception e) {
                request.callback.onError(String.valueOf(e));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
