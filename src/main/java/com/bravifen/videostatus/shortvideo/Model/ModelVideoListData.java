/*
 * Gson fills this wrapper from the template API. Any level may be null when the JSON lacks it,
 * which is why ActivityVideoCategoryData checks data and templatesList before use. The lists
 * returned are the ones Gson created.
 */
package com.bravifen.videostatus.shortvideo.Model;

import java.util.ArrayList;

/**
 * The template API answer: {"data":{"templatesList":[...],"categoriesList":[...]}}.
 */
public class ModelVideoListData {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public ArrayList<ModelVideoList> templatesList;
        public ArrayList<VideoCategoryData> categoriesList;

        public ArrayList<ModelVideoList> getTemplatesList() {
            return templatesList;
        }

        public ArrayList<VideoCategoryData> getCategoriesList() {
            return categoriesList;
        }
    }
}
