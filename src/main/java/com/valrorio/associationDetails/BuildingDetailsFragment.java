/*
 * Fetches one building-details record from the REST service, caches it in preferences and fills a
 * scrolling screen with it: society name, cover and logo images, contact links, builder data,
 * counts, parking ratios and a list of committee members. onCreateView binds the views and creates
 * the PreferenceManager. onViewCreated then loads the cached record, starts the request in
 * initCode and fills the static labels from localized strings. A successful reply is stored in
 * oldbuildingDetailsResponse and drawn by initView. Every click listener reads that shared field
 * when tapped, so it uses the newest record, not the one from when it was attached.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.R;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.gallery.GalleryViewActivity;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.BuildingDetailsResponse;
import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Shareable;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Empty suppression set; the lint suppressions that take effect are the ones on initView.
 */
@SuppressLint({})
public class BuildingDetailsFragment extends Fragment {

    // Retrofit service built in initCode for each request. It is kept as a field but only used
    // inside initCode.
    public RestCall call;
    // Latest decoded record, shared by initView and all click listeners. It is seeded from the
    // preference cache in onViewCreated and replaced by each network reply. It stays null when
    // neither source has produced one.
    public BuildingDetailsResponse oldbuildingDetailsResponse = null;
    public PreferenceManager preferenceManager;
    // Share text built in initView and handed to onClickApp by the share button; it is null until
    // initView has run.
    private String address;
    // Optional share-text sections. They start empty, so a section with no data adds nothing to
    // the address text.
    private String webSite = "", Email = "", Number = "";
   // Each @BindView field is assigned by ButterKnife.bind in onCreateView, so none of them may be
   // touched before the view exists.
   @BindView(R.id.building_details_fragment_progress_bar)
   public LinearLayout progressBar;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.building_details_fragment_main_container)
    public NestedScrollView main_container;
    @BindView(R.id.building_details_fragment_building_img)
    public ImageView building_img;
    @BindView(R.id.building_details_fragment_tv_appart_name)
    public TextView tv_appart_name;
    @BindView(R.id.building_details_fragment_tv_bilding_info)
    public TextView tv_bilding_info;
    @BindView(R.id.building_details_fragment_tv_builder_name)
    public TextView tv_builder_name;
    @BindView(R.id.building_details_fragment_tv_builder_mobile)
    public TextView tv_builder_mobile;
    @BindView(R.id.building_details_fragment_tv_builder_address)
    public TextView tv_builder_address;
    @BindView(R.id.building_details_fragment_tv_no_of_block)
    public TextView tv_no_of_block;
    @BindView(R.id.building_details_fragment_tv_no_of_unit)
    public TextView tv_no_of_unit;
    @BindView(R.id.building_details_fragment_tv_no_of_population)
    public TextView tv_no_of_population;
    @BindView(R.id.building_details_fragment_tv_no_of_staff)
    public TextView tv_no_of_staff;
    @BindView(R.id.building_details_fragment_tv_build_address)
    public TextView tv_build_address;
    @BindView(R.id.building_details_fragment_tv_build_website)
    public TextView building_details_fragment_tv_build_website;
    @BindView(R.id.building_details_fragment_tv_build_email)
    public TextView building_details_fragment_tv_build_email;
    @BindView(R.id.building_details_fragment_tv_build_number)
    public TextView building_details_fragment_tv_build_number;
    @BindView(R.id.building_details_fragment_tv_appart_based)
    public TextView tv_appart_based;
    @BindView(R.id.building_details_fragment_iv_share_address)
    public ImageView iv_share_address;
    @BindView(R.id.building_details_fragment_tv_no_of_car)
    public TextView tv_no_of_car;
    @BindView(R.id.building_details_fragment_tv_no_of_bike)
    public TextView tv_no_of_bike;
    @BindView(R.id.building_details_fragment_recy_authority)
    public RecyclerView recyclerView;
    // Created the first time initView sees a non-empty committee list, then reused for later
    // replies.
    private CommitieMemberAdapter commitieMemberAdapter;
    @BindView(R.id.cir_logo)
    public CircleImageView cir_logo;
    @BindView(R.id.lin_building_details_fragment_website)
    public LinearLayout lin_building_details_fragment_website;
    @BindView(R.id.lin_building_details_fragment_email)
    public LinearLayout lin_building_details_fragment_email;
    @BindView(R.id.lin_building_details_fragment_number)
    public LinearLayout lin_building_details_fragment_number;

    @BindView(R.id.nodata)
    public TextView nodata;
    @BindView(R.id.building_details_fragment_tvaddress)
    public TextView building_details_fragment_tvaddress;
    @BindView(R.id.building_details_fragment_tvName)
    public TextView building_details_fragment_tvName;
    @BindView(R.id.building_details_fragment_tvMobileNo)
    public TextView building_details_fragment_tvMobileNo;
    @BindView(R.id.building_details_fragment_tvnumber)
    public TextView building_details_fragment_tvnumber;
    @BindView(R.id.building_details_fragment_tvwebsite)
    public TextView building_details_fragment_tvwebsite;
    @BindView(R.id.building_details_fragment_tvemail)
    public TextView building_details_fragment_tvemail;
    @BindView(R.id.building_details_fragment_tvAdress)
    public TextView building_details_fragment_tvAdress;
    @BindView(R.id.building_details_fragment_tvBuilderView)
    public TextView building_details_fragment_tvBuilderView;
    @BindView(R.id.building_details_fragment_tvAuthoritiesView)
    public TextView building_details_fragment_tvAuthoritiesView;
    @BindView(R.id.building_details_fragment_tvStatisticalView)
    public TextView building_details_fragment_tvStatisticalView;
    @BindView(R.id.building_details_fragment_tvBlockName)
    public TextView building_details_fragment_tvBlockName;
    @BindView(R.id.building_details_fragment_tvPopulationView)
    public TextView building_details_fragment_tvPopulationView;
    @BindView(R.id.building_details_fragment_tvUnitName)
    public TextView building_details_fragment_tvUnitName;
    @BindView(R.id.building_details_fragment_tvStaffView)
    public TextView building_details_fragment_tvStaffView;
    @BindView(R.id.building_details_fragment_tvCarParkingName)
    public TextView building_details_fragment_tvCarParkingName;
    @BindView(R.id.building_details_fragment_tvBikeParkingName)
    public TextView building_details_fragment_tvBikeParkingName;
    @BindView(R.id.building_details_fragment_society_info)
    public TextView building_details_fragment_society_info;
    @BindView(R.id.building_details_fragment_tvpopulation)
    public TextView building_details_fragment_tvpopulation;


    // Fragments need a public no-argument constructor so the framework can recreate them after
    // process or configuration changes.
    public BuildingDetailsFragment() {
    }

    // Committee row clicks arrive here through onCommitteeClick and go straight on to
    // createVCardFile with the same record and row index.
    private void checkStoragePermission(BuildingDetailsResponse buildingDetailsResponse, int position) {
        createVCardFile(buildingDetailsResponse, position);
    }

    // Opens the contacts app prefilled with the committee member's details
    private void createVCardFile(BuildingDetailsResponse buildingDetailsResponse, int position) {
        // A missing contacts app (ActivityNotFoundException) or a position outside getCommitie()
        // ends in the catch below, which only prints the trace.
        try {
            Intent intent = new Intent(Intent.ACTION_INSERT);
            intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);

            // Name, phone and email come from the committee entry at position, and the phone is
            // marked as a work number, so the contacts editor opens with these fields prefilled.
            intent
                    .putExtra(ContactsContract.Intents.Insert.NAME, buildingDetailsResponse.getCommitie().get(position).getAdmin_name())
                    .putExtra(ContactsContract.Intents.Insert.PHONE, buildingDetailsResponse.getCommitie().get(position).getAdmin_mobile())
                    .putExtra(ContactsContract.Intents.Insert.EMAIL, buildingDetailsResponse.getCommitie().get(position).getAdmin_email())
                    .putExtra(ContactsContract.Intents.Insert.PHONE_TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_WORK);

            // ACTION_INSERT only opens the editor; the contact is saved only if the user confirms
            // there.
            startActivity(intent);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Builds an authenticated service, requests the "buildingDetails" action for the stored
    // society and language, and routes the reply back to the UI thread for parsing and display.
    private void initCode() {
        String hasLogin = preferenceManager.getRegisteredUserId();
        // Base URL, API key and user id come from preferences. The password is derived by
        // Tools.getCurrentPassword from the society id, user id and stored mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), hasLogin, Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // The Retrofit call is converted to an Observable so it can be scheduled with RxJava
        // below.
        Observable<String> callBack = call.getBuildingDeatils("buildingDetails", preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).toObservable();
        // The request runs on the io scheduler, and its callbacks run on a fresh background
        // thread. Any view work inside them must therefore be posted with runOnUiThread.
        callBack.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // When the fragment is not visible, for example after the user has left the
                // screen, the error is dropped silently.
                if (isVisible()) {
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Every failure, whatever its cause, shows the localized no-internet
                            // message; the real cause goes only to the log.
                            Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                            Tools.log("retrofitCall", "onError: " + e.getMessage());

                        }
                    });

                }
            }

            @Override
            public void onNext(String response) {
                // A reply that arrives while the fragment is not visible is discarded whole: it is
                // not cached, and oldbuildingDetailsResponse is not updated.
                if (isVisible()) {
                    requireActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                Gson gson = new Gson();
                                // The body is first passed through GzipUtils.decrypt and only then
                                // parsed as JSON; handing raw text to Gson would fail and end in
                                // the catch.
                                BuildingDetailsResponse buildingDetailsResponse = gson.fromJson(GzipUtils.decrypt(response), BuildingDetailsResponse.class);
                                // The parsed record is cached before its status is checked, so a
                                // non-success reply also replaces the cached copy.
                                preferenceManager.setObject("buildingDetailsResponse", buildingDetailsResponse);
                                oldbuildingDetailsResponse = buildingDetailsResponse;
                                // A null status throws here, and the catch then shows the no-data
                                // layout.
                                if (buildingDetailsResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                    initView();
                                } else {
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                    Tools.toast(requireActivity(), buildingDetailsResponse.getMessage(), 3);
                                }
                            } catch (Exception exception) {
                                // Any parse or UI failure is logged and the no-data layout is
                                // shown instead.
                                exception.printStackTrace();
                                linLayNoData.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    final void initView() {
        // Hides the progress view and reveals the content. Nothing else in this file does so,
        // which means the content stays hidden until a successful reply arrives, even when a
        // cached record exists.
        progressBar.setVisibility(View.GONE);
        main_container.setVisibility(View.VISIBLE);
        // The "" prefix makes the argument a String for setText, whatever type the getter returns.
        tv_appart_name.setText("" + oldbuildingDetailsResponse.getSocietyName());
        // The cover photo takes precedence for the large image. Without a non-empty cover, the
        // society logo is shown there instead.
        if ((oldbuildingDetailsResponse.getCover_photo() != null && oldbuildingDetailsResponse.getCover_photo().length() > 0)) {
            Tools.displayImage(getActivity(), building_img, oldbuildingDetailsResponse.getCover_photo());
            building_img.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ImageViewFragment mImageViewFragment = new ImageViewFragment(oldbuildingDetailsResponse.getCover_photo(), false);
                    mImageViewFragment.show(getChildFragmentManager(), "dialogPop");

                }
            });
        } else {
            // A null or empty logo is passed on to Tools.displayImage unchanged in this branch.
            Tools.displayImage(getActivity(), building_img, oldbuildingDetailsResponse.getSocieaty_logo());
            building_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageViewFragment mImageViewFragment = new ImageViewFragment(oldbuildingDetailsResponse.getSocieaty_logo(), false);
                    mImageViewFragment.show(getChildFragmentManager(), "dialogPop");

                }
            });
        }
        // The round logo view is shown only when a logo URL exists, and it opens the logo in
        // ImageViewFragment when tapped.
        if (oldbuildingDetailsResponse.getSocieaty_logo() != null && oldbuildingDetailsResponse.getSocieaty_logo().length() > 0) {
            Tools.displayImage(getActivity(), cir_logo, oldbuildingDetailsResponse.getSocieaty_logo());
            cir_logo.setVisibility(View.VISIBLE);
            cir_logo.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ImageViewFragment mImageViewFragment = new ImageViewFragment(oldbuildingDetailsResponse.getSocieaty_logo(), false);
                    mImageViewFragment.show(getChildFragmentManager(), "dialogPop");

                }
            });
        } else {
            cir_logo.setVisibility(View.GONE);
        }
        // A view holds only one click listener. This assignment takes the place of either one set
        // above, so tapping building_img opens GalleryViewActivity with a one-item list holding
        // the logo URL.
        building_img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ArrayList<NewsFeedResponse.FeedImg> feedImgList = new ArrayList<>();
                NewsFeedResponse.FeedImg img = new NewsFeedResponse.FeedImg();
                img.setFeedImg(oldbuildingDetailsResponse.getSocieaty_logo());
                feedImgList.add(img);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isGallery", false);
                bundle.putSerializable("images", feedImgList);
                Intent intent = new Intent(requireActivity(), GalleryViewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // The website, email and phone rows are each hidden when their value is null or empty.
        // This keeps their click listeners below from being reachable for missing data.
        if (oldbuildingDetailsResponse.getAssociationWebsite() != null && oldbuildingDetailsResponse.getAssociationWebsite().length() > 0) {
            lin_building_details_fragment_website.setVisibility(View.VISIBLE);
            building_details_fragment_tv_build_website.setText("" + oldbuildingDetailsResponse.getAssociationWebsite());
        } else {
            lin_building_details_fragment_website.setVisibility(View.GONE);
        }

        if (oldbuildingDetailsResponse.getAssociationEmail() != null && oldbuildingDetailsResponse.getAssociationEmail().length() > 0) {
            building_details_fragment_tv_build_email.setText("" + oldbuildingDetailsResponse.getAssociationEmail());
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


        // The builder name is passed as is, while the other fields are prefixed with "" to form
        // strings.
        tv_builder_name.setText(oldbuildingDetailsResponse.getBuilderName());
        tv_build_address.setText("" + oldbuildingDetailsResponse.getSocietyAddress());
        tv_builder_mobile.setText("" + oldbuildingDetailsResponse.getBuilderMobile());
        tv_builder_address.setText("" + oldbuildingDetailsResponse.getBuilderAddress());
        tv_no_of_block.setText("" + oldbuildingDetailsResponse.getNoOfBlocks());
        tv_no_of_unit.setText("" + oldbuildingDetailsResponse.getNoOfUnits());
        tv_no_of_population.setText("" + oldbuildingDetailsResponse.getNoOfPopulation());
        tv_no_of_staff.setText("" + oldbuildingDetailsResponse.getNoOfStaff());
        // The parking rows read as allocated over capacity; for example, 12 allocated car spaces
        // out of 40 shows "12/40".
        tv_no_of_car.setText("" + oldbuildingDetailsResponse.getCar_allocate() + "/" + oldbuildingDetailsResponse.getCar_capcity());
        tv_no_of_bike.setText("" + oldbuildingDetailsResponse.getBike_allocate() + "/" + oldbuildingDetailsResponse.getBike_capcity());


        // Tapping the builder mobile passes the number unchanged to Tools.callDialer.
        tv_builder_mobile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Tools.callDialer(requireActivity(), oldbuildingDetailsResponse.getBuilderMobile());
            }
        });

        String s = "";
        if (oldbuildingDetailsResponse.getSocietyLatitude() != null && oldbuildingDetailsResponse.getSocietyLatitude().length() > 0) {
            s = "  https://maps.google.com/?q=" + oldbuildingDetailsResponse.getSocietyLatitude() + "," + oldbuildingDetailsResponse.getSocietyLongitude();
        }
        // These checks use trim() and the visibility checks above do not, so a whitespace-only
        // value shows its row but adds no share section. The phone section is prefixed with the
        // stored country code.
        if (oldbuildingDetailsResponse.getAssociationPhoneNumber() != null && oldbuildingDetailsResponse.getAssociationPhoneNumber().trim().length() > 0) {
            Number = "\n\nMobile No: " + preferenceManager.getKeyValueString(VariableBag.Country_Code) + "" + oldbuildingDetailsResponse.getAssociationPhoneNumber();
        }
        if (oldbuildingDetailsResponse.getAssociationEmail() != null && oldbuildingDetailsResponse.getAssociationEmail().trim().length() > 0) {
            Email = "\n\nEmail: " + oldbuildingDetailsResponse.getAssociationEmail();
        }
        if (oldbuildingDetailsResponse.getAssociationWebsite() != null && oldbuildingDetailsResponse.getAssociationWebsite().trim().length() > 0) {
            webSite = "\n\nWebSite: " + oldbuildingDetailsResponse.getAssociationWebsite();
        }

        // Example with only a website set: "<society_name label> : Name\n\n<address label> :
        // Addr\n\nWebSite: w.org\n" followed by the map link. The sections always appear in the
        // order phone, website, email.
        address = "" + preferenceManager.getJSONKeyStringObject("society_name") + " "
                + ": " + oldbuildingDetailsResponse.getSocietyName() + "\n\n" +
                "" + preferenceManager.getJSONKeyStringObject("address") + " " + ": "
                + oldbuildingDetailsResponse.getSocietyAddress()
                + Number
                + webSite
                + Email +
                "\n" +
                "" + s;

        // The "based" line is shown only when it holds non-blank text.
        if (oldbuildingDetailsResponse.getSocietyBased() != null && oldbuildingDetailsResponse.getSocietyBased().trim().length() > 0) {
            tv_appart_based.setVisibility(View.VISIBLE);
            tv_appart_based.setText("" + oldbuildingDetailsResponse.getSocietyBased());
        } else {
            tv_appart_based.setVisibility(View.GONE);
        }

        // Name and logo are written to preferences on every successful reply, overwriting earlier
        // values.
        preferenceManager.setSocietyName(oldbuildingDetailsResponse.getSocietyName());
        preferenceManager.setSocietyLogo(oldbuildingDetailsResponse.getSocieaty_logo());
        // An empty or missing committee list shows the no-data layout in place of the list.
        if (oldbuildingDetailsResponse.getCommitie() != null && oldbuildingDetailsResponse.getCommitie().size() > 0) {
            linLayNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The adapter is created once per view and reused. Later responses only call upDate,
            // so the layout manager and click listener are set a single time per view.
            if (commitieMemberAdapter != null && recyclerView.getAdapter() == commitieMemberAdapter) {
                commitieMemberAdapter.upDate(oldbuildingDetailsResponse);
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
                commitieMemberAdapter = new CommitieMemberAdapter(requireActivity(), oldbuildingDetailsResponse);
                recyclerView.setAdapter(commitieMemberAdapter);
                commitieMemberAdapter.setOnClickListener(this::onCommitteeClick);
            }
        } else {
            linLayNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        // Share address information on various platforms
        iv_share_address.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The share image is chosen in order: the record's logo, then the Company_Logo
                // preference, and plain text when neither exists. Glide's submit().get() blocks
                // until the image loads, so both image paths run it on a new thread.
                if (oldbuildingDetailsResponse.getSocieaty_logo() != null && oldbuildingDetailsResponse.getSocieaty_logo().length() > 0) {
                    // The current share text is captured when the button is tapped, before the
                    // background thread starts.
                    String s1 = address;
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                // A load failure is printed and nothing is shared; the text-only
                                // path is not tried.
                                Bitmap bitmap = Glide.with(getActivity()).asBitmap().load(oldbuildingDetailsResponse.getSocieaty_logo()).submit().get();
                                onClickApp(bitmap, s1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();

                } else {
                    // The stored value is read and trimmed twice, once to test it and once to load
                    // it.
                    if (preferenceManager.getKeyValueString(VariableBag.Company_Logo).trim() != null && preferenceManager.getKeyValueString(VariableBag.Company_Logo).trim().length() > 0) {
                        String s1 = address;
                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    Bitmap bitmap = Glide.with(getActivity()).asBitmap().load(preferenceManager.getKeyValueString(VariableBag.Company_Logo).trim()).submit().get();
                                    onClickApp(bitmap, s1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    } else {
                        // With no logo at all, onClickApp shares only the text and stays on the UI
                        // thread.
                        onClickApp(null, address);
                    }
                }
            }
        });
        lin_building_details_fragment_number.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // ACTION_DIAL only fills in the dialer, so no call permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + oldbuildingDetailsResponse.getAssociationPhoneNumber()));
                startActivity(callIntent);
            }
        });

        lin_building_details_fragment_website.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                try {
                    // The website text is parsed as given. If no app can open the result,
                    // startActivity throws and the catch prints it.
                    Uri uri = Uri.parse(oldbuildingDetailsResponse.getAssociationWebsite());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        lin_building_details_fragment_email.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The address goes in EXTRA_EMAIL as a one-element array, as that extra expects.
                // The chooser is given an empty title.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("plain/text");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{oldbuildingDetailsResponse.getAssociationEmail()});
                startActivity(Intent.createChooser(emailIntent, ""));
            }
        });
    }

    // The row position is an index into the committee list of the record current at the time of
    // the click.
    private void onCommitteeClick(int position) {
        checkStoragePermission(oldbuildingDetailsResponse, position);
    }

    // Shares s1 together with bitmap as a PNG through a FileProvider URI, or shares s1 as text
    // through Shareable when bitmap is null. It can be called from the share button's background
    // thread.
    public void onClickApp(Bitmap bitmap, String s1) {
        Shareable shareable;
        Tools.log("$$$", "onClickApp: ");
        if (bitmap != null) {
            try {
                // Files go under the app's external cache in an "images" folder.
                File file = new File(getActivity().getExternalCacheDir(), "images");
                // mkdirs returns false when the folder already exists, so false here is normal and
                // only skips the log line.
                if (file.mkdirs()) {
                    Tools.log("$$$", "created DIR: ");
                }

                // The file is always named after the app, so each share overwrites the previous
                // image.
                FileOutputStream stream = new FileOutputStream(file + "/" + getString(R.string.app_name) + ".png");
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.close();
                file = new File(file, getString(R.string.app_name) + ".png");
                // FileProvider throws IllegalArgumentException when this authority, or a path that
                // covers the file, is not declared in the manifest provider. The IOException catch
                // does not handle that.
                Uri contenturi = FileProvider.getUriForFile(requireActivity(), VariableBag.FILE_PROVIDER_AUTHORITY, file);
                if (contenturi != null) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    // temp permission for receiving app to read this file
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The MIME type is resolved by the content resolver from the provider URI,
                    // which for a .png is normally image/png.
                    shareIntent.setDataAndType(contenturi, getActivity().getContentResolver().getType(contenturi));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contenturi);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, s1);

                    // The chooser lets the user pick the target app, and the subject is set to the
                    // app name.
                    startActivity(Intent.createChooser(shareIntent, "Choose an app"));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // The text-only path leaves channel choice to Shareable, with channel 0 passed as
            // given.
            shareable = new Shareable.Builder(getActivity())
                    .message(s1)
                    .socialChannel(0)
                    .build();
            shareable.share();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must come right after inflation, because every @BindView field is null
        // until it runs.
        View view = inflater.inflate(R.layout.fragment_building_details, container, false);
        ButterKnife.bind(this, view);

        // PreferenceManager must be created here because onViewCreated, which runs next, uses it
        // straight away.
        preferenceManager = new PreferenceManager(requireActivity());
        return view;
    }

    //  Initialization member variables or calling member methods are implemented here.
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // A cached record from an earlier reply is loaded when present. If reading it fails,
            // the field keeps its previous value and only the trace is printed.
            oldbuildingDetailsResponse = preferenceManager.getObject("buildingDetailsResponse", BuildingDetailsResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts the network request. Its reply comes back asynchronously and calls initView only
        // when it succeeds.
        initCode();

        // Static labels are filled from localized strings stored in preferences, keyed by the
        // names given here. The "population" key is used for two labels.
        nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        building_details_fragment_tvaddress.setText(preferenceManager.getJSONKeyStringObject("addresses"));
        building_details_fragment_tvName.setText(preferenceManager.getJSONKeyStringObject("name"));
        building_details_fragment_tvMobileNo.setText(preferenceManager.getJSONKeyStringObject("mobile_no"));
        building_details_fragment_tvnumber.setText(preferenceManager.getJSONKeyStringObject("phone"));
        building_details_fragment_tvwebsite.setText(preferenceManager.getJSONKeyStringObject("website"));
        building_details_fragment_tvemail.setText(preferenceManager.getJSONKeyStringObject("email_contact_finca"));
        building_details_fragment_tvAdress.setText(preferenceManager.getJSONKeyStringObject("address"));
        building_details_fragment_tvBuilderView.setText(preferenceManager.getJSONKeyStringObject("builder_details"));
        building_details_fragment_tvAuthoritiesView.setText(preferenceManager.getJSONKeyStringObject("building_authorities"));
        building_details_fragment_tvStatisticalView.setText(preferenceManager.getJSONKeyStringObject("statistical_details"));
        building_details_fragment_tvBlockName.setText(preferenceManager.getJSONKeyStringObject("blocks"));
        building_details_fragment_tvPopulationView.setText(preferenceManager.getJSONKeyStringObject("population"));
        building_details_fragment_tvUnitName.setText(preferenceManager.getJSONKeyStringObject("units"));
        building_details_fragment_tvStaffView.setText(preferenceManager.getJSONKeyStringObject("resources"));
        building_details_fragment_tvCarParkingName.setText(preferenceManager.getJSONKeyStringObject("parking_cars"));
        building_details_fragment_tvBikeParkingName.setText(preferenceManager.getJSONKeyStringObject("parking_bikes"));
        building_details_fragment_society_info.setText(preferenceManager.getJSONKeyStringObject("society_info"));
        building_details_fragment_tvpopulation.setText(preferenceManager.getJSONKeyStringObject("population"));

    }
}
