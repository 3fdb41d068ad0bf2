// Stand-in for the downloader library's status enum (obfuscated d.d.i).
package d.d;

public enum i {
    RUNNING,
    COMPLETED,
    CANCELLED,
    FAILED
}
