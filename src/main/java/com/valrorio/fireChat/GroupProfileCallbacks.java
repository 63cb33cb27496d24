/*
 * One callback object covers several roles, and the kind number given with a target at
 * construction picks the branch. As an attachment menu listener, it closes the target's bottom
 * sheet and asks for the permissions the tapped item needs, then hands over to a matching
 * permission handler. Kind 2 serves FireChatGroupViewActivity; any other kind serves
 * FireChatViewActivity. As a refresh listener, kind 1 serves the group screen and any other kind
 * the chat screen. As an activity result callback, it always forwards to
 * GroupProfileActivity.onPhotoTaken.
 */
package com.valrorio.fireChat;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.fireChat.fragment.AttachmentPickFragment;

public final class GroupProfileCallbacks implements SwipeRefreshLayout.OnRefreshListener, AttachmentPickFragment.BottomMenuInterface, ActivityResultCallback {
    /**
     * Picks the branch in click and onRefresh. onActivityResult ignores it.
     */
    public final int kind;
    /**
     * Each branch casts this object to the type its kind expects. If target and kind do not match,
     * the callback fails with a ClassCastException when it runs.
     */
    public final Object target;

    public GroupProfileCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Index 0 asks for camera and storage, 1 for storage, 2 for coarse and fine location, and 3
     * for contacts. Any other index only closes the sheet.
     */
    @Override public void click(int i){
        switch(this.kind){
            case 2:
                final FireChatGroupViewActivityAttachmentPermissionHandler groupMenuListener = (FireChatGroupViewActivityAttachmentPermissionHandler)this.target;
                // dismissAllowingStateLoss lets the sheet close even after the activity has saved
                // its state.
                groupMenuListener.activity.bottomSheetDialog.dismissAllowingStateLoss();
                if(i == 0){
                    Permissions.check(groupMenuListener.activity, new String[] { Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE }, groupMenuListener.activity.getString(R.string.camera_storege_per), null, new FireChatGroupViewActivityCameraPermissionHandler(groupMenuListener));
                }
                else if(i == 1){
                    Permissions.check(groupMenuListener.activity, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE }, groupMenuListener.activity.getString(R.string.storege_per), null, new FireChatGroupViewActivityDocumentPermissionHandler(groupMenuListener));
                }
                else if(i == 2){
                    Permissions.check(groupMenuListener.activity, new String[] { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION }, groupMenuListener.activity.getString(R.string.location_per), null, new FireChatGroupViewActivityPlacePermissionHandler(groupMenuListener));
                }
                else if(i == 3){
                    Permissions.check(groupMenuListener.activity, new String[] { Manifest.permission.READ_CONTACTS }, groupMenuListener.activity.getString(R.string.contact_per), null, new FireChatGroupViewActivityContactPermissionHandler(groupMenuListener));
                }
                break;
            default:
                final FireChatViewActivityAttachmentPermissionHandler chatMenuListener = (FireChatViewActivityAttachmentPermissionHandler)this.target;
                chatMenuListener.activity.bottomSheetDialog.dismissAllowingStateLoss();
                if(i == 0){
                    Permissions.check(chatMenuListener.activity, new String[] { Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE }, chatMenuListener.activity.getString(R.string.camera_storege_per), null, new FireChatViewActivityCameraPermissionHandler(chatMenuListener));
                }
                else if(i == 1){
                    Permissions.check(chatMenuListener.activity, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE }, chatMenuListener.activity.getString(R.string.storege_per), null, new FireChatViewActivityDocumentPermissionHandler(chatMenuListener));
                }
                else if(i == 2){
                    Permissions.check(chatMenuListener.activity, new String[] { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION }, chatMenuListener.activity.getString(R.string.location_per), null, new FireChatViewActivityPlacePermissionHandler(chatMenuListener));
                }
                else if(i == 3){
                    Permissions.check(chatMenuListener.activity, new String[] { Manifest.permission.READ_CONTACTS }, chatMenuListener.activity.getString(R.string.contact_per), null, new FireChatViewActivityContactPermissionHandler(chatMenuListener));
                }
                break;
        }
    }

    /**
     * Casts the target to GroupProfileActivity whatever the kind, so it only works when built with
     * that activity.
     */
    @Override public void onActivityResult(final Object o){
        ((GroupProfileActivity)this.target).onPhotoTaken((ActivityResult)o);
    }

    /**
     * Shows the refresh spinner, then posts a FireChatRefreshEndRunnable to the main thread 2500
     * ms later. The runnable receives the listener together with 1 for the group screen or 0 for
     * the chat screen.
     */
    @Override public void onRefresh(){
        switch(this.kind){
            case 1:
                final FireChatGroupViewActivityRefreshListener groupRefreshListener = (FireChatGroupViewActivityRefreshListener)this.target;
                groupRefreshListener.activity.swipeRefreshChat.setRefreshing(true);
                new Handler(Looper.getMainLooper())
                        .postDelayed(new FireChatRefreshEndRunnable(groupRefreshListener, 1), 2500L);
                break;
            default:
                final FireChatViewActivityRefreshListener chatRefreshListener = (FireChatViewActivityRefreshListener)this.target;
                chatRefreshListener.activity.swipeRefreshChat.setRefreshing(true);
                new Handler(Looper.getMainLooper())
                        .postDelayed(new FireChatRefreshEndRunnable(chatRefreshListener, 0), 2500L);
                break;
        }
    }
}
