// Stand-in for the downloader library's temp file cleanup (obfuscated d.d.p.a_2): deletes the
// temp file of a cancelled download.
package d.d.p;

import java.io.File;

public class a_2 implements Runnable {
    private final String tempPath;

    public a_2(int downloadId, String tempPath) {
        this.tempPath = tempPath;
    }

    @Override
    public void run() {
        new File(tempPath).delete();
    }
}
