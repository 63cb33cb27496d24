package com.valrorio.serviceProvider;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Task completion callback; every kind goes to the same ServiceProviderDetailActivity handler, so
 * activity must be that class.
 */
public final class ServiceProviderCompleteListener implements OnCompleteListener {
    public final int kind;
    public final AppCompatActivity activity;

    public ServiceProviderCompleteListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            default:
                ServiceProviderDetailActivity.onLocationSettingsResult((ServiceProviderDetailActivity) this.activity, task);
                return;
        }
    }
}
