package com.bravifen.videostatus.shortvideo.Model;

/**
 * One image slot of a template (an entry of template.json's "images"). selectedPath stays null
 * until the user picks an image for the slot.
 */
public class ImageJsonData {
    public String imagePath;
    public String selectedPath;

    public String getImagePath() {
        return imagePath;
    }

    public String getSelectedPath() {
        return selectedPath;
    }

    public void setSelectedPath(String selectedPath) {
        this.selectedPath = selectedPath;
    }
}
