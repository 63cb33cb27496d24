/*
 * Shows a society's details. onCreateView binds the views and localized labels, then starts a
 * request for committee details. The reply is passed through GzipUtils.decrypt, parsed with Gson
 * into an AssociationDetailsResponse and handed to initView on the UI thread. initView fills the
 * name, address, images and contact rows, builds the share text and selects the first committee
 * type; filterData rebuilds the member list whenever a type is picked. The click handlers read the
 * parsed response in oldbuildingDetailsResponse and the share text in address, and onClickApp
 * shares that text with or without a downloaded logo image.
 */
package com.valrorio.associationDetails;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.R;
import com.valrorio.utils.GzipUtils;
import com.google.gson.Gson;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.gallery.GalleryViewActivity;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.AssociationDetailsResponse;
import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Shareable;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class AssociationDetailsFragment extends Fragment {

    @BindView(R.id.building_details_fragment_main_container)
    public NestedScrollView main_container;

    @BindView(R.id.building_details_fragment_tv_appart_name)
    public TextView tv_appart_name;

    @BindView(R.id.lin_building_details_fragment_website)
    public LinearLayout lin_building_details_fragment_website;

    @BindView(R.id.lin_building_details_fragment_email)
    public LinearLayout lin_building_details_fragment_email;

    @BindView(R.id.lin_building_details_fragment_number)
    public LinearLayout lin_building_details_fragment_number;

    @BindView(R.id.building_details_fragment_tv_build_website)
    public TextView building_details_fragment_tv_build_website;

    @BindView(R.id.building_details_fragment_tv_build_email)
    public TextView building_details_fragment_tv_build_email;

    @BindView(R.id.building_details_fragment_tv_build_number)
    public TextView building_details_fragment_tv_build_number;

    /**
     * Parsed server reply. It is null until the request succeeds, and initView, filterData and
     * every click handler read it, so none of them may run before onNext has set it.
     */
    public AssociationDetailsResponse oldbuildingDetailsResponse;

    @BindView(R.id.building_details_fragment_recy_authority)
    public RecyclerView recyclerView;

    @BindView(R.id.building_details_fragment_tv_build_address)
    public TextView tv_build_address;

    @BindView(R.id.building_details_fragment_building_img)
    public ImageView building_img;

    @BindView(R.id.building_details_fragment_iv_share_address)
    public ImageView iv_share_address;

    @BindView(R.id.cir_logo)
    public CircleImageView cir_logo;

    @BindView(R.id.building_details_fragment_progress_bar)
    public LinearLayout progressBar;

    @BindView(R.id.nodata)
    public TextView nodata;

    @BindView(R.id.recy_commiteeMember)
    public RecyclerView recy_commiteeMember;

    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;

    @BindView(R.id.building_details_fragment_tvAuthoritiesView)
    public TextView building_details_fragment_tvAuthoritiesView;
    @BindView(R.id.building_details_fragment_tvaddress)
    public TextView building_details_fragment_tvaddress;
    @BindView(R.id.building_details_fragment_tvnumber)
    public TextView building_details_fragment_tvnumber;
    @BindView(R.id.building_details_fragment_tvwebsite)
    public TextView building_details_fragment_tvwebsite;
    @BindView(R.id.building_details_fragment_tvemail)
    public TextView building_details_fragment_tvemail;


    public PreferenceManager preferenceManager;
    public RestCall call;
    /**
     * Multi-line share text composed in initView. The share button snapshots it when tapped.
     */
    public String address;
    /**
     * Optional share-text fragments. Each stays empty unless initView finds a non-blank value for
     * it, so a missing contact adds nothing to the text.
     */
    private String webSite = "";
    private String Email = "";
    private String Number = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_association_details, container, false);
        ButterKnife.bind(this, view);
        // The preference manager must exist before the label lookups below and before initCode,
        // which reads connection settings from it.
        preferenceManager = new PreferenceManager(getContext());
        // Static captions come from a localized key/value store held in preferences rather than
        // from string resources.
        nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        building_details_fragment_tvaddress.setText(preferenceManager.getJSONKeyStringObject("addresses"));
        building_details_fragment_tvnumber.setText(preferenceManager.getJSONKeyStringObject("phone"));
        building_details_fragment_tvwebsite.setText(preferenceManager.getJSONKeyStringObject("website"));
        building_details_fragment_tvemail.setText(preferenceManager.getJSONKeyStringObject("email_id"));
        building_details_fragment_tvAuthoritiesView.setText(preferenceManager.getJSONKeyStringObject("building_authorities"));
        // The request is started only after ButterKnife has bound the views, because its callbacks
        // touch progressBar, linLayNoData and the views initView fills.
        initCode();

        return view;
    }

    private void initCode() {
        // Builds the REST client from the stored base URL, API key, user id and a credential that
        // Tools.getCurrentPassword derives from the society id, user id and stored mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // Requests committee data for the stored society and language. Work runs on the IO
        // scheduler and results arrive on a fresh background thread, which is why each callback
        // posts its view changes through runOnUiThread.
        call.getCommitteeDetails("getCommitteeDetails", preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public final void onCompleted() {
            }

            @Override
            public final void onError(Throwable throwable) {
                // Errors are only handled while the fragment is visible; a failed request hides
                // the progress view and shows the no-data layout.
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        progressBar.setVisibility(View.GONE);
                        linLayNoData.setVisibility(View.VISIBLE);
                    });
                }
            }

            @Override
            public final void onNext(Object object) {
                // The subscriber is raw, so the payload arrives as Object; it is cast to String
                // because it is an encoded text body that still needs decoding.
                String responseStr = (String) object;
                // If the fragment is no longer visible, the reply is dropped without parsing, so
                // the response field stays unset and the progress view stays as it was.
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        try {
                            // Decoding and parsing happen on the UI thread just before initView;
                            // any failure is rethrown as a RuntimeException from inside the posted
                            // runnable.
                            oldbuildingDetailsResponse = new Gson().fromJson(GzipUtils.decrypt(responseStr), AssociationDetailsResponse.class);
                            initView();
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    });
                }
            }
        });
    }

    public List<AssociationDetailsResponse.CommitteeType> committeeTypes = new ArrayList<AssociationDetailsResponse.CommitteeType>();

    @SuppressLint("SetTextI18n")
    final void initView() {
        progressBar.setVisibility(View.GONE);
        main_container.setVisibility(View.VISIBLE);

        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        tv_appart_name.setText("" + oldbuildingDetailsResponse.getSocietyName());
        String mapsLink = "";
        // A maps query link is added only when latitude is non-empty. For example, latitude "12.5"
        // and longitude "77.1" give two spaces followed by a maps query ending q=12.5,77.1.
        if (oldbuildingDetailsResponse.getSocietyLatitude() != null && oldbuildingDetailsResponse.getSocietyLatitude().length() > 0) {
            mapsLink = "  https://maps.google.com/?q=" + oldbuildingDetailsResponse.getSocietyLatitude() + "," + oldbuildingDetailsResponse.getSocietyLongitude();
        }



        // These three checks skip a null phone, email or website, like the checks further down.
        if (oldbuildingDetailsResponse.getAssociationPhoneNumber() != null && oldbuildingDetailsResponse.getAssociationPhoneNumber().trim().length() > 0) {
            // The country code from preferences is joined directly to the number. For example,
            // "+91" and "98765" give "Mobile No: +9198765" after two line breaks.
            Number = "\n\nMobile No: " + preferenceManager.getKeyValueString(VariableBag.Country_Code) + "" + oldbuildingDetailsResponse.getAssociationPhoneNumber();
        }
        if (oldbuildingDetailsResponse.getAssociationEmail() != null && oldbuildingDetailsResponse.getAssociationEmail().trim().length() > 0) {
            Email = "\n\nEmail: " + oldbuildingDetailsResponse.getAssociationEmail();
        }
        if (oldbuildingDetailsResponse.getAssociationWebsite() != null && oldbuildingDetailsResponse.getAssociationWebsite().trim().length() > 0) {
            webSite = "\n\nWebSite: " + oldbuildingDetailsResponse.getAssociationWebsite();
        }
        // Share text order: name line, blank line, address line, then the optional phone, website
        // and email fragments, a newline, and the maps link. If every optional part is empty, the
        // text ends with the address and a single newline.
        address = preferenceManager.getKeyString("society_name") + " : " + oldbuildingDetailsResponse.getSocietyName() + "\n\n" + preferenceManager.getKeyString("address") + " : " + oldbuildingDetailsResponse.getSocietyAddress() + Number + webSite + Email + "\n" + mapsLink;

        // The cover photo is preferred for the banner; the society logo is used as a fallback even
        // when the logo is empty.
        if (oldbuildingDetailsResponse.getCoverPhoto() != null && oldbuildingDetailsResponse.getCoverPhoto().length() > 0) {
            Tools.displayImage(getActivity(), building_img, oldbuildingDetailsResponse.getCoverPhoto());
            building_img.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ImageViewFragment imageViewFragment = new ImageViewFragment(oldbuildingDetailsResponse.getCoverPhoto(), false);
                    imageViewFragment.show(getChildFragmentManager(), "dialogPop");
                }
            });
        } else {
            Tools.displayImage(getActivity(), building_img, oldbuildingDetailsResponse.getSocieatyLogo());
            building_img.setOnClickListener(v -> {
                ImageViewFragment imageViewFragment = new ImageViewFragment(oldbuildingDetailsResponse.getSocieatyLogo(), false);
                imageViewFragment.show(getChildFragmentManager(), "dialogPop");
            });
        }
        // The round logo is shown only when a logo URL exists; otherwise the view is hidden
        // entirely.
        if (oldbuildingDetailsResponse.getSocieatyLogo() != null && oldbuildingDetailsResponse.getSocieatyLogo().length() > 0) {
            Tools.displayImage(getActivity(), cir_logo, oldbuildingDetailsResponse.getSocieatyLogo());
            cir_logo.setVisibility(View.VISIBLE);
            cir_logo.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ImageViewFragment imageViewFragment = new ImageViewFragment(oldbuildingDetailsResponse.getSocieatyLogo(), false);
                    imageViewFragment.show(getChildFragmentManager(), "dialogPop");

                }
            });
        } else {
            cir_logo.setVisibility(View.GONE);
        }

        // setOnClickListener keeps only the last listener, so this gallery launcher replaces the
        // banner handler set just above. Tapping the banner opens GalleryViewActivity.
        building_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery expects a serializable list of FeedImg. A one-element list is built
                // from the same cover-or-logo choice used for the banner.
                ArrayList<NewsFeedResponse.FeedImg> imgArray = new ArrayList<>();
                String img = "";
                if (oldbuildingDetailsResponse.getCoverPhoto() != null && oldbuildingDetailsResponse.getCoverPhoto().length() > 0) {
                    img = oldbuildingDetailsResponse.getCoverPhoto();
                } else {
                    img = oldbuildingDetailsResponse.getSocieatyLogo();
                }
                NewsFeedResponse.FeedImg feedImg = new NewsFeedResponse.FeedImg();
                feedImg.setFeedImg(img);
                imgArray.add(feedImg);
                Bundle b = new Bundle();
                b.putBoolean("isGallery", false);
                b.putSerializable("images", imgArray);
                Intent intent = new Intent(requireActivity(), GalleryViewActivity.class);
                intent.putExtras(b);
                startActivity(intent);
            }
        });
        tv_build_address.setText("" + oldbuildingDetailsResponse.getSocietyAddress());

        // Unlike the share-text checks, these visibility checks do not trim, so a whitespace-only
        // website, email or phone still shows its row.
        if (oldbuildingDetailsResponse.getAssociationWebsite() != null && oldbuildingDetailsResponse.getAssociationWebsite().length() > 0) {
            lin_building_details_fragment_website.setVisibility(View.VISIBLE);
            building_details_fragment_tv_build_website.setText("" + oldbuildingDetailsResponse.getAssociationWebsite());
            building_details_fragment_tv_build_website.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The stored string is parsed as-is into a VIEW intent. A value without a
                    // scheme may not resolve to a browser.
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(oldbuildingDetailsResponse.getAssociationWebsite()));

                    startActivity(browse);
                }
            });
        } else {
            lin_building_details_fragment_website.setVisibility(View.GONE);
        }

        if (oldbuildingDetailsResponse.getAssociationEmail() != null && oldbuildingDetailsResponse.getAssociationEmail().length() > 0) {
            building_details_fragment_tv_build_email.setText("" + oldbuildingDetailsResponse.getAssociationEmail());
            String email = oldbuildingDetailsResponse.getAssociationEmail();
            lin_building_details_fragment_email.setVisibility(View.VISIBLE);
        } else {
            lin_building_details_fragment_email.setVisibility(View.GONE);
        }

        if (oldbuildingDetailsResponse.getAssociationPhoneNumber() != null && oldbuildingDetailsResponse.getAssociationPhoneNumber().length() > 0) {
            building_details_fragment_tv_build_number.setText("" + oldbuildingDetailsResponse.getAssociationPhoneNumber());
            lin_building_details_fragment_number.setVisibility(View.VISIBLE);
        } else {
            lin_building_details_fragment_number.setVisibility(View.GONE);
        }

        iv_share_address.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Image source priority for sharing is the society logo, then the company logo
                // from preferences, and otherwise no image, in which case only text is shared.
                if (oldbuildingDetailsResponse.getSocieatyLogo() != null && oldbuildingDetailsResponse.getSocieatyLogo().length() > 0) {
                    // The current share text is copied into a local before the thread starts, so
                    // the worker sends the text as it was at tap time.
                    String address = AssociationDetailsFragment.this.address;
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                // Glide's submit().get() blocks until the bitmap is downloaded, so
                                // it runs on a new thread. Download errors are only printed, and
                                // then nothing is shared.
                                Bitmap bitmap = Glide.with(getActivity())
                                        .asBitmap()
                                        .load(oldbuildingDetailsResponse.getSocieatyLogo()).submit().get();

                                onClickApp(bitmap, address);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                } else if (preferenceManager.getKeyValueString(VariableBag.Company_Logo).trim() != null && preferenceManager.getKeyValueString(VariableBag.Company_Logo).trim().length() > 0) {
                    String address = AssociationDetailsFragment.this.address;
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                Bitmap bitmap = Glide.with(getActivity())
                                        .asBitmap()
                                        .load(preferenceManager.getKeyValueString(VariableBag.Company_Logo).trim())
                                        .submit().get();
                                onClickApp(bitmap, address);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();

                } else {
                    // With no logo available, onClickApp gets a null bitmap and takes its
                    // text-only branch.
                    onClickApp(null, address);
                }
            }
        });

        // An empty or missing committee-type list shows the no-data layout and hides the selector,
        // and no member list is built.
        if (oldbuildingDetailsResponse.getCommitteeType() != null && oldbuildingDetailsResponse.getCommitteeType().size() > 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

            // With exactly one type there is nothing to switch between, so the horizontal selector
            // is hidden while its members are still listed.
            if (oldbuildingDetailsResponse.getCommitteeType() != null && oldbuildingDetailsResponse.getCommitteeType().size() == 1) {
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
            }

            // All types are first marked inactive, so exactly one, the first, is active when the
            // adapter draws, whatever flags the server sent.
            for (int i = 0; i < oldbuildingDetailsResponse.getCommitteeType().size(); i++) {
                oldbuildingDetailsResponse.getCommitteeType().get(i).setActive(false);
            }

            oldbuildingDetailsResponse.getCommitteeType().get(0).setActive(true);
            // Members of the first type are shown at once, before the adapter exists, so the
            // screen is never blank while waiting for a selection.
            filterData(oldbuildingDetailsResponse.getCommitteeType().get(0).getCommitteeTypeId());


            AssociationCategoryAdapter adapter = new AssociationCategoryAdapter(getContext(), oldbuildingDetailsResponse.getCommitteeType());
            recyclerView.setAdapter(adapter);
            // Tapping a type refilters members by that type's id. Active-flag changes are left to
            // AssociationCategoryAdapter.
            adapter.SetUpClick(committeeType -> {
                filterData(committeeType.getCommitteeTypeId());
            });
        } else {
            linLayNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the committee members whose type id matches, ignoring case, and gives each a
     * contact-save tap. For example, with members of types "1", "2" and "1", passing "1" lists the
     * first and third. A new layout manager and adapter are created on every call.
     */
    public void filterData(String committeeTypeId) {
        ArrayList<AssociationDetailsResponse.Commitie> commitieList = new ArrayList<>();
        // Assumes getCommitie() and each member's type id are non-null; a null member type id
        // throws here.
        for (int i = 0; i < oldbuildingDetailsResponse.getCommitie().size(); i++) {
            if (oldbuildingDetailsResponse.getCommitie().get(i).getCommitteeTypeId().equalsIgnoreCase(committeeTypeId)) {
                commitieList.add(oldbuildingDetailsResponse.getCommitie().get(i));
            }
        }
        recy_commiteeMember.setLayoutManager(new LinearLayoutManager(requireActivity()));
        AssociationCommitteeMemberAdapter associationCommitteeMemberAdapter = new AssociationCommitteeMemberAdapter(requireActivity(), commitieList);
        recy_commiteeMember.setAdapter(associationCommitteeMemberAdapter);

        associationCommitteeMemberAdapter.setOnClickListener(commitie -> {
            createVCardFile(commitie);
        });
    }

    /**
     * Despite its name, this writes no file. It launches the system insert-contact screen
     * prefilled with the member's name, mobile and email, and the user confirms the save there.
     */
    private void createVCardFile(AssociationDetailsResponse.Commitie commitie) {
        try {
            Intent i = new Intent(ContactsContract.Intents.Insert.ACTION);

            i.setType(ContactsContract.RawContacts.CONTENT_TYPE);

            i.putExtra(ContactsContract.Intents.Insert.NAME, commitie.getAdminName());
            i.putExtra(ContactsContract.Intents.Insert.PHONE, commitie.getAdminMobile());
            i.putExtra(ContactsContract.Intents.Insert.EMAIL, commitie.getAdminEmail());
            // The phone is labelled as a work number in the new contact.
            i.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);

            // If no app handles the insert action, the exception is caught and printed, and the
            // tap does nothing visible.
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shares the text, attaching the bitmap as a PNG when one is given. It is called from the
     * background download threads as well as from the UI thread.
     */
    public void onClickApp(Bitmap ki, String text) {
        if (ki != null) {

            try {
                // The image goes to an images folder in the app's external cache, under a name
                // taken from the app name, so each share overwrites the previous file.
                File file = new File(getActivity().getExternalCacheDir(), "images");
                // mkdirs returns false when the folder already exists, so the log line appears
                // only on first creation and writing continues either way.
                boolean wasSuccessful = file.mkdirs();
                if (wasSuccessful) {
                    Tools.log("$$$", "created DIR: ");
                }

                FileOutputStream stream = new FileOutputStream(file + "/" + getString(R.string.app_name) + ".png");
                // The quality argument has no effect on PNG, which is lossless.
                ki.compress(Bitmap.CompressFormat.PNG, 100, stream);

                stream.close();

                // This rebuilds the path of the file just written so that FileProvider can map it
                // to a content URI under the configured authority.
                File newFile = new File(file, getString(R.string.app_name) + ".png");
                final Uri contentUri = FileProvider.getUriForFile(requireActivity(), VariableBag.FILE_PROVIDER_AUTHORITY, newFile);

                if (contentUri != null) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);

                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
                    // The MIME type is asked of the content resolver for the provider URI, so the
                    // receiving app sees the image type instead of a raw file path.
                    shareIntent.setDataAndType(contentUri, getActivity().getContentResolver().getType(contentUri));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text);

                    startActivity(Intent.createChooser(shareIntent, "Choose an app"));
                }
            } catch (IOException e) {

                e.printStackTrace();
            }
        } else {

            // Text-only path through the project's Shareable builder, used when no logo bitmap
            // exists.
            new Shareable.Builder(getActivity())
                    .message(text)
                    .socialChannel(0)
                    .build()
                    .share();
        }

    }
}
