// Stand-in for the downloader library's download request (obfuscated d.d.o.a_2): downloads url
// over HTTP into dirPath/fileName.temp on the background executor, renames it to dirPath/fileName
// when done, and reports start, progress, completion and errors on the main thread.
package d.d.o;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class a_2 implements Runnable {
    /** Status. */
    public volatile d.d.i s;
    /** The running task. */
    public Future<?> f;
    /** Folder path. */
    public String c;
    /** File name. */
    public String d_4;
    /** Download id. */
    public int q;
    public String url;
    public d.d.b_2 startListener;
    public d.d.e_2 progressListener;
    public d.d.f_2 cancelListener;
    public d.d.c_2 downloadListener;

    public a_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.c = dirPath;
        this.d_4 = fileName;
    }

    /** Queues the download and returns its id. */
    public int start(d.d.c_2 listener) {
        downloadListener = listener;
        return d.d.n.b_2.a().b(this);
    }

    @Override
    public void run() {
        Executor main = d.d.j.a_2.a().a.c;
        main.execute(() -> {
            if (s != d.d.i.CANCELLED && startListener != null) {
                startListener.a();
            }
        });
        String tempPath = b.x.t.O(c, d_4);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                long total = connection.getContentLengthLong();
                new File(c).mkdirs();
                long bytes = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tempPath)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (s == d.d.i.CANCELLED) {
                            return;
                        }
                        out.write(buffer, 0, n);
                        bytes += n;
                        long done = bytes;
                        main.execute(() -> {
                            if (s != d.d.i.CANCELLED && progressListener != null) {
                                progressListener.a(done, total);
                            }
                        });
                    }
                }
            } finally {
                connection.disconnect();
            }
            File target = new File(c, d_4);
            target.delete();
            if (!new File(tempPath).renameTo(target)) {
                throw new IOException("Cannot rename " + tempPath);
            }
            // The end is settled on the main thread, where cancels happen, so a cancel that comes
            // first still finds the request and wins.
            main.execute(() -> {
                if (s != d.d.i.CANCELLED) {
                    s = d.d.i.COMPLETED;
                    d.d.n.b_2.a().a.remove(q);
                    downloadListener.a();
                }
            });
        } catch (IOException e) {
            if (s == d.d.i.CANCELLED) {
                return;
            }
            new File(tempPath).delete();
            main.execute(() -> {
                if (s != d.d.i.CANCELLED) {
                    s = d.d.i.FAILED;
                    d.d.n.b_2.a().a.remove(q);
                    downloadListener.b(e);
                }
            });
        }
    }
}
