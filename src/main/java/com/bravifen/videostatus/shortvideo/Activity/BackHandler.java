package com.bravifen.videostatus.shortvideo.Activity;

/**
 * Back from My Studio (the back key and its back button): ends the studio screen, as back does.
 */
public class BackHandler {
    public static void handle() {
        ActivityMyStudio.instance.finish();
    }
}
