package com.bravifen.videostatus.shortvideo.Model;

/**
 * One promoted app of the launch screen config ("moreApp").
 */
public class MoreAppModel {
    public String name;
    public String logo;
    public String url;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }
}
