/*
 * Handles row actions in the registration screen's attachment list: removing a row, choosing a
 * file source for it, and storing the row's title. Selecting a row records its index on the owner,
 * clears its file name and shows a source dialog. Camera, gallery and file-picker choices are
 * launched through the owner's result launchers, which receive the chosen file. Camera capture
 * first needs permission, which is asked through AttachFilePermissionHandler, and then writes to a
 * temp file whose path is saved before launch. All state lives on the owner activity.
 */
package com.valrorio.registration;

import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.valrorio.BuildConfig;
import com.valrorio.PickFileActivity;
import com.valrorio.askPermission.AppPermissionType;
import com.valrorio.utils.Constants;
import com.valrorio.utils.Tools;

import java.io.IOException;

class AttachFileClickListener implements AttachFileAdapter.OnAdapterClickListner {
    public final PrimaryUserRegistrationActivity owner;

    public AttachFileClickListener(PrimaryUserRegistrationActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(int pos) {
        // Rows are removed only while more than one exists, so the list never drops below one row;
        // cancelling the last row does nothing. After a removal the list is redrawn and the
        // owner's conditions are re-checked.
        if (owner.addFileModel.size() > 1) {
            owner.addFileModel.remove(pos);
            owner.setRecyclerData();
            owner.checkCondition();
        }
    }

    @Override
    public void onSelectFile(int pos) {
        // The camera and gallery intents carry no row index, so the owner's pos field is the only
        // record of which row a result belongs to.
        owner.pos = pos;
        owner.addFileModel.get(pos).setSelectedFileName("");
        // An empty builder sets a VM policy with no checks enabled, replacing any earlier policy.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        final CharSequence[] items = {
                owner.getLangData("take_photo"), owner.getLangData("choose_from_gallery"), owner.getLangData("choose_from_file"), owner.getLangData("cancel")};

        AlertDialog.Builder builder1 = new AlertDialog.Builder(owner);
        builder1.setTitle(owner.getLangData("select_option"));
        builder1.setItems(items, (dialog, item) -> {

            // Choices are matched by their localized text, so each label must differ from the
            // others and getLangData must return the same text on every call.
            if (items[item].equals(owner.getLangData("take_photo"))) {
                if (owner.checkAppPermissions(owner, AppPermissionType.CAMERA)) {
                    dialog.dismiss();
                    takePhotoFromCamera(pos);
                } else {
                    // If permission is denied, the dialog stays open; on grant, the handler opens
                    // the camera.
                    owner.askAppPermissions(owner, new AttachFilePermissionHandler(AttachFileClickListener.this, dialog, pos), owner.mAskCameraPermitionBag, AppPermissionType.CAMERA);
                }

            } else if (items[item].equals(owner.getLangData("choose_from_gallery"))) {
                dialog.dismiss();
                altDialog(pos);
            } else if (items[item].equals(owner.getLangData("choose_from_file"))) {
                dialog.dismiss();
                Intent intent = new Intent(owner, PickFileActivity.class);
                // The part name embeds the row index; for example, row 2 gives
                // "registration_document[2]".
                intent.putExtra("partValue", "registration_document[" + pos + "]");
                owner.waitResultForFile.launch(intent);
            } else if (items[item].equals(owner.getLangData("cancel"))) {
                dialog.dismiss();
            }
        });
        builder1.show();
    }

    void takePhotoFromCamera(int pos) {
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // The field is reset first, so a failed creation leaves null and the method returns
        // without launching the camera.
        owner.imgCapFile = null;
        try {
            owner.imgCapFile = owner.createTempFile(".jpg");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (owner.imgCapFile == null) {
            return;
        }
        Tools.saveTempUri(owner, owner.imgCapFile.getAbsolutePath(), Constants.IMAGE_URI_KEY);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // The camera app gets a FileProvider content URI under the authority APPLICATION_ID +
        // ".provider" and writes the full image into the temp file.
        Uri capturedImageUri = FileProvider.getUriForFile(owner, BuildConfig.APPLICATION_ID + ".provider", owner.imgCapFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri);
        owner.waitResultForTakePhoto.launch(intent);
    }

    void altDialog(int pos) {
        final CharSequence[] items = {owner.getLangData("gallery"), owner.getLangData("document")
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(owner);
        builder.setTitle(owner.getLangData("attach_document"));
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(owner.getLangData("gallery"))) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                owner.waitResultForFile.launch(intent);

            } else if (items[item].equals(owner.getLangData("document"))) {
                dialog.dismiss();
                Intent intent = new Intent(owner, PickFileActivity.class);
                intent.putExtra("partValue", "registration_document[" + pos + "]");
                owner.waitResultForFile.launch(intent);
            }
        });
        builder.show();
    }

    @Override
    public void onTitleTextSet(String title, int pos) {
        // The title is stored on the row's model only; the list is not redrawn.
        owner.addFileModel.get(pos).setDocumentTitle(title);
    }
}
