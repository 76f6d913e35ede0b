/*
 * Serves a 20,000-byte file from a JDK HttpServer on loopback and downloads it with
 * HttpDownloadManager into a temporary directory. That directory already holds a larger file of
 * the same name. The listener records the last progress values and hands the finished file to the
 * test thread. The test thread waits on a latch that done, cancel or error counts down. The
 * assertions then check that the old file was replaced and that progress reached the full length.
 */
package com.velvolor.drgourd.base.util.downloadapk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The app update's download: the new apk replaces an old copy, with progress up to the full size. */
public class HttpDownloadManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void newApkReplacesTheOldCopy() throws Exception {
        final byte[] apk = new byte[20000];
        // Byte values cycle through 0..255, so a shifted or cut-off copy would not match.
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        // Port 0 lets the system choose a free port, which is read back from getAddress to build
        // the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app.apk", exchange -> {
            // The length is sent up front, so the response carries a known total size.
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        File dir = new File(tmp.getRoot(), "drgourd");
        dir.mkdirs();
        // 99,999 bytes is larger than the new file. The old copy must be overwritten and
        // shortened, not kept or appended to.
        Files.write(new File(dir, "drgourd.apk").toPath(), new byte[99999]);

        final CountDownLatch finished = new CountDownLatch(1);
        final AtomicReference<File> done = new AtomicReference<>();
        // last[0] holds the latest downloaded length and last[1] the total.
        final int[] last = new int[2];
        try {
            new HttpDownloadManager("drgourd.apk").download("http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk",
                    dir.getPath(), new OnDownloadListener() {
                        public void start() {
                        }

                        public void downloading(int length, int total) {
                            last[0] = length;
                            last[1] = total;
                        }

                        public void done(File file) {
                            done.set(file);
                            finished.countDown();
                        }

                        public void cancel() {
                            finished.countDown();
                        }

                        public void error(Exception err) {
                            finished.countDown();
                        }
                    });
            // cancel and error also release the latch. A failed download therefore ends the wait
            // at once and shows up in the assertions below.
            assertTrue(finished.await(10, TimeUnit.SECONDS));
        } finally {
            // The server is stopped even when the wait fails.
            server.stop(0);
        }
        assertEquals(new File(dir, "drgourd.apk"), done.get());
        assertArrayEquals(apk, Files.readAllBytes(done.get().toPath()));
        assertEquals(apk.length, last[0]);
        assertEquals(apk.length, last[1]);
    }
}
