/*
 * Fetches the editor entries of one app menu and lists them, or shows a no-data view when none
 * come back. The menu id and click value come from a constructor and are also put in the
 * arguments, so that onCreate can restore them after the system rebuilds the fragment through the
 * empty constructor. onCreateView binds the views, builds the REST service from stored preferences
 * and starts getCall. getCall shows a shimmer, requests the data on an IO thread and passes the
 * decoded JSON to the UI thread. There it builds an EditorAdapter whose listener opens type 2
 * links through an ACTION_VIEW intent and shows other entries in an image dialog.
 */
package com.valrorio.menuEditor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.AssociationEditorResponse;
import com.valrorio.networkResponce.HomeMenuResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;
import com.todkars.shimmer.ShimmerRecyclerView;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class EditorFragment extends Fragment {

    @BindView(R.id.list_editor)
    public ShimmerRecyclerView list_editor;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.llTop)
    public LinearLayout llTop;
    @BindView(R.id.nodata)
    public TextView nodata;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;


    /**
     * Built in onCreateView before getCall runs, since getCall sends the request through it.
     */
    public RestCall call;
    public EditorAdapter editorAdapter;
    public HomeMenuResponse.Appmenu appmenu;
    public String appmenuId;
    public String menuClick;

    public PreferenceManager preferenceManager;

    /**
     * Used when the system recreates the fragment; onCreate then takes appmenuId and menuClick back
     * from the arguments that the other constructors set.
     */
    public EditorFragment() {
        // Required empty public constructor
    }

    /**
     * The values go both into fields, for this instance, and into the arguments, for an instance
     * the system recreates.
     */
    public EditorFragment(String menuClick, String appmenuId) {
        this.appmenuId = appmenuId;
        this.menuClick = menuClick;
        Bundle args = new Bundle();
        args.putString("appmenuId", appmenuId);
        args.putString("menuClick", menuClick);
        setArguments(args);
    }

    /**
     * Takes the id and click value from the menu entry; the entry object itself is kept only in
     * this instance and is not put in the arguments.
     */
    public EditorFragment(HomeMenuResponse.Appmenu appmenu1) {
        this.appmenu = appmenu1;
        this.appmenuId = appmenu1.getAppMenuId();
        this.menuClick = appmenu1.getMenuClick();
        Bundle args = new Bundle();
        args.putString("appmenuId", appmenuId);
        args.putString("menuClick", menuClick);
        setArguments(args);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null appmenuId means the empty constructor was used, so both values are read back from
        // the arguments; with no arguments both stay null.
        if (appmenuId == null && getArguments() != null) {
            appmenuId = getArguments().getString("appmenuId");
            menuClick = getArguments().getString("menuClick");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_editor, container, false);
        ButterKnife.bind(this, view);
        // Created before the service and the no-data text, since both read stored settings from
        // it.
        preferenceManager = new PreferenceManager(getContext());

        // The service carries the base URL, API key and user id, plus the value
        // Tools.getCurrentPassword builds from the society id, user id and stored mobile number.
        call = RestClient.createService(RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        list_editor.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells RecyclerView that changes to its items do not change its own size.
        list_editor.setHasFixedSize(true);

        // The no-data icon and text are set up front, so they are already in place whenever
        // linLayNoData is shown.
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));

        getCall();


        return view;
    }

    private void getCall() {

        list_editor.showShimmer();
        // The request runs on an IO thread and its results arrive on a new thread, so every view
        // change below is moved to the UI thread with runOnUiThread.
        call.getEditor("getEditor",
                        appmenuId,
                        menuClick, preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Checked before posting and again inside the runnable, because the
                        // fragment can be hidden or detached in between; on error only the shimmer
                        // stops and a toast shows, while the list and no-data views keep their
                        // state.
                        if (isVisible()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isVisible()) {

                                        list_editor.hideShimmer();

                                        Toast.makeText(getContext(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();

                                    }
                                }
                            });
                        }


                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emitted item is an encoded string that GzipUtils.decrypt turns into
                        // the JSON that Gson maps onto AssociationEditorResponse.
                        String encData = (String) o;
                        if (isVisible()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    if (isVisible()) {
                                        try {
                                            Gson gson = new Gson();
                                            AssociationEditorResponse editorResponse = gson.fromJson(GzipUtils.decrypt(encData), AssociationEditorResponse.class);

                                            list_editor.hideShimmer();

                                            // Only a status equal to VariableBag.SUCCESS_CODE,
                                            // ignoring case, shows the list; any other status
                                            // shows the no-data view.
                                            if (editorResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                                llTop.setVisibility(View.VISIBLE);
                                                linLayNoData.setVisibility(View.GONE);
                                                // A new adapter is built for each response and is
                                                // only put in a local variable; SetUp runs right
                                                // after setAdapter within this same UI-thread
                                                // runnable, so no tap can reach the adapter before
                                                // its listener is set.
                                                EditorAdapter editorAdapter = new EditorAdapter(getActivity(), editorResponse.getAssociationEditor());
                                                list_editor.setAdapter(editorAdapter);

                                                editorAdapter.SetUp(new EditorAdapter.OnClickListener() {
                                                    @Override
                                                    public void ClickHyperLink(AssociationEditorResponse.AssociationEditor associationAbout2) {
                                                        // Only hyperlink and image rows call this listener:
                                                        // type 2 opens its link through ACTION_VIEW, and
                                                        // every other entry passes its link to
                                                        // ImageViewFragment, shown as a dialog in this
                                                        // fragment's child manager.
                                                        if (associationAbout2.getEditorType().equalsIgnoreCase("2")) {
                                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(associationAbout2.getEditorHyperLink()));
                                                            startActivity(intent);

                                                        } else {

                                                            ImageViewFragment imageViewFragment = new ImageViewFragment(associationAbout2.getEditorHyperLink(), false);
                                                            imageViewFragment.show(getChildFragmentManager(), "dialogPop");

                                                        }
                                                    }
                                                });

                                            } else {
                                                llTop.setVisibility(View.GONE);
                                                linLayNoData.setVisibility(View.VISIBLE);
                                            }

                                        } catch (Exception e) {
                                            // A parse or decrypt failure shows the no-data view.
                                            list_editor.hideShimmer();
                                            // The shimmer is stopped here as well because the try
                                            // can fail before it reaches its own hideShimmer call.
                                            llTop.setVisibility(View.GONE);
                                            linLayNoData.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            });
                        }
                    }
                });

    }


}
