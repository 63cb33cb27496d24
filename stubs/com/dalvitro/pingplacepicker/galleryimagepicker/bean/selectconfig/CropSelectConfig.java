// Stand-in for YPXImagePicker's CropSelectConfig (not served): what the picker lets the user choose.
package com.dalvitro.pingplacepicker.galleryimagepicker.bean.selectconfig;

import com.dalvitro.pingplacepicker.galleryimagepicker.bean.MimeType;

import java.io.Serializable;
import java.util.Set;

public class CropSelectConfig implements Serializable {
    private int maxCount = 1;
    private boolean showCamera;
    private int columnCount = 4;
    private Set<MimeType> mimeTypes;
    private boolean assignGapState;
    private boolean videoSinglePick;
    private long maxVideoDuration;
    private long minVideoDuration;

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * showCamera, columnCount, assignGapState, videoSinglePick and both video durations are only
     * stored; nothing here reads them, while the library's picker applies them.
     */
    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public Set<MimeType> getMimeTypes() {
        return mimeTypes;
    }

    public void setMimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
    }

    public void setAssignGapState(boolean assignGapState) {
        this.assignGapState = assignGapState;
    }

    public void setVideoSinglePick(boolean videoSinglePick) {
        this.videoSinglePick = videoSinglePick;
    }

    public void setMaxVideoDuration(long maxVideoDuration) {
        this.maxVideoDuration = maxVideoDuration;
    }

    public void setMinVideoDuration(long minVideoDuration) {
        this.minVideoDuration = minVideoDuration;
    }
}
