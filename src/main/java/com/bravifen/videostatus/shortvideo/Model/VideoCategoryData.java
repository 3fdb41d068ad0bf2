/*
 * Plain serializable holder for one category's id, name, icon index and thumbnail url, all set by
 * the constructor; only the icon index can be changed afterwards. Being Serializable lets it
 * travel as an Intent extra, as the tests pass it under categoryList and categoryObject.
 */
package com.bravifen.videostatus.shortvideo.Model;

import java.io.Serializable;

/**
 * A template category; drawableCount is the index of its icon in the category grid.
 */
public class VideoCategoryData implements Serializable {
    public int id;
    public String name;
    public int drawableCount;
    public String thumbUrl;

    public VideoCategoryData(int id, String name, int drawableCount, String thumbUrl) {
        this.id = id;
        this.name = name;
        this.drawableCount = drawableCount;
        this.thumbUrl = thumbUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDrawableCount() {
        return drawableCount;
    }

    public void setDrawableCount(int drawableCount) {
        this.drawableCount = drawableCount;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
