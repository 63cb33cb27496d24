/*
 * Shows a list dialog of six attachment choices and maps the tapped index to one method of the
 * OnClickAction given through setOnClickAction. The action is read when a choice is tapped, not
 * when the dialog is built, so it can be set before or after showTakePhoto. While it is null, a
 * tap only closes the dialog.
 */
package com.valrorio.chat;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * The group chat's attachment menu: camera, photos, document, audio, location and contact, each
 * handed to the screen's OnClickAction.
 */
public class NavigationMenuPickHelper {
    private final Activity activity;
    /**
     * Null until setOnClickAction runs. The click handler checks it on every tap.
     */
    private NavigationOptionPickFromMenu.OnClickAction onClickAction;

    public NavigationMenuPickHelper(Activity activity) {
        this.activity = activity;
    }

    public void setOnClickAction(NavigationOptionPickFromMenu.OnClickAction onClickAction) {
        this.onClickAction = onClickAction;
    }

    /** Shows the menu; the choice runs the matching action. */
    public void showTakePhoto() {
        // The order here must match the switch indexes below; for example, index 4, Location,
        // calls locationAttachment.
        String[] items = {"Camera", "Images", "Document", "Audio", "Location", "Contact"};
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> {
                    // The dialog is dismissed first, so it closes even when no action is set.
                    dialog.dismiss();
                    if (onClickAction == null) {
                        return;
                    }
                    switch (which) {
                        case 0:
                            onClickAction.ClickTakePhoto();
                            break;
                        case 1:
                            onClickAction.photoAttachment();
                            break;
                        case 2:
                            onClickAction.docAttachment();
                            break;
                        case 3:
                            onClickAction.audioAttachment();
                            break;
                        case 4:
                            onClickAction.locationAttachment();
                            break;
                        // Index 5, Contact, lands here, as would any index past the list.
                        default:
                            onClickAction.contactAttachment();
                            break;
                    }
                })
                .show();
    }
}
