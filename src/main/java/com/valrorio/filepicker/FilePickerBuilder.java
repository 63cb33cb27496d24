/*
 * Collects picker options through chained setters, each returning the same builder, and turns them
 * into Intent extras only when pickPhoto runs, so changes made after that call never reach a
 * picker already opened. The defaults are one item, images on, and videos, gifs and camera off.
 * Orientation starts at -1. showFolderView and enableSelectAll take a flag but store nothing, so
 * only the eight fields below travel to FilePickerActivity.
 */
package com.valrorio.filepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Sets up and opens the media picker (FilePickerActivity): how many items, images and/or videos,
 * and whether to take a photo with the camera. The picked files come back to onActivityResult
 * under the given request code as paths in the "SELECTED_PHOTOS" list.
 */
public class FilePickerBuilder {

    /**
     * Sent as EXTRA_MAX_COUNT without any check, so zero or a negative count reaches the picker
     * exactly as given.
     */
    private int maxCount = 1;
    private String activityTitle;
    private boolean videoPicker;
    private boolean imagePicker = true;
    private boolean cameraSupport;
    private boolean cameraOpen;
    private boolean showGifs;
    /**
     * Stays -1 unless withOrientation is called, and is passed through unchecked either way.
     */
    private int orientation = -1;

    /**
     * Returns a new builder on every call, so options set for one picker never carry over to the
     * next.
     */
    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerBuilder setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
        return this;
    }

    public FilePickerBuilder enableVideoPicker(boolean videoPicker) {
        this.videoPicker = videoPicker;
        return this;
    }

    public FilePickerBuilder enableImagePicker(boolean imagePicker) {
        this.imagePicker = imagePicker;
        return this;
    }

    /** Whether the picker offers taking a photo with the camera. */
    public FilePickerBuilder enableCameraSupport(boolean cameraSupport) {
        this.cameraSupport = cameraSupport;
        return this;
    }

    /** Whether the picker opens the camera straight away. */
    public FilePickerBuilder enableCameraOpen(boolean cameraOpen) {
        this.cameraOpen = cameraOpen;
        return this;
    }

    public FilePickerBuilder showGifs(boolean showGifs) {
        this.showGifs = showGifs;
        return this;
    }

    /** The system picker shows its own folders and selection controls: nothing to set. */
    public FilePickerBuilder showFolderView(boolean showFolderView) {
        return this;
    }

    public FilePickerBuilder enableSelectAll(boolean selectAll) {
        return this;
    }

    /** The screen orientation of the picker (an ActivityInfo.SCREEN_ORIENTATION_ value). */
    public FilePickerBuilder withOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /**
     * Every field is written as an extra, including a null title when setActivityTitle was never
     * called. The picked paths then come back to this activity's onActivityResult under
     * requestCode.
     */
    public void pickPhoto(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(FilePickerActivity.EXTRA_TITLE, activityTitle);
        intent.putExtra(FilePickerActivity.EXTRA_IMAGES, imagePicker);
        intent.putExtra(FilePickerActivity.EXTRA_VIDEOS, videoPicker);
        intent.putExtra(FilePickerActivity.EXTRA_GIFS, showGifs);
        intent.putExtra(FilePickerActivity.EXTRA_CAMERA, cameraSupport);
        intent.putExtra(FilePickerActivity.EXTRA_CAMERA_OPEN, cameraOpen);
        intent.putExtra(FilePickerActivity.EXTRA_ORIENTATION, orientation);
        activity.startActivityForResult(intent, requestCode);
    }
}
