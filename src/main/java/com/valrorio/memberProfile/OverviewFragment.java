package com.valrorio.memberProfile;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.NewMemberResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

@SuppressLint("NonConstantResourceId")
public class OverviewFragment extends Fragment {
    /**
     * These fields are assigned by OverviewFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, so they are null until then and cannot be private.
     */
    @BindView(R.id.tv_sub_b_cat)
    public FincasysTextView tvSubBCat;
    @BindView(R.id.tvMemberBusinessSubCategory)
    public FincasysTextView tvMemberBusinessSubCategory;
    @BindView(R.id.tv_contact)
    public FincasysTextView tvContact;
    @BindView(R.id.tvMemberContact)
    public FincasysTextView tvMemberContact;
    @BindView(R.id.tv_email_title)
    public FincasysTextView tvEmailTitle;
    @BindView(R.id.tvMemberEmailId)
    public FincasysTextView tvMemberEmailId;
    @BindView(R.id.tv_about_title)
    public FincasysTextView tvAboutTitle;
    @BindView(R.id.tvMemberAbout)
    public FincasysTextView tvMemberAbout;
    @BindView(R.id.tv_connect_title)
    public FincasysTextView tvConnectTitle;
    @BindView(R.id.img_whatsapp)
    public ImageView imgWhatsapp;
    @BindView(R.id.img_facebook)
    public ImageView imgFacebook;
    @BindView(R.id.img_linkedIn)
    public ImageView imgLinkedIn;
    @BindView(R.id.img_insta)
    public ImageView imgInsta;
    @BindView(R.id.img_twitter)
    public ImageView imgTwitter;
    @BindView(R.id.tv_contacts)
    public FincasysTextView tv_contacts;
    @BindView(R.id.tv_Altcontact)
    public FincasysTextView tv_Altcontact;
    @BindView(R.id.tvMemberAltContact)
    public FincasysTextView tvMemberAltContact;
    @BindView(R.id.tv_basic_info)
    public FincasysTextView tv_basic_info;
    @BindView(R.id.txt_date_of_birth)
    public FincasysTextView txt_date_of_birth;
    @BindView(R.id.txt_value_date_of_birth)
    public FincasysTextView txt_value_date_of_birth;
    @BindView(R.id.txt_blood_grop)
    public FincasysTextView txt_blood_grop;
    @BindView(R.id.txt_value_blood_group)
    public FincasysTextView txt_value_blood_group;
    @BindView(R.id.txt_gender)
    public FincasysTextView txt_gender;
    @BindView(R.id.txt_value_gender)
    public FincasysTextView txt_value_gender;
    @BindView(R.id.txtMembershipNumberTitle)
    public FincasysTextView txtMembershipNumberTitle;
    @BindView(R.id.txtMembershipNumber)
    public FincasysTextView txtMembershipNumber;
    /**
     * Created in onViewCreated; getValueFromString and every click handler read it, so none of
     * them may run before the view is created.
     */
    private PreferenceManager preferenceManager;
    private String facebook;
    private String linkedin;
    private String intagram;
    /**
     * Set only by the one-argument constructor; when it is null, onViewCreated fills the titles
     * and leaves the values and icon handlers unset.
     */
    private NewMemberResponse newMemberRe;

    /**
     * Keeps the member data only in this field and not in fragment arguments, so a fragment the
     * framework recreates through the no-argument constructor sees null here.
     */
    public OverviewFragment(NewMemberResponse newMemberRe) {
        this.newMemberRe = newMemberRe;
    }

    /**
     * Returns the value unchanged unless it is null or only whitespace, in which case it returns
     * the localized "not_available" text. For example, "  " trims to length 0 and becomes that
     * text, while " A+ " is returned as " A+ " with its spaces kept.
     */
    private String getValueFromString(String value) {
        if (value == null) {
            return preferenceManager.getJSONKeyStringObject("not_available");
        } else if (value.trim().length() > 0) {
            return value;
        } else {
            return preferenceManager.getJSONKeyStringObject("not_available");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View mView = inflater.inflate(R.layout.fragment_overview, container, false);
        // Assigns every @BindView field from mView; the fields are usable only after this line.
        ButterKnife.bind(this, mView);
        return mView;
    }

    /**
     * No-argument constructor the framework uses when it recreates the fragment; newMemberRe stays
     * null in that case.
     */
    public OverviewFragment() {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in a constructor because requireActivity needs the fragment to
        // be attached, and throws if it is not.
        preferenceManager = new PreferenceManager(requireActivity());

        // Section titles come from localized keys and are set whether or not member data is
        // present.
        tv_contacts.setText(preferenceManager.getJSONKeyStringObject("contacts"));
        tvSubBCat.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("business_type"));
        tvContact.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("mobile_no_colune"));
        tvAboutTitle.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("more_about_profession"));
        tvConnectTitle.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("connect"));
        tvEmailTitle.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("email_contact_finca"));
        tv_basic_info.setText(preferenceManager.getJSONKeyStringObject("basic_info"));  //basic_info
        txt_date_of_birth.setText(preferenceManager.getJSONKeyStringObject("date_of_birth"));
        txt_blood_grop.setText("" + preferenceManager.getJSONKeyStringObject("blood_group"));
        txt_gender.setText("" + preferenceManager.getJSONKeyStringObject("gender"));


        txt_blood_grop.setText("" + preferenceManager.getJSONKeyStringObject("blood_group"));
        tv_Altcontact.setText("" + preferenceManager.getJSONKeyStringObject("alt_mobile"));
        txtMembershipNumberTitle.setText("" + preferenceManager.getJSONKeyStringObject("membership_number"));  //membership_number


        // Everything below depends on member data; without it the value fields keep their layout
        // text and the icons get no handlers.
        if (newMemberRe != null) {
            txtMembershipNumber.setText(getValueFromString(newMemberRe.getUnitName()));
            tvMemberBusinessSubCategory.setText(getValueFromString(newMemberRe.getBusiness_categories_sub()));
            // The mobile number is set directly without getValueFromString, so a blank number is
            // not replaced by the "not_available" text.
            tvMemberContact.setText(newMemberRe.getUsermobileView());
            tvMemberAltContact.setText(getValueFromString(newMemberRe.getAltMobileView()));
            txt_value_blood_group.setText(getValueFromString(newMemberRe.getBloodGroup()));
            txt_value_gender.setText(getValueFromString(newMemberRe.getGender()));
            txt_value_date_of_birth.setText(getValueFromString(newMemberRe.getMemberDateOfBirth()));


            tvMemberEmailId.setTextWithMarquee(getValueFromString(newMemberRe.getUserEmail()));
            tvMemberAbout.setText(getValueFromString(newMemberRe.getEmploymentDescription()));


            imgWhatsapp.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    try {

                        String mobile = newMemberRe.getPublicMobile();

                        // A public-mobile value of "1" (any case) shows the dialog titled by
                        // "this_mobile_number_is_private". Any other value opens a chat with the
                        // displayed mobile number and empty message text. An exception from either
                        // path, including a missing app, ends in the toast below.
                        if (mobile.equalsIgnoreCase("1")) {
                            FincasysDialog sweetAlertDialog = new FincasysDialog(requireActivity(), 3);
                            sweetAlertDialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_mobile_number_is_private"));
                            sweetAlertDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                            sweetAlertDialog.setCancelable(false);
                            sweetAlertDialog.setConfirmClickListener(sweetAlertDialog1 -> {

                            });
                            sweetAlertDialog.show();
                        } else {
                            Tools.openWhatsAppConversationUsingUri(requireActivity(), newMemberRe.getUsermobileView(), "");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(requireActivity(), preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Copied into fields so the click handlers can normalize them in place.
            facebook = newMemberRe.getFacebook();
            linkedin = newMemberRe.getLinkedin();
            intagram = newMemberRe.getInstagram();

            // Each social icon is shown only when its link is non-empty, so a tap on a visible
            // icon always has a link to open.
            if (!newMemberRe.getFacebook().isEmpty()) {
                imgFacebook.setVisibility(View.VISIBLE);
            } else {
                imgFacebook.setVisibility(View.GONE);
            }

            if (!newMemberRe.getInstagram().isEmpty()) {
                imgInsta.setVisibility(View.VISIBLE);
            } else {
                imgInsta.setVisibility(View.GONE);
            }

            if (!newMemberRe.getLinkedin().isEmpty()) {
                imgLinkedIn.setVisibility(View.VISIBLE);
            } else {
                imgLinkedIn.setVisibility(View.GONE);
            }


            // Treats a link without "facebook.com" as a bare profile name and anything else as a
            // full URL.
            imgFacebook.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    try {
                        if (facebook.isEmpty()) {
                            return;
                        }

                        if (!facebook.contains("facebook.com")) {
                            try {
                                // Check if the Facebook app is installed on the device
                                requireActivity().getPackageManager().getPackageInfo("com.facebook.katana", 0);
                                String facebookUrl = "https://www.facebook.com/" + facebook;
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=" + facebookUrl));
                                startActivity(intent);
                            } catch (Exception e) {
                                // Also reached when the app is installed but starting the deep
                                // link throws; if the browser intent fails as well, the toast is
                                // shown.
                                try {
                                    String facebookUrl = "https://facebook.com/" + facebook;
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(facebookUrl));
                                    startActivity(intent);
                                } catch (Exception es) {
                                    es.printStackTrace();
                                    Toast.makeText(requireActivity(), preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {

                            if (Tools.isValidUrl(facebook)) {
                                if (facebook.contains("https:")) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebook)));
                                } else {
                                    facebook = "https://" + facebook;
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebook)));
                                }
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(requireActivity(), preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                    }


                }
            });

            imgLinkedIn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    try {
                        if (!linkedin.isEmpty()) {
                            if (!linkedin.contains("linkedin.com")) {
                                String linkedInProfileUrl = "https://www.linkedin.com/in/" + linkedin;
                                PackageManager packageManager = requireActivity().getPackageManager();
                                boolean isLinkedInInstalled = isPackageInstalled(packageManager);

                                if (isLinkedInInstalled) {
                                    // Create an Intent to open the LinkedIn profile in the LinkedIn app
                                    try {
                                        Intent linkedinIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("linkedin://" + linkedin));
                                        linkedinIntent.setPackage("com.linkedin.android"); // Set the package name to open the LinkedIn app
                                        linkedinIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(linkedinIntent);
                                    } catch (Exception e) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkedInProfileUrl)));
                                    }
                                } else {
                                    // If LinkedIn app is not installed, open the LinkedIn profile in the web browser
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkedInProfileUrl)));
                                }
                            } else {
                                if (Tools.isValidUrl(linkedin)) {
                                    if (linkedin.contains("https:")) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkedin)));
                                    } else {
                                        linkedin = "https://" + linkedin;
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkedin)));
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(requireActivity(), preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            imgInsta.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    try {
                        if (!intagram.isEmpty()) {

                            if (!intagram.contains("instagram.com")) {
                                Uri PROFILE_URI = Uri.parse("https://instagram.com/_u/" + intagram);
                                Intent intent = new Intent(Intent.ACTION_VIEW, PROFILE_URI);
                                intent.setPackage("com.instagram.android");
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    // App not installed, open the user's Instagram profile in a browser
                                    String profileURL = "https://instagram.com/" + intagram;
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(profileURL)));
                                }
                            } else {
                                if (Tools.isValidUrl(intagram)) {
                                    if (intagram.contains("https:")) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intagram)));
                                    } else {
                                        intagram = "https://" + intagram;
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intagram)));
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(requireActivity(), preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    }


    // Helper method to check if LinkedIn package is installed
    private boolean isPackageInstalled(PackageManager packageManager) {
        // Returns true when the package manager has info for the package and false when it throws
        // NameNotFoundException; other exceptions propagate to the caller's catch.
        try {
            packageManager.getPackageInfo("com.linkedin.android", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
