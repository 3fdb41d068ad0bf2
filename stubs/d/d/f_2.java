// Stand-in for the downloader library's cancel listener (obfuscated d.d.f_2).
package d.d;

public interface f_2 {
    /** Called on the main thread after a cancel. */
    void a();
}
