/*
 * Shows a full-screen dialog where a visitor rates a property, writes a review and attaches
 * photos, then uploads everything as one multipart request. Tapping the photo area checks
 * permissions, offers camera or gallery, and starts ClickImageActivity through one of two result
 * launchers. Each result replaces imageList and rebuilds the ReviewImageAdapter grid. The add
 * button needs a rating above zero before addReview builds the request from the form, imageList
 * and visitor details held in PreferenceManager. The reply is parsed on the UI thread, and on
 * success the dialog closes and the Click set through setUp is told.
 */
package com.valrorio.property.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.property.adapter.ReviewImageAdapter;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class PropertyAddReviewsFragment extends DialogFragment {

    /**
     * ButterKnife.bind in onCreateView fills in these view fields, and they are null until that
     * call.
     */
    @BindView(R.id.recy_BusinessProof)
    @SuppressLint({"NonConstantResourceId", "LocalSuppress"})
    public RecyclerView recy_BusinessProof;
    @BindView(R.id.Business_proof)
    @SuppressLint({"NonConstantResourceId", "LocalSuppress"})
    public RelativeLayout Business_proof;
    @BindView(R.id.etReview)
    @SuppressLint({"NonConstantResourceId", "LocalSuppress"})
    public EditText etReview;
    @BindView(R.id.rateBar)
    @SuppressLint({"NonConstantResourceId", "LocalSuppress"})
    public RatingBar rateBar;
    @BindView(R.id.contactInfoFragmentLlBtnCancel)
    @SuppressLint({"NonConstantResourceId", "LocalSuppress"})
    public LinearLayout contactInfoFragmentLlBtnCancel;
    @BindView(R.id.contactInfoFragmentLlBtnAdd)
    @SuppressLint({"NonConstantResourceId", "LocalSuppress"})
    public LinearLayout contactInfoFragmentLlBtnAdd;

    /**
     * Notified after the server reports success. It is set only through setUp, and a null value is
     * skipped.
     */
    public Click click;
    public Tools tools;
    public String propertyId;
    public ActivityResultLauncher<Intent> waitResultForPhoto, waitResultForPhotoCamera;
    /**
     * Holds the file paths of the photos currently attached, in upload order. Each camera or
     * gallery result replaces the list rather than adding to it.
     */
    public List<String> imageList = new ArrayList<>();
    /**
     * Holds the last list the gallery returned. After a non-empty result imageList refers to this
     * same list object, so removals made through the grid show in both.
     */
    public ArrayList<String> selectImageList;
    /**
     * Created anew on every photo result. The remove callback of each one edits imageList and then
     * refreshes this adapter.
     */
    private ReviewImageAdapter agreementAdapter;
    public PreferenceManager preferenceManager;

    public interface Click {
        void click();
    }

    // The property id is kept in the field and in the fragment's arguments, so a dialog that the
    // system re-creates through the no-argument constructor gets it back in onCreateView.
    public PropertyAddReviewsFragment(String propertyId) {
        this.propertyId = propertyId;
        Bundle arguments = new Bundle();
        arguments.putString("propertyId", propertyId);
        setArguments(arguments);
    }

    public PropertyAddReviewsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_property_add_reviews, container, false);

        // Binding has to come before any view field below is used; otherwise those fields are
        // still null and the setup calls fail.
        ButterKnife.bind(this, view);
        // propertyId is filled from the arguments only when the field is empty, so an id given to
        // the constructor takes precedence.
        if (propertyId == null && getArguments() != null) {
            propertyId = getArguments().getString("propertyId");
        }
        tools = new Tools(getContext());
        preferenceManager = new PreferenceManager(requireContext());
        recy_BusinessProof.setVisibility(View.VISIBLE);
        // Attached photos are laid out three per row.
        recy_BusinessProof.setLayoutManager(new GridLayoutManager(getContext(), 3));
        Business_proof.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                registrationActivityImgChangeProfile();
            }
        });
        contactInfoFragmentLlBtnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        contactInfoFragmentLlBtnAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A rating of zero counts as not rated and only shows a toast, while the review
                // text itself may be left empty.
                if (rateBar.getRating() > 0) {
                    addReview();
                } else {
                    Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("rate_this"), Toast.LENGTH_SHORT);
                }
            }
        });

        // Handles gallery results. A cancelled result changes nothing. An OK result with a missing
        // or empty listPic extra leaves imageList empty and hides the grid. For example, picking
        // three images and then two more leaves only the latter two.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    imageList = new ArrayList<>();
                    selectImageList = new ArrayList<>();
                    Intent data = result.getData();
                    if (null != data) {
                        selectImageList = data.getStringArrayListExtra("listPic");
                        if (null != selectImageList && !selectImageList.isEmpty()) {
                            imageList = selectImageList;
                        }

                        if (!imageList.isEmpty()) {
                            recy_BusinessProof.setVisibility(View.VISIBLE);
                            agreementAdapter = new ReviewImageAdapter(imageList, requireContext());
                            recy_BusinessProof.setAdapter(agreementAdapter);
                            agreementAdapter.setUpInterface(new ReviewImageAdapter.AgreementInterface() {
                                @Override
                                public void clickRemove(String id) {
                                    // Paths are matched ignoring case. When the last photo goes,
                                    // the grid becomes INVISIBLE rather than GONE, so it keeps its
                                    // place in the layout.
                                    for (int i = 0; i < imageList.size(); i++) {
                                        if (imageList.get(i).equalsIgnoreCase(id)) {
                                            imageList.remove(i);
                                            if (!imageList.isEmpty()) {
                                                recy_BusinessProof.setVisibility(View.VISIBLE);
                                                agreementAdapter.upDateData(imageList);
                                            } else {
                                                recy_BusinessProof.setVisibility(View.INVISIBLE);
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            recy_BusinessProof.setVisibility(View.INVISIBLE);
                        }
                    }

                }
            }

        });
        // Handles camera results. The onPhotoTaken extra carries one path, so after a shot
        // imageList has at most one entry, and any earlier gallery picks are dropped.
        waitResultForPhotoCamera = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    imageList = new ArrayList<>();
                    Intent data = result.getData();
                    if (null != data) {
                        String image = data.getStringExtra("onPhotoTaken");
                        if (null != image && !image.isEmpty()) {
                            imageList.add(image);
                        }

                        if (!imageList.isEmpty()) {
                            recy_BusinessProof.setVisibility(View.VISIBLE);
                            agreementAdapter = new ReviewImageAdapter(imageList, requireContext());
                            recy_BusinessProof.setAdapter(agreementAdapter);
                            agreementAdapter.setUpInterface(new ReviewImageAdapter.AgreementInterface() {
                                @Override
                                public void clickRemove(String id) {
                                    for (int i = 0; i < imageList.size(); i++) {
                                        if (imageList.get(i).equalsIgnoreCase(id)) {
                                            imageList.remove(i);
                                            if (!imageList.isEmpty()) {
                                                recy_BusinessProof.setVisibility(View.VISIBLE);
                                                agreementAdapter.upDateData(imageList);
                                            } else {
                                                recy_BusinessProof.setVisibility(View.INVISIBLE);
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            recy_BusinessProof.setVisibility(View.INVISIBLE);
                        }
                    }

                }
            }

        });
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * The option dialog is built only inside onGranted. Permissions.check is asked for camera plus
     * storage read and write, with the string resource as its rationale text.
     */
    public void registrationActivityImgChangeProfile() {
        Permissions.check(getContext(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.camera_storege_per), null
                , new PermissionHandler() {
                    @Override
                    @SuppressLint("NonConstantResourceId")
                    public void onGranted() {
                        final CharSequence[] option = {getLangData("take_photo"), getLangData("choose_from_gallery"), getLangData("cancel")};
                        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                        builder.setTitle(getLangData("select_option"));
                        builder.setItems(option, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int item) {
                                // The tapped label is compared against fresh lookups of the same
                                // three keys. The choice therefore depends on those localized
                                // labels being distinct.
                                if (option[item].equals(getLangData("take_photo"))) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(getContext(), ClickImageActivity.class);
                                    // Camera passes picCount 1 with isGallery false, and gallery
                                    // passes picCount 5 with isGallery true. Each flow uses its
                                    // own launcher so that its handler reads the right extra.
                                    intent.putExtra("picCount", 1);
                                    intent.putExtra("isGallery", false);
                                    waitResultForPhotoCamera.launch(intent);

                                } else if (option[item].equals(getLangData("choose_from_gallery"))) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(getContext(), ClickImageActivity.class);
                                    intent.putExtra("isGallery", true);
                                    intent.putExtra("picCount", 5);
                                    waitResultForPhoto.launch(intent);

                                } else if (option[item].equals(getLangData("cancel"))) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        builder.show();
                    }
                });
    }


    /**
     * Shortcut for the localized labels used by the photo-option dialog.
     */
    final String getLangData(String key) {
        return preferenceManager.getJSONKeyStringObject(key);
    }


    /**
     * Each form value is sent as its own text/plain part, and key names the server action. The
     * rating goes as the float's string form, so four stars become "4.0" and three and a half
     * become "3.5".
     */
    private void addReview() {
        tools.showLoading();
        RestCall restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), VariableBag.MAIN_KEY);
        RequestBody key = RequestBody.create("addReview", MediaType.get("text/plain"));
        RequestBody society_id = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));
        RequestBody property_id = RequestBody.create(propertyId, MediaType.get("text/plain"));
        RequestBody countryCode = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.VISITOR_COUNTRY_CODE), MediaType.get("text/plain"));
        RequestBody mobileNumber = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER), MediaType.get("text/plain"));
        RequestBody visitorName = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.VISITOR_NAME), MediaType.get("text/plain"));
        RequestBody review = RequestBody.create(etReview.getText().toString(), MediaType.get("text/plain"));
        RequestBody rating = RequestBody.create(String.valueOf(rateBar.getRating()), MediaType.get("text/plain"));
        RequestBody languageId = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("text/plain"));

        // Each photo gets an indexed part name in list order, so with two photos the parts are
        // review_photo[0] and review_photo[1]. With no photos the list stays empty and only the
        // text parts are sent.
        ArrayList<MultipartBody.Part> images = new ArrayList<>();
        if (!imageList.isEmpty()) {
            for (int i = 0; i < imageList.size(); i++) {
                String body = "review_photo[" + i + "]";
                images.add(prepareFilePart(body, imageList.get(i)));
            }
        }

        // The call runs on an IO thread, and its callbacks arrive on a new background thread. That
        // is why both handlers move to the UI thread before touching views or toasts.
        restCall.addReview(key, society_id, property_id, countryCode, mobileNumber, visitorName, review, rating, languageId, images).
                subscribeOn(Schedulers.io()).
                observeOn(Schedulers.newThread()).
                subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are shown only while the dialog is visible. The "" + prefix turns
                        // a null message into the text "null" instead of passing null to the
                        // toast.
                        if (PropertyAddReviewsFragment.this.isVisible()) {
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tools.removeLoading();
                                    Tools.toast(getContext(), "" + e.getMessage(), Toast.LENGTH_SHORT);

                                }
                            });
                        }
                    }

                    @Override
                    public void onNext(String clientResponse) {
                        // A reply is handled only while the dialog is visible, and the loading
                        // view is removed before the body is parsed.
                        if (PropertyAddReviewsFragment.this.isVisible()) {
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tools.removeLoading();
                                    try {
                                        JSONObject json = new JSONObject(clientResponse);
                                        String message = json.getString("message");
                                        // Both "message" and "success" are required. A missing key
                                        // or a body that is not JSON throws JSONException, which is
                                        // shown as a toast.
                                        if (json.getBoolean("success")) {
                                            Tools.toast(getContext(), "" + message, Toast.LENGTH_SHORT);
                                            // The dialog is dismissed before the caller is
                                            // notified. A dialog that the system re-created has
                                            // no click (a callback stays out of the arguments),
                                            // so then no one is notified.
                                            dismiss();
                                            if (click != null) {
                                                click.click();
                                            }
                                        } else {
                                            // A reply with success false shows the server's
                                            // message and keeps the dialog open with the form as
                                            // it was.
                                            Tools.toast(getContext(), "" + message, Toast.LENGTH_SHORT);
                                        }
                                    } catch (JSONException e) {
                                        Tools.toast(getContext(), "" + e.getMessage(), Toast.LENGTH_SHORT);
                                    }

                                }
                            });
                        }
                    }
                });
    }

    @NonNull
    private MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        // Treats the string as a file system path, and the uploaded file name is its last segment;
        // for example, /storage/pics/a.jpg is sent as a.jpg. The form field name comes from the
        // caller.
        File file = new File(fileUri);
        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(file, MediaType.get("multipart/form-data"));
        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * Without this call a successful upload still shows its toast and closes the dialog, but no
     * caller is told.
     */
    public void setUp(Click click) {
        this.click = click;
    }

    /** Named base of the review subscriber that PropertyReplyRunnable and PropertyNoInternetRunnable (case 1) cast to; this screen handles its reply inline. */
    abstract static class AddReviewSubscriber extends Subscriber<String> {
        final PropertyAddReviewsFragment fragment;

        AddReviewSubscriber(PropertyAddReviewsFragment fragment) {
            this.fragment = fragment;
        }
    }
}
