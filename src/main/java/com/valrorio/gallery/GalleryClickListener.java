/*
 * Handles a click in one of two ways chosen by the int kind. For kind 0 the target is a section
 * view holder: its photo grid and divider switch together between visible and gone, and the arrow
 * icon points up when open and down when closed. For any other kind the target is a
 * GalleryViewActivity, and the clicked view is handed to GalleryViewActivity.forwardViewClick.
 */
package com.valrorio.gallery;

import android.view.View;

import com.valrorio.R;

public final class GalleryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public GalleryClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            // kind 0 toggles a gallery section, any other kind is a click in the gallery view screen
            case 0:
                NewGalleryAdapter.SectionViewHolder sectionViewHolder = (NewGalleryAdapter.SectionViewHolder) obj;
                // Only the photo grid's visibility is checked, and the divider follows it, so the
                // two stay in step as long as they start in step.
                if (sectionViewHolder.rvPhotos.getVisibility() == View.VISIBLE) {
                    sectionViewHolder.rvPhotos.setVisibility(View.GONE);
                    sectionViewHolder.v1.setVisibility(View.GONE);
                    sectionViewHolder.iv_collapse_img.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    return;
                } else {
                    sectionViewHolder.rvPhotos.setVisibility(View.VISIBLE);
                    sectionViewHolder.v1.setVisibility(View.VISIBLE);
                    sectionViewHolder.iv_collapse_img.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                    return;
                }
            default:
                // The cast throws ClassCastException if a non-zero kind is paired with a target
                // that is not a GalleryViewActivity.
                GalleryViewActivity.forwardViewClick((GalleryViewActivity) obj, view);
                return;
        }
    }
}
