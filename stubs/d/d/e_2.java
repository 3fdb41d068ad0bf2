// Stand-in for the downloader library's progress listener (obfuscated d.d.e_2).
package d.d;

public interface e_2 {
    /** Called on the main thread with the bytes written so far and the total (-1 when unknown). */
    void a(long bytes, long total);
}
