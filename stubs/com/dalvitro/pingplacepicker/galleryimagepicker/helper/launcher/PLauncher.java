// Stand-in for YPXImagePicker's PLauncher (not served): starts an activity and hands its result to a callback.
package com.dalvitro.pingplacepicker.galleryimagepicker.helper.launcher;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

public class PLauncher {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final FragmentActivity activity;

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }

    public PLauncher(FragmentActivity activity) {
        this.activity = activity;
    }

    public void startActivityForResult(Intent intent, Callback callback) {
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        // One-time registry key, unregistered when its result arrives; the library routes results
        // through a hidden fragment.
        ActivityResultLauncher<Intent> registered = activity.getActivityResultRegistry().register(
                "PLauncher" + NEXT_KEY.incrementAndGet(), new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    callback.onActivityResult(result.getResultCode(), result.getData());
                });
        launcher[0] = registered;
        registered.launch(intent);
    }
}
