package com.bravifen.videostatus.shortvideo.Model;

/**
 * One banner of the launch screen config ("bannerAds").
 */
public class BannerAd {
    public String image;
    public String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
