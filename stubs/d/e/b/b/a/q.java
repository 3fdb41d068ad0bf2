// Stand-in for the Google Mobile Ads video controller and its video callbacks (a_2).
package d.e.b.b.a;

public class q {
    public a_2 callbacks;

    public void setVideoLifecycleCallbacks(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class a_2 {
        /** The ad's video ended. */
        public void a() {
        }
    }
}
