/*
 * Handles a server reply for LostFoundDetailsActivity. The body is decoded with GzipUtils.decrypt
 * and parsed as a CommonResponse. On status "200", with case ignored, the activity is finished,
 * and if the visible fragment is a LostAndFoundFragment its callNetwork reloads the list. Any
 * other status only stops the loader, and a decoding or parsing failure stops it and logs the
 * error.
 */
package com.valrorio.loastandfound;

import androidx.fragment.app.Fragment;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.google.gson.Gson;

public final class LostFoundDetailsResponseRunnable implements Runnable {
    private final LostFoundDetailsActivity activity;
    private final String body;

    public LostFoundDetailsResponseRunnable(LostFoundDetailsActivity activity, String body) {
        this.activity = activity;
        this.body = body;
    }

    @Override
    public final void run() {
        try {
            // If decoding or parsing fails, the loader is stopped and the error is logged in the
            // catch below.
            CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(body), CommonResponse.class);
            // The loader is stopped before the status check, so it ends whatever the status is.
            activity.tools.stopLoading();
            if (response.getStatus().equalsIgnoreCase("200")) {
                activity.finish();

                // Reload the list if it is the fragment on screen
                Fragment fragment = Tools.getVisibleFragment();
                if (fragment != null) {
                    try {
                        // Any other fragment, or null, is left alone.
                        if (fragment instanceof LostAndFoundFragment) {
                            ((LostAndFoundFragment) fragment).callNetwork();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        } catch (Exception e) {
            activity.tools.stopLoading();
            e.printStackTrace();
        }
    }
}
