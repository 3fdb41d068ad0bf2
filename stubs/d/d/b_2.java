// Stand-in for the downloader library's start/resume listener (obfuscated d.d.b_2).
package d.d;

public interface b_2 {
    /** Called on the main thread when the download starts. */
    void a();
}
