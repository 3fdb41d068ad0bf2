// Stand-in for the downloader library's download queue (obfuscated d.d.n.b_2): numbers the
// requests, keeps the running ones by id and runs them on the background executor.
package d.d.n;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class b_2 {
    private static final b_2 instance = new b_2();

    /** Running requests by download id. */
    public final Map<Integer, d.d.o.a_2> a = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    public static b_2 a() {
        return instance;
    }

    /** Adds the request and starts it; returns its id. */
    public int b(d.d.o.a_2 request) {
        request.q = nextId.getAndIncrement();
        request.s = d.d.i.RUNNING;
        a.put(request.q, request);
        request.f = d.d.j.a_2.a().a.b.submit(request);
        return request.q;
    }
}
