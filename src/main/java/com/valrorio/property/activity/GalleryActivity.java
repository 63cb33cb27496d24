/*
 * Shows a gallery handed over by the launching screen. A horizontal strip lists the gallery items,
 * and a vertical list below it shows the images of the selected item. The items arrive as a
 * Serializable under "gallery", and the starting index arrives as a string under "imagePosition".
 * Without both, neither list gets an adapter. Tapping an item in the strip calls back through
 * GalleryTabAdapter.ImgInterface, which swaps the data of the shared selectImagesAdapter field.
 */
package com.valrorio.property.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.property.adapter.GalleryTabAdapter;
import com.valrorio.property.adapter.SelectImagesAdapter;
import com.valrorio.property.response.GalleryItem;

import java.io.Serializable;
import java.util.List;

public class GalleryActivity extends BaseActivityClass {


    /**
     * Index of the item selected at start. It stays 0 unless a parsed imagePosition extra replaces
     * it.
     */
    public int viewImagePosition=0;
    @SuppressLint({})
    @BindView(R.id.rvGalleryLayout)
    public RecyclerView rvGalleryLayout;

    @SuppressLint({})
    @BindView(R.id.ivBackGallery)
    public ImageView ivBackGallery;

    @SuppressLint({})
    @BindView(R.id.rvImagesOfSelected)
    public RecyclerView rvImagesOfSelected;

    @Override
    public int getContentView() {
        return R.layout.activity_gallery;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The bound views are used directly here, so they must already be set when super.onCreate
        // returns.
        ivBackGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    finish();
            }
        });


        Intent intent = getIntent();

        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            // Retrieve the Serializable object based on the key
            Serializable serializable = bundle.getSerializable("gallery");


            // Unchecked cast. A missing key gives null, which the check below handles by showing
            // nothing.
            List<GalleryItem> galleryItems = (List<GalleryItem>) serializable;

            if (galleryItems != null && !galleryItems.isEmpty()) {

                if (intent.getStringExtra("imagePosition") != null) {
                    // The position arrives as text, so "2" becomes 2. A non-numeric value makes
                    // parseInt throw NumberFormatException.
                    viewImagePosition = Integer.parseInt(intent.getStringExtra("imagePosition"));

                    rvImagesOfSelected.setLayoutManager(new LinearLayoutManager(this));

                    GalleryTabAdapter galleryTabAdapter = new GalleryTabAdapter(this, viewImagePosition, galleryItems);

                    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                    rvGalleryLayout.setLayoutManager(layoutManager);

                    rvGalleryLayout.setAdapter(galleryTabAdapter);

                    galleryTabAdapter.setUpInterface(new GalleryTabAdapter.ImgInterface() {
                        @Override
                        public void setPosition(int position) {

                            // An item with no images leaves the image list showing whatever it
                            // showed before.
                            if (galleryItems.get(position).getGalleryImages() != null && !galleryItems.get(position).getGalleryImages().isEmpty()) {
                                selectImagesAdapter.updateData(galleryItems.get(position).getGalleryImages());
                            }

                        }
                    });


                    // This field is assigned after the callback is registered. The callback reads
                    // it when it runs, not when it is created. An imagePosition at or beyond the
                    // list size makes get throw; for example, 3 fails with three items.
                    selectImagesAdapter = new SelectImagesAdapter(galleryItems.get(viewImagePosition).getGalleryImages(), this);
                    rvImagesOfSelected.setAdapter(selectImagesAdapter);

                }
            }


        }


    }

    public SelectImagesAdapter selectImagesAdapter;

}
