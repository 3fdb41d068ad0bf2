package app.utils;

import java.io.File;
import java.util.Comparator;

/**
 * Order of the saved videos in each My Studio folder: newest first, by last-modified time.
 */
public class FileSorter {
    public static final Comparator<File> comparator = (a, b) -> Long.compare(b.lastModified(), a.lastModified());
}
