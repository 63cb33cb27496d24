/*
 * One listener object serves three roles on the chat screens: naming the sticker pager tabs,
 * handling the attach bottom sheet's choices and running pull-to-refresh. The object in captured
 * and the value of classId decide which role and which screen apply. Each callback casts captured
 * to the type it expects, so an instance works only for the callback whose cast matches what it
 * was built with. A click closes the sheet and then routes through a permission check whose
 * handler continues the pick. A refresh starts a chat reload and schedules a follow-up runnable on
 * the main thread.
 */
package com.valrorio.chat;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrorio.R;
import com.valrorio.askPermission.Permissions;
import com.valrorio.chat.adaptor.EmojiFragmentPagerAdapter;
import com.valrorio.chat.ChatViewActivity.ChatMainRefreshRunnable;
import com.valrorio.chat.ChatViewActivity.ChatViewActivityInitHandler;
import com.valrorio.chat.ChatViewGroupActivity.ChatViewGroupInitHandler;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

// Shared callback; classId selects whether it serves the single chat or the group chat screen.
public final class ChatViewRefreshMenuListener implements SwipeRefreshLayout.OnRefreshListener, BottomSheetMenuPickFragment.BottomMenuInterface, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Holds the object this listener acts for; its real type depends on classId, and each method
     * casts it to the type for that case.
     */
    public final Object captured;
    /**
     * onRefresh treats 0 as the single chat screen; click treats 1 as single chat. Any other value
     * falls to the group chat branch, so a wrong id gives a ClassCastException on captured.
     */
    public final int classId;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Ignores classId, so captured must be the sticker pager adapter whenever this instance is
        // given to a TabLayoutMediator.
        ChatViewGroupActivity.setTabTitle((EmojiFragmentPagerAdapter) this.captured, tab, position);
    }

    @Override
    public final void click(int position) {
        // Every branch casts obj again, so a mismatch between classId and captured's type fails at
        // the first cast.
        final Object obj = this.captured;
        switch (this.classId) {
            case 1:
                ChatViewActivity chatViewActivity = ((AttachmentMenuHandler) obj).activity;
                // The sheet is closed before any permission prompt; the state-loss variant avoids
                // a crash if the activity state is already saved.
                chatViewActivity.bottomSheetDialog.dismissAllowingStateLoss();
                // Positions 0 to 4 each get their own handler, in the order camera, gallery, file,
                // place and contact. Any other position only leaves the sheet dismissed.
                if (position == 0) {
                    ChatViewActivity chatViewActivity2 = ((AttachmentMenuHandler) obj).activity;
                    // Only camera is asked here; the storage check is chained in
                    // CameraPermissionHandler once camera is granted.
                    Permissions.check(chatViewActivity2, Manifest.permission.CAMERA, chatViewActivity2.getString(R.string.camera_per), new CameraPermissionHandler((AttachmentMenuHandler) obj));
                    return;
                } else if (position == 1) {
                    ChatViewActivity chatViewActivity3 = ((AttachmentMenuHandler) obj).activity;
                    // Gallery asks camera and storage in a single request, because
                    // ClickImageActivity is also used for picking.
                    Permissions.check(chatViewActivity3, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, chatViewActivity3.getString(R.string.camera_storege_per), null, new GalleryPickHandler((AttachmentMenuHandler) obj));
                    return;
                } else if (position == 2) {
                    ChatViewActivity chatViewActivity4 = ((AttachmentMenuHandler) obj).activity;
                    // File picking asks only for the two storage permissions.
                    Permissions.check(chatViewActivity4, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, chatViewActivity4.getString(R.string.storege_per), null, new FilePickHandler((AttachmentMenuHandler) obj));
                    return;
                } else if (position == 3) {
                    ChatViewActivity chatViewActivity5 = ((AttachmentMenuHandler) obj).activity;
                    // Both location precisions are asked in one request before the place handler
                    // is used.
                    Permissions.check(chatViewActivity5, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, chatViewActivity5.getString(R.string.location_per), null, new PlacePickHandler((AttachmentMenuHandler) obj));
                    return;
                } else if (position == 4) {
                    ChatViewActivity chatViewActivity6 = ((AttachmentMenuHandler) obj).activity;
                    // Single chat asks storage together with contacts; the group branch below asks
                    // contacts only.
                    Permissions.check(chatViewActivity6, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS}, chatViewActivity6.getString(R.string.contact_per), null, new ContactPickHandler((AttachmentMenuHandler) obj));
                    return;
                } else {
                    return;
                }
            // Any classId other than 1 ends up here, so captured must be a
            // GroupAttachmentMenuHandler.
            default:
                // Mirrors the single chat branch but with the group handler types, and it
                // dismisses the sheet the same way first.
                ChatViewGroupActivity chatViewGroupActivity = ((GroupAttachmentMenuHandler) obj).activity;
                chatViewGroupActivity.bottomSheetDialog.dismissAllowingStateLoss();
                if (position == 0) {
                    ChatViewGroupActivity chatViewGroupActivity2 = ((GroupAttachmentMenuHandler) obj).activity;
                    Permissions.check(chatViewGroupActivity2, Manifest.permission.CAMERA, chatViewGroupActivity2.getString(R.string.camera_per), new GroupCameraPermissionHandler((GroupAttachmentMenuHandler) obj));
                    return;
                } else if (position == 1) {
                    ChatViewGroupActivity chatViewGroupActivity3 = ((GroupAttachmentMenuHandler) obj).activity;
                    Permissions.check(chatViewGroupActivity3, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, chatViewGroupActivity3.getString(R.string.camera_storege_per), null, new GroupGalleryPickHandler((GroupAttachmentMenuHandler) obj));
                    return;
                } else if (position == 2) {
                    ChatViewGroupActivity chatViewGroupActivity4 = ((GroupAttachmentMenuHandler) obj).activity;
                    Permissions.check(chatViewGroupActivity4, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, chatViewGroupActivity4.getString(R.string.storege_per), null, new GroupFilePickHandler((GroupAttachmentMenuHandler) obj));
                    return;
                } else if (position == 3) {
                    ChatViewGroupActivity chatViewGroupActivity5 = ((GroupAttachmentMenuHandler) obj).activity;
                    Permissions.check(chatViewGroupActivity5, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, chatViewGroupActivity5.getString(R.string.location_per), null, new GroupPlacePickHandler((GroupAttachmentMenuHandler) obj));
                    return;
                } else if (position == 4) {
                    ChatViewGroupActivity chatViewGroupActivity6 = ((GroupAttachmentMenuHandler) obj).activity;
                    Permissions.check(chatViewGroupActivity6, new String[]{Manifest.permission.READ_CONTACTS}, chatViewGroupActivity6.getString(R.string.contact_per), null, new GroupContactPickHandler((GroupAttachmentMenuHandler) obj));
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void onRefresh() {
        // captured is read once, and its handler type again depends on classId.
        Object obj = this.captured;
        switch (this.classId) {
            case 0:
                ((ChatViewActivityInitHandler) obj).activity.swipeRefreshChat.setRefreshing(true);
                ((ChatViewActivityInitHandler) obj).activity.getChats("0");
                // After 2500 ms a ChatMainRefreshRunnable with id 1 runs; the Handler is built on
                // the main looper, so the runnable lands there whatever thread posts it.
                new Handler(Looper.getMainLooper()).postDelayed(new ChatMainRefreshRunnable((ChatViewActivityInitHandler) obj, 1), 2500);
                return;
            // In the group case flag_read is reset to "0" before getChats, which takes no argument
            // here, and the follow-up runnable gets the group handler with id 3.
            default:
                ((ChatViewGroupInitHandler) obj).activity.swipeRefreshChat.setRefreshing(true);
                ((ChatViewGroupInitHandler) obj).activity.flag_read = "0";
                ((ChatViewGroupInitHandler) obj).activity.getChats();
                new Handler(Looper.getMainLooper()).postDelayed(new ChatMainRefreshRunnable((ChatViewGroupInitHandler) obj, 3), 2500);
                return;
        }
    }

    /**
     * The argument order (object, id) differs from ChatRemoveRunnable, whose id comes last.
     */
    public ChatViewRefreshMenuListener(Object captured, int classId) {
        // Both fields are final, so an instance's role is fixed, and each sheet setup builds a new
        // listener.
        this.classId = classId;
        this.captured = captured;
    }
}
