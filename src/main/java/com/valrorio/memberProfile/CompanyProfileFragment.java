/*
 * Shows a member's company details: a caller passes a NewMemberResponse, onCreateView inflates the
 * layout and binds the annotated views, and onViewCreated fills the labels from localized strings
 * in PreferenceManager. When a member is present, it then fills the company fields, keyword chips,
 * logo, visiting card and social icons. Every shown value passes through getValueFromString, which
 * replaces null or blank text with the localized "not_available" label. Each social link that is
 * present shows its icon, stores the link in its own field and sets SocialViewShowFlag to "0",
 * which then decides whether the social row appears. Tapping an icon opens a full URL directly or
 * builds a profile URL from a bare handle, preferring the service's app and falling back to a web
 * URL.
 */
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.networkResponce.NewMemberResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Fragment that renders one member's company profile. All views are bound by ButterKnife in
 * onCreateView and read in onViewCreated, so the view fields are only usable after binding has
 * run.
 */
public class CompanyProfileFragment extends Fragment {

    /**
     * Title labels like this one get their text from PreferenceManager keys, not from the layout.
     * The value labels next to them get member data.
     */
    @BindView(R.id.tv_company_name_title)
    public FincasysTextView tvCompanyNameTitle;
    @BindView(R.id.tv_company_name)
    public FincasysTextView tvCompanyName;
    @BindView(R.id.tv_company_contact_number_title)
    public FincasysTextView tvCompanyContactNumberTitle;
    @BindView(R.id.tv_company_contact_number)
    public FincasysTextView tvCompanyContactNumber;
    @BindView(R.id.tv_email_title)
    public FincasysTextView tvEmailTitle;
    @BindView(R.id.tv_email)
    public FincasysTextView tvEmail;
    @BindView(R.id.tvAddressTitle)
    public FincasysTextView tvAddressTitle;
    @BindView(R.id.tvAddress)
    public FincasysTextView tvAddress;
    @BindView(R.id.tv_website_title)
    public FincasysTextView tvWebsiteTitle;
    @BindView(R.id.tv_website)
    public FincasysTextView tvWebsite;
    /**
     * Visiting card image, loaded only when the member has a non-empty visiting card value.
     */
    @BindView(R.id.img_visiting_card)
    public ImageView img_visiting_card;

    /**
     * Company logo. Tapping it opens the logo in an ImageViewFragment dialog when the logo string
     * is not blank.
     */
    @BindView(R.id.cir_company_logo)
    public CircleImageView cirCompanyLogo;
    /**
     * Member shown by this fragment. It stays null when the no-argument constructor is used, and
     * then only the title labels are filled.
     */
    private NewMemberResponse newMember;

    /**
     * Created in onViewCreated before any call to getValueFromString, which depends on it for the
     * "not_available" text.
     */
    private PreferenceManager preferenceManager;

    @BindView(R.id.img_insta)
    public ImageView img_insta;

    private String intagram;

    @BindView(R.id.img_facebook)
    public ImageView img_facebook;
    /**
     * Facebook link or handle. Like the other link fields, it is set only when the member's value
     * is non-null and non-empty.
     */
    private String facebook;

    @BindView(R.id.img_linkedIn)
    public ImageView img_linkedIn;
    private String linkedin;

    @BindView(R.id.img_youtube)
    public ImageView img_youtube;
    private String youtube;

    @BindView(R.id.img_twitter)
    public ImageView img_twitter;
    private String twitter;

    /**
     * Row holding the five social icons. It is shown only if at least one link was present.
     */
    @BindView(R.id.lyt_social_link)
    public LinearLayout lyt_social_link;

    @BindView(R.id.TvSocialLink)
    public FincasysTextView TvSocialLink;



    /**
     * "1" means no social link was found and "0" means at least one was. Each present link sets it
     * to "0", and the check at the end of onViewCreated reads it.
     */
    public String SocialViewShowFlag = "1";

    /**
     * No-argument constructor. Android uses this one when it re-creates a fragment, and in that
     * case newMember is null and only the labels are filled.
     */
    public CompanyProfileFragment() {

    }


    /**
     * Stores the member whose company data onViewCreated will display.
     */
    public CompanyProfileFragment(NewMemberResponse newMember) {
        this.newMember = newMember;
    }

    /**
     * Scroll container for the keyword chips. It swaps visibility with tvKeyWordNotAvailable
     * depending on whether keywords exist.
     */
    @BindView(R.id.scrollviewChipGroup)
    public HorizontalScrollView scrollviewChipGroup;

    @SuppressLint({})
    @BindView(R.id.professionalDetailsActivityChipGroupKeyword)
    public ChipGroup professionalDetailsActivityChipGroupKeyword;
    @BindView(R.id.professionalDetailsActivityTvKeywordsTitle)
    public FincasysTextView professionalDetailsActivityTvKeywordsTitle;
    @BindView(R.id.lyt_digital_card)
    public LinearLayout lyt_digital_card;

    @BindView(R.id.txt_digital_business_card)
    public FincasysTextView txt_digital_business_card;


    /**
     * Shown instead of the chips when the keyword string is blank. It then displays the
     * "not_available" text.
     */
    @BindView(R.id.tvKeyWordNotAvailable)
    public FincasysTextView tvKeyWordNotAvailable;

    /**
     * Helper created with the host activity in onCreateView. The image and dialer calls in this
     * class use Tools' static methods instead.
     */
    public Tools tools;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_company_profile, container, false);
        // Binding has to happen before onViewCreated, because every view field is null until then.
        ButterKnife.bind(this,view);

        tools = new Tools(getActivity());

        return view;
    }

    /**
     * Fills the view in a fixed order: title labels first, then, only when newMember is set, the
     * member values, keywords, logo, visiting card, dialer, the five social links, and finally the
     * social row visibility.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in a field initializer because it needs the attached activity.
        // getValueFromString below depends on it.
        preferenceManager = new PreferenceManager(getActivity());

        // Title labels come from localized JSON keys, so they are set even when no member is
        // present.
        tvCompanyNameTitle.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("company_name"));
        tvCompanyContactNumberTitle.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("contact_number"));
        tvEmailTitle.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("email_contact_finca"));
        tvAddressTitle.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("address"));
        tvWebsiteTitle.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("website"));

        txt_digital_business_card.setText(preferenceManager.getJSONKeyStringObject("digital_business_card"));
        professionalDetailsActivityTvKeywordsTitle.setText(preferenceManager.getJSONKeyStringObject("keywords"));
        tv_business_category_title.setText(preferenceManager.getJSONKeyStringObject("business_category"));

        // Without a member, nothing below runs. All value fields, chips and icons keep their
        // layout defaults.
        if(newMember!=null) {

            // Example: a null or whitespace-only professional type shows the localized
            // "not_available" text.
            tv_business_category_name.setText(getValueFromString(newMember.getProfessional_type()));

            // The keyword string is trimmed before testing. For example, "  " counts as empty and
            // goes to the else branch.
            if (this.newMember.getSearchKeyWord().trim().length() > 0) {
                scrollviewChipGroup.setVisibility(View.VISIBLE);
                tvKeyWordNotAvailable.setVisibility(View.GONE);
                // Splits the trimmed string on commas. For example, "web, design," becomes ["web",
                // " design"]: trailing empty pieces are dropped and spaces inside pieces are kept.
                // An inner empty piece, as in "a,,b", becomes a chip showing "not_available".
                ArrayList<String> professionalList = new ArrayList<>(Arrays.asList(this.newMember.getSearchKeyWord().trim().split(",")));
                LayoutInflater inflater = LayoutInflater.from(getContext());
                for (int i = 0; i < professionalList.size(); i++) {
                    // Each chip is inflated from item_chip with no parent, then added to the
                    // ChipGroup. Chips are appended, not replaced, each time this method runs.
                    Chip chip = (Chip) inflater.inflate(R.layout.item_chip, null, false);
                    chip.setText(getValueFromString(professionalList.get(i)));
                    // Chips are display-only, so the remove icon is hidden.
                    chip.setCloseIconVisible(false);
                    professionalDetailsActivityChipGroupKeyword.addView(chip);
                }
                }else {
                // The keyword text is blank here, so getValueFromString always returns the
                // "not_available" label.
                tvKeyWordNotAvailable.setVisibility(View.VISIBLE);
                tvKeyWordNotAvailable.setText(getValueFromString(newMember.getSearchKeyWord()));
                scrollviewChipGroup.setVisibility(View.GONE);
                }



            // Loads the logo through Tools. The click listener below decides separately whether to
            // open a full-size view.
            Tools.displayImageBanner(getActivity(), cirCompanyLogo, newMember.getCompanyLogo());
            cirCompanyLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Compares the trimmed logo with "" so that a blank logo opens no dialog.
                    if (!newMember.getCompanyLogo().trim().equalsIgnoreCase("")) {
                        // The child fragment manager ties the dialog to this fragment's lifecycle.
                        ImageViewFragment dialogPop = new ImageViewFragment(newMember.getCompanyLogo(), false);
                        dialogPop.show(getChildFragmentManager(), "dialogPop");
                    }
                }
            });

            // Company values are shown as given, untrimmed, unless they are null or blank.
            tvCompanyName.setText(getValueFromString(newMember.getCompanyName()));
            tvCompanyContactNumber.setText(getValueFromString(newMember.getCompanyContactNumber()));
            tvEmail.setText(getValueFromString(newMember.getCompany_email()));
            tvAddress.setText(getValueFromString(newMember.getCompanyAddress()));
            tvWebsite.setText(getValueFromString(newMember.getCompanyWebsite()));

            // The visiting card section is hidden unless the value is non-null and non-empty.
            // Unlike the other values, a whitespace-only string still counts as present here.
            if (this.newMember.getVisiting_card() != null && !this.newMember.getVisiting_card().equals("")) {
                lyt_digital_card.setVisibility(View.VISIBLE);
                Tools.displayImageBanner(getActivity(), img_visiting_card, this.newMember.getVisiting_card());
            } else {
                lyt_digital_card.setVisibility(View.GONE);
            }


            // OnSingleClickListener is used here, unlike the plain listeners elsewhere. The number
            // is passed to Tools.callDialer as stored, not the displayed fallback text.
            tvCompanyContactNumber.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Tools.callDialer(getActivity(), newMember.getCompanyContactNumber());
                }
            });


            // The same five-step pattern repeats for each service: test the link, store it, set
            // the flag, show the icon with its enabled drawable, and attach a click handler.
            if (newMember.getCompany_facebook_link() != null && !newMember.getCompany_facebook_link().equalsIgnoreCase("")) {
                facebook = newMember.getCompany_facebook_link();
                SocialViewShowFlag = "0";
                img_facebook.setVisibility(View.VISIBLE);
                // Replaces the icon with the enabled-state drawable now that a link exists.
                Tools.displayImageOriginal(getActivity(), img_facebook, R.drawable.enable_facebook);

                img_facebook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // An empty link does nothing. The outer test already rejects "", so
                            // this branch is reached only if the field changes later.
                            if (facebook.isEmpty()) {

                            } else {
                                // A value containing the domain is treated as a full URL. Anything
                                // else is treated as a bare handle and handled in the else branch.
                                if (facebook.contains("facebook.com")) {
                                    // If Tools.isValidUrl rejects the value, the tap does nothing
                                    // and no message is shown.
                                    if ( Tools.isValidUrl(facebook)) {
                                        // A URL already containing "https:" is opened as is.
                                        if (facebook.contains("https:")) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebook));
                                            startActivity(intent);
                                        } else {
                                            facebook = "https://" + facebook;
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebook));
                                            startActivity(intent);
                                        }
                                    }
                                } else {

                                    // Open in the Facebook app when installed, otherwise in the browser
                                    try {
                                        // getPackageInfo throws when the app's package is missing.
                                        // That drops control into the catch below, which opens the
                                        // browser URL instead.
                                        getActivity().getPackageManager().getPackageInfo("com.facebook.katana", 0);

                                        String userName = facebook;
                                        String facebookUrl = "https://www.facebook.com/" + userName;
                                        String facebookUrlScheme = "fb://facewebmodal/f?href=" + facebookUrl;
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrlScheme));
                                        startActivity(intent);

                                    } catch (Exception ex) {
                                        // Browser fallback for a bare handle when the app is
                                        // absent or its intent fails.
                                        try {
                                            Intent intent = null;
                                            String userName = facebook;
                                            intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse("https://facebook.com/" + userName));
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();

                                            // Reached only when no activity can handle the browser
                                            // URL either. The user then sees the localized
                                            // "app_not_installed" message.
                                            Toast.makeText(getActivity(),
                                                    preferenceManager.getJSONKeyStringObject("app_not_installed"),
                                                    Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                }
                            }
                        } catch (Exception ex) {
                            // Catches any other failure in the tap handler, such as no activity
                            // for the URL, and shows the same localized message instead of
                            // crashing.
                            ex.printStackTrace();
                            Toast.makeText(getActivity(),
                                    preferenceManager.getJSONKeyStringObject("app_not_installed"),
                                    Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            } else {
                // With no link, the icon is hidden. It still gets the disabled drawable.
                img_facebook.setVisibility(View.GONE);

                Tools.displayImageOriginal(getActivity(), img_facebook, R.drawable.disable_facebook);

            }

    /*instaGram*/
            if (newMember.getCompany_instagram_link() != null && !newMember.getCompany_instagram_link().equalsIgnoreCase("")) {
                // Instagram follows the same pattern. Only the handle branch differs: it targets
                // the app directly.
                intagram = newMember.getCompany_instagram_link();
                SocialViewShowFlag = "0";
                img_insta.setVisibility(View.VISIBLE);
                Tools.displayImageOriginal(getActivity(), img_insta, R.drawable.enable_instagram);

                img_insta.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (intagram.isEmpty()) {

                            } else {
                                // Treated as a full URL only when the text contains the domain.
                                // Otherwise it is a bare handle.
                                if (intagram.contains("instagram.com")) {
                                    if (Tools.isValidUrl(intagram)) {
                                        if (intagram.contains("https:")) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(intagram));
                                            startActivity(intent);
                                        } else {
                                            intagram = "https://" + intagram;
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(intagram));
                                            startActivity(intent);
                                        }
                                    }
                                } else {
                                    String userName = "https://instagram.com/_u/" + intagram;
                                    Intent instaIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(userName));
                                    // Limiting the intent to the app's package makes startActivity
                                    // throw ActivityNotFoundException when the app is missing.
                                    instaIntent.setPackage("com.instagram.android");
                                    try {
                                        startActivity(instaIntent);
                                    } catch (ActivityNotFoundException e) {
                                        // Fallback when the app is absent: the plain profile URL
                                        // opens in any viewer. A failure here reaches the outer
                                        // catch and shows the toast.
                                        Intent instaIntent1 = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("https://instagram.com/" + intagram));
                                        startActivity(instaIntent1);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Toast.makeText(getActivity(),
                                    preferenceManager.getJSONKeyStringObject("app_not_installed"),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                // No Instagram link: the icon is hidden and gets its disabled drawable.
                img_insta.setVisibility(View.GONE);
                Tools.displayImageOriginal(getActivity(), img_insta, R.drawable.disable_instagram);
            }

            // LinkedIn follows the same pattern. For a bare handle, it checks for the app before
            // choosing a scheme.
            if (newMember.getCompany_linked_in_link() != null && !newMember.getCompany_linked_in_link().equalsIgnoreCase("")) {
                linkedin = newMember.getCompany_linked_in_link();
                SocialViewShowFlag = "0";
                img_linkedIn.setVisibility(View.VISIBLE);
                Tools.displayImageOriginal(getActivity(), img_linkedIn, R.drawable.enable_linkedin);

                img_linkedIn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (linkedin.isEmpty()) {

                            } else {
                                // A value containing the domain is treated as a full URL.
                                // Otherwise it is a handle that goes into the profile path below.
                                if (linkedin.contains("linkedin.com")) {
                                    if (Tools.isValidUrl(linkedin)) {
                                        if (linkedin.contains("https:")) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkedin));
                                            startActivity(intent);
                                        } else {
                                            linkedin = "https://" + linkedin;
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkedin));
                                            startActivity(intent);
                                        }
                                    }
                                } else {
                                    String userName = "https://www.linkedin.com/in/" + linkedin;
                                    boolean isAppInstalled;
                                    PackageManager packageManager = getActivity().getPackageManager();
                                    // isPackageInstalled decides between the app scheme and the
                                    // web URL before any intent is started.
                                    isAppInstalled = isPackageInstalled(packageManager, "com.linkedin.android");
                                    if (isAppInstalled) {
                                        try {
                                            // Targets the installed app with the handle in its own
                                            // URL scheme. Any failure falls back to the web URL in
                                            // the catch.
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("linkedin://" + linkedin));
                                            intent.setPackage("com.linkedin.android");
                                            // FLAG_ACTIVITY_NEW_TASK starts the target activity in
                                            // a new task.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            // Web fallback when the app intent fails. A failure
                                            // here reaches the outer catch.
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(userName)));
                                        }
                                    } else {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(userName)));
                                    }

                                }
                            }
                        } catch (Exception ex) {
                            // Any error in the LinkedIn handler shows the localized
                            // "app_not_installed" toast.
                            ex.printStackTrace();
                            Toast.makeText(getActivity(),
                                    preferenceManager.getJSONKeyStringObject("app_not_installed"),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                // No LinkedIn link: the icon is hidden and gets its disabled drawable.
                img_linkedIn.setVisibility(View.GONE);
                Tools.displayImageOriginal(getActivity(), img_linkedIn, R.drawable.disable_linkedin);
            }

            // For YouTube, the flag is set before the link is stored. The order makes no
            // difference because both happen together.
            if (newMember.getCompany_youtube_link() != null && !newMember.getCompany_youtube_link().equalsIgnoreCase("")) {
                SocialViewShowFlag = "0";
                youtube = newMember.getCompany_youtube_link();
                img_youtube.setVisibility(View.VISIBLE);
                Tools.displayImageOriginal(getActivity(), img_youtube, R.drawable.youtube);

                img_youtube.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (youtube.isEmpty()) {

                            } else {
                                // Either of the two domains marks the value as a full URL.
                                if (youtube.contains("youtube.com") || youtube.contains("youtu.be")) {
                                    if (Tools.isValidUrl(youtube)) {

                                        if (youtube.contains("https:")) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(youtube));
                                            startActivity(intent);
                                        } else {
                                            youtube = "https://" + youtube;
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(youtube));
                                            startActivity(intent);
                                        }

                                    }
                                } else {
                                    String userName = "https://youtube.com/" + youtube;
                                    boolean isAppInstalled;
                                    PackageManager packageManager = getActivity().getPackageManager();
                                    // The app is tried only if this package is installed.
                                    // Otherwise the web URL opens directly.
                                    isAppInstalled = isPackageInstalled(packageManager, "com.google.android.youtube");
                                    if (isAppInstalled) {
                                        try {
                                            // Sends the handle through the app's URL scheme,
                                            // limited to its package. Errors fall back to the web
                                            // URL.
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("youtube://" + youtube));
                                            intent.setPackage("com.google.android.youtube");
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(userName)));
                                        }
                                    } else {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(userName)));
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Toast.makeText(getActivity(),
                                    preferenceManager.getJSONKeyStringObject("app_not_installed"),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                // No YouTube link: the icon is hidden and gets its disabled drawable.
                img_youtube.setVisibility(View.GONE);
                Tools.displayImageOriginal(getActivity(), img_youtube, R.drawable.disable_youtube);
            }

            // Twitter follows the same pattern as LinkedIn and YouTube: a domain check, then an
            // app check for a bare handle.
            if (newMember.getCompany_twitter_link() != null && !newMember.getCompany_twitter_link().equalsIgnoreCase("")) {
                SocialViewShowFlag = "0";
                twitter = newMember.getCompany_twitter_link();
                img_twitter.setVisibility(View.VISIBLE);
                Tools.displayImageOriginal(getActivity(), img_twitter, R.drawable.enable_twitter);

                img_twitter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (twitter.isEmpty()) {

                            } else {
                                // A value containing the domain is opened as a URL. Anything else
                                // is treated as a handle.
                                if (twitter.contains("twitter.com")) {
                                    if (Tools.isValidUrl(twitter)) {

                                        if (twitter.contains("https:")) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(twitter));
                                            startActivity(intent);
                                        } else {
                                            twitter = "https://" + twitter;
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(twitter));
                                            startActivity(intent);
                                        }
                                    }
                                } else {
                                    String userName = "https://twitter.com/" + twitter;
                                    boolean isAppInstalled;
                                    PackageManager packageManager = getActivity().getPackageManager();
                                    // Chooses between the app intent and the web URL based on
                                    // whether this package is installed.
                                    isAppInstalled = isPackageInstalled(packageManager, "com.twitter.android");
                                    if (isAppInstalled) {
                                        try {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("linkedin://" + twitter));
                                            intent.setPackage("com.twitter.android");
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            // Any failure of the app intent falls back to the web
                                            // profile URL.
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(userName)));
                                        }
                                    } else {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(userName)));
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Toast.makeText(getActivity(),
                                    preferenceManager.getJSONKeyStringObject("app_not_installed"),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                // No Twitter link: the icon is hidden and gets its disabled drawable.
                img_twitter.setVisibility(View.GONE);
                Tools.displayImageOriginal(getActivity(), img_twitter, R.drawable.disable_twitter);
            }


            // This compares references, not content. Both sides are the string literal "0", which
            // Java interns, so the test is true whenever any link above set the flag.
            if (SocialViewShowFlag == "0") { //it means Social Link Working
                lyt_social_link.setVisibility(View.VISIBLE);
            } else {
                lyt_social_link.setVisibility(View.GONE);
            }


        }
    }
    /**
     * Returns the value unchanged, untrimmed, when it has any non-space character. Otherwise it
     * returns the localized "not_available" text. Examples: null and "  " both give that text, and
     * " Acme " stays " Acme ". It needs preferenceManager to be set.
     */
    private String getValueFromString(String value) {
        if (value == null) {
            return preferenceManager.getJSONKeyStringObject("not_available");
        } else if (value.trim().length() > 0) {
            // The original value is returned, not its trimmed form.
            return value;
        } else {
            return preferenceManager.getJSONKeyStringObject("not_available");
        }
    }

    /**
     * Asks the package manager for the package's info, with no extra flags, and treats
     * NameNotFoundException as "not installed". The handlers above use the result to choose
     * between an app intent and a web URL.
     */
    private boolean isPackageInstalled(PackageManager packageManager, String packageurl) {
        try {
            packageManager.getPackageInfo(packageurl, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // Only NameNotFoundException is caught here. Any other exception reaches the calling
            // click handler's catch.
            return false;
        }
    }

    /**
     * Business category label and value. They are declared after the methods but bound by
     * ButterKnife like the other fields.
     */
    @BindView(R.id.tv_business_category_title)
    public FincasysTextView tv_business_category_title;

    @BindView(R.id.tv_business_category_name)
    public FincasysTextView tv_business_category_name;

}
