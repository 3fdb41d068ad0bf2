// Stand-in for the downloader library's path helper (obfuscated b.x.t).
package b.x;

import java.io.File;

public class t {
    /** The temp file a download writes before it is renamed: dirPath/fileName.temp. */
    public static String O(String dirPath, String fileName) {
        return dirPath + File.separator + fileName + ".temp";
    }
}
