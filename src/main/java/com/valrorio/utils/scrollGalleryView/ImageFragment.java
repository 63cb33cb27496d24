/*
 * A fragment that shows one picture in a TouchImageView and hands that view to its MediaLoader to
 * fill. The loader comes only through the constructor and isn't saved, so an instance made with
 * the no-argument constructor shows an empty view.
 */
package com.valrorio.utils.scrollGalleryView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valrorio.utils.TouchImageView;
import com.valrorio.utils.scrollGalleryView.loader.MediaLoader;

/** One picture of a gallery, full size and zoomable, loaded by its MediaLoader. */
public class ImageFragment extends Fragment {

    private MediaLoader mediaLoader;

    /**
     * No-argument constructor, which the fragment framework needs to create the fragment again.
     */
    public ImageFragment() {
    }

    public ImageFragment(MediaLoader mediaLoader) {
        this.mediaLoader = mediaLoader;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TouchImageView imageView = new TouchImageView(requireContext());
        if (mediaLoader != null) {
            // The method reference fits SuccessCallback because onPictureLoaded takes no arguments
            // and returns nothing.
            mediaLoader.loadMedia(requireContext(), imageView, ImageFragment::onPictureLoaded);
        }
        return imageView;
    }

    /**
     * The picture-loaded callback (DismissDialogListener calls it too): the
     * picture is already in its view, so there is nothing more to do.
     */
    public static void onPictureLoaded() {
    }
}
