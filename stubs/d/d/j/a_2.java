// Stand-in for the downloader library's executor holder (obfuscated d.d.j.a_2).
package d.d.j;

public class a_2 {
    private static final a_2 instance = new a_2();

    public final b_2 a = new b_2();

    public static a_2 a() {
        return instance;
    }
}
