// Stand-in for the downloader library's cancel delivery (obfuscated d.d.o.d_2): run on the main
// thread, it tells the request's cancel listener.
package d.d.o;

public class d_2 implements Runnable {
    private final a_2 request;

    public d_2(a_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        if (request.cancelListener != null) {
            request.cancelListener.a();
        }
    }
}
