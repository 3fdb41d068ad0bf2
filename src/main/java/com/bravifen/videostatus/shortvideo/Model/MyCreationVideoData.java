package com.bravifen.videostatus.shortvideo.Model;

/**
 * A saved video listed in My Studio: file name, absolute path and the video's height and width.
 */
public class MyCreationVideoData {
    public String name;
    public String filePath;
    public int height;
    public int width;

    public MyCreationVideoData(String name, String filePath, int height, int width) {
        this.name = name;
        this.filePath = filePath;
        this.height = height;
        this.width = width;
    }

    public String getFilePath() {
        return filePath;
    }
}
