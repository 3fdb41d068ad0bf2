// Stand-in for the downloader library's pause listener (obfuscated d.d.d_2). This stand-in never
// pauses, so it has nothing to call.
package d.d;

public interface d_2 {
}
