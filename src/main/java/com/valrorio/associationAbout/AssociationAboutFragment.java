/*
 * Loads the association's about entries from the server and shows them in a list, or an
 * empty-state panel when there are none. onCreateView binds the views, sets up the list and the
 * no-data icon and text, then starts the request at once. The request runs on an io thread, its
 * result arrives on a new thread, and each outcome is posted to the UI thread, where the progress,
 * list and no-data views are switched so that only one of them shows. Tapped entries either open a
 * link in another app or show an image in a dialog.
 */
package com.valrorio.associationAbout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.AssociationAboutResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class AssociationAboutFragment extends Fragment {
    @BindView(R.id.recy_about)
    public RecyclerView recy_about;
    @BindView(R.id.building_details_fragment_progress_bar)
    public LinearLayout building_details_fragment_progress_bar;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.nodata)
    public TextView nodata;
    public AssociationAboutAdapter associationAboutAdapter;
    public RestCall call;
    public PreferenceManager preferenceManager;

    public AssociationAboutFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_association_about, container, false);
        ButterKnife.bind(this, view);
        // Rows stack vertically; fixed size tells the list that its own size does not change with
        // its contents.
        recy_about.setHasFixedSize(true);
        recy_about.setLayoutManager(new LinearLayoutManager(getContext()));
        // The preference manager must exist before callAPI, which reads the base URL, key, user,
        // society and language ids from it.
        preferenceManager = new PreferenceManager(requireActivity());
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        callAPI();
        return view;
    }

    private void callAPI() {
        // Only the progress panel shows while the request is in flight.
        building_details_fragment_progress_bar.setVisibility(View.VISIBLE);
        recy_about.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        // Builds the service from the stored base URL, API key, user id and the value
        // Tools.getCurrentPassword derives from the society id, user id and mobile number.
        call = RestClient.createService(RestCall.class,
                preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // The action name, society id and language id select the entries, which come back as one
        // string body.
        Observable<String> response = call.getAssociationAbout("getAssociationAbout",
                preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).toObservable();
        response.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(Throwable e) {
                        // When the fragment is not visible the error is dropped and the views stay
                        // as they are.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                building_details_fragment_progress_bar.setVisibility(View.GONE);
                                recy_about.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                            });
                        }

                    }

                    @Override
                    public final void onNext(String s) {
                        // The visibility check also means requireActivity is only called while the
                        // fragment is added to an activity.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                try {
                                    // The body is decoded with GzipUtils before Gson parses it.
                                    // Any failure here is turned into the empty state.
                                    AssociationAboutResponse response = new Gson().fromJson(GzipUtils.decrypt(s), AssociationAboutResponse.class);
                                    // Only a status matching VariableBag.SUCCESS_CODE, ignoring
                                    // case, together with a non-empty list shows the list; every
                                    // other outcome shows the no-data panel.
                                    if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        if (response.getAssociationAbout() != null && !response.getAssociationAbout().isEmpty()) {
                                            building_details_fragment_progress_bar.setVisibility(View.GONE);
                                            recy_about.setVisibility(View.VISIBLE);
                                            linLayNoData.setVisibility(View.GONE);
                                            // A new adapter is made for each response, so its
                                            // listener is set right after it is attached, before
                                            // any row can be tapped.
                                            associationAboutAdapter = new AssociationAboutAdapter(getContext(), response.getAssociationAbout());
                                            recy_about.setAdapter(associationAboutAdapter);
                                            associationAboutAdapter.SetUp(clicked -> {
                                                // Type 2 entries open their hyperlink with
                                                // ACTION_VIEW; entries from image cards show that
                                                // link's image in ImageViewFragment as a dialog.
                                                if (clicked.getAssociationAboutType().equalsIgnoreCase("2")) {
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clicked.getAboutHyperLink()));
                                                    startActivity(intent);
                                                } else {
                                                    DialogFragment dialogFragment = new ImageViewFragment(clicked.getAboutHyperLink(), false);
                                                    dialogFragment.show(getChildFragmentManager(), "dialogPop");
                                                }
                                            });
                                        } else {
                                            building_details_fragment_progress_bar.setVisibility(View.GONE);
                                            recy_about.setVisibility(View.GONE);
                                            linLayNoData.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        building_details_fragment_progress_bar.setVisibility(View.GONE);
                                        recy_about.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                    building_details_fragment_progress_bar.setVisibility(View.GONE);
                                    recy_about.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                });
    }
}
