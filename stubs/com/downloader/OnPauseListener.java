// Stand-in for PRDownloader's pause listener (not served). This stand-in never
// pauses, so it has nothing to call.
package com.downloader;

public interface OnPauseListener {
}
