// Stand-in for the downloader library's completion listener (obfuscated d.d.c_2).
package d.d;

public interface c_2 {
    /** Called on the main thread once the file is in place. */
    void a();

    /** Called on the main thread when the download fails. */
    void b(Exception error);
}
