// Stand-in for the downloader library's executors (obfuscated d.d.j.b_2): b runs downloads and
// file work in the background on one thread, in order, so the cleanup of a cancelled download is
// done before the next download starts; c posts to the main thread.
package d.d.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    public final ExecutorService b = Executors.newSingleThreadExecutor();
    public final Executor c = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            handler.post(runnable);
        }
    };
}
