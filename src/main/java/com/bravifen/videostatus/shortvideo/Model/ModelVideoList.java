/*
 * Data for one template, filled by Gson from the API and sent between screens as a JSON string
 * that new Gson() reads and writes by field name. The id names the template's download folder,
 * videoUrl feeds both preview players and zipUrl is the archive to download.
 */
package com.bravifen.videostatus.shortvideo.Model;

import java.io.Serializable;

/**
 * One video template from the backend; passed between screens as "video_object" JSON.
 */
public class ModelVideoList implements Serializable {
    public int id;
    public String title;
    public String thumbUrl;
    public String videoUrl;
    public String zipUrl;
    public int categoryId;
    public int views;
    public String createdAt;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getViews() {
        return views;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
