// Stand-in for YPXImagePicker's PickerItemAdapter (not served): only the fields the app's item click handler reads and sets.
package com.dalvitro.pingplacepicker.galleryimagepicker.adapter;

import com.dalvitro.pingplacepicker.galleryimagepicker.bean.ImageItem;

public class PickerItemAdapter {
    public OnActionResult onActionResult;
    public boolean isPreformClick;

    public interface OnActionResult {
        void onCheckItem(ImageItem imageItem, int position);
    }
}
