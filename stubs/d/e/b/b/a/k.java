// Stand-in for the Google Mobile Ads AdListener (ad service; nothing here is ever filled).
package d.e.b.b.a;

public abstract class k {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load. */
    public void b(a_2 error) {
    }

    /** The ad loaded. */
    public void c() {
    }
}
