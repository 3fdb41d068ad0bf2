package com.bravifen.videostatus.shortvideo.Model;

/**
 * One short video: its thumbnails, video url and the user (title) shown with it.
 */
public class videoinfo {
    public String thumbnail;
    public String thumbnail_original;
    public String videourl;
    public String user;

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnail_original(String thumbnail_original) {
        this.thumbnail_original = thumbnail_original;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
