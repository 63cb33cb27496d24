/*
 * Turns an encoded album payload into the gallery screen's state: the string goes through
 * GzipUtils.decrypt, Gson maps the result to GalleryAlbumResponse, and then the views of the
 * subscriber's fragment are updated. Because it changes views, Android requires run() to execute
 * on the main thread.
 */
package com.valrorio.gallery;

import android.view.View;

import com.valrorio.networkResponce.GalleryAlbumResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

class AlbumResponseTask implements Runnable {
    public final String encData;
    public final NewGalleryFragment.AlbumSubscriber outer;

    public AlbumResponseTask(NewGalleryFragment.AlbumSubscriber subscriber, String encData) {
        this.outer = subscriber;
        this.encData = encData;
    }

    @Override
    public void run() {
        try{
            Gson gson = new Gson();
            GalleryAlbumResponse galleryAlbumResponse = gson.fromJson(GzipUtils.decrypt(encData), GalleryAlbumResponse.class);
            // The shimmer placeholder is hidden only when the subscriber marks a load as in
            // progress, while the swipe spinner is stopped in every case.
            if (this.outer.isLoading){
                this.outer.fragment.albumRecyclerview.hideShimmer();
            }
            this.outer.fragment.swipe.setRefreshing(false);
            // A status equal to SUCCESS_CODE shows the list and hands the albums to setAlbumData;
            // any other status swaps in the no-data panel.
            if (galleryAlbumResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                this.outer.fragment.albumRecyclerview.setVisibility(View.VISIBLE);
                this.outer.fragment.linLayNoData.setVisibility(View.GONE);
                this.outer.fragment.setAlbumData(galleryAlbumResponse.getEventAlbum());
            } else {
                this.outer.fragment.albumRecyclerview.setVisibility(View.GONE);
                this.outer.fragment.linLayNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e){
            // Parse errors, a null status and view errors all leave run() as an unchecked
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
