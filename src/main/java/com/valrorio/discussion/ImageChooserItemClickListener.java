/*
 * Lets AddCommentFragment and AddDiscussionActivity share one dialog listener class. It keeps the
 * owner, the dialog's option labels and a classId, and on each click it passes the labels, the
 * dialog and the tapped index to the owner.
 */
package com.valrorio.discussion;

import android.content.DialogInterface;

/**
 * Shared DialogInterface click adapter. classId 0 sends the click to AddCommentFragment; any other
 * id sends it to AddDiscussionActivity, and owner must then be of that type.
 */
public final class ImageChooserItemClickListener implements DialogInterface.OnClickListener {

    private final Object owner;

    /**
     * Held by reference, so changes made to the array before a click are what the owner receives.
     */
    private final CharSequence[] sequences;

    private final int classId;

    public ImageChooserItemClickListener(final Object owner, final CharSequence[] sequences, final int classId) {
        this.classId = classId;
        this.owner = owner;
        this.sequences = sequences;
    }

    public final void onClick(final DialogInterface dialog, final int which) {
        switch (classId) {
            default:
                ((AddDiscussionActivity) owner).onImageChooserItemClicked(sequences, dialog, which);
                return;
            case 0:
                ((AddCommentFragment) owner).onImageChooserItemClicked(sequences, dialog, which);
                return;
        }
    }
}
