/*
 * Lists the user's additional company addresses fetched from the server, and lets the user search,
 * add, edit, share or delete them. onCreate binds views, builds the authenticated RestCall and
 * wires the listeners. CallAPI runs from onCreate, on pull-to-refresh, on every onResume and after
 * each delete, and each successful non-empty response replaces the adapter. The adapter's
 * ViewClick callbacks route back here: share checks permissions, builds a text message and passes
 * it with an optional logo bitmap to onClickApp; edit opens AdditionalAddressActivity with the
 * item; delete confirms in a dialog before CallDelete. Network callbacks arrive on an io thread,
 * so every view change is posted with runOnUiThread.
 */
package com.valrorio.NewProfile.AdditionalAddress;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.AdditionalAddressResponse;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Shareable;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ViewAddtionalAddressActivity extends AppCompatActivity {

    @BindView(R.id.ServiceProviderDetailActivityetSearch)
    public EditText etSearch;
    @BindView(R.id.ServiceProviderDetailActivityivSearch)
    public ImageView ivSearch;
    @BindView(R.id.tvAdditionalAddressActivityTitle)
    public TextView tvAdditionalAddressActivityTitle;
    
    @BindView(R.id.ServiceProviderDetailActivityrecyclerServiceProvider)
    public RecyclerView recyclerServiceProvider;
    /**
     * Null until the first successful load that has at least one item, and the search watcher
     * checks for null, so typing before that does not filter. Each later successful load replaces
     * it with a new instance.
     */
    public AdditionalAddressAdapter additionalAddressAdapter;

    public RestCall restCall;
    public PreferenceManager preferenceManager;

    @BindView(R.id.ServiceProviderDetailActivitypullToRefresh)
    public SwipeRefreshLayout pullToRefresh;

    @BindView(R.id.ServiceProviderDetailActivityimgClose)
    public ImageView imgClose;

    @BindView(R.id.imgBackArrow)
    public ImageView imgBackArrow;
    @BindView(R.id.lin_ps_load)
    public LinearLayout psBar;
    @BindView(R.id.ServiceProviderDetailActivityrelativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.ServiceProviderDetailActivitylinLayNoData)
    public LinearLayout ServiceProviderDetailActivitylinLayNoData;
    @BindView(R.id.ServiceProviderDetailActivitylin_root)
    public LinearLayout ServiceProviderDetailActivitylin_root;

    @BindView(R.id.ServiceProviderDetailActivityimgIcon)
    public ImageView ImgNodata;

    @BindView(R.id.ServiceProviderDetailActivitytvNodataAvailable)
    public TextView txtNodata;

    /**
     * Holds the most recent delete confirmation; a new dialog is created for each delete request.
     */
    FincasysDialog fincasysDialog;
    public Tools tools;

    @BindView(R.id.fab_add)
    public FloatingActionButton fab_add;

    @BindView(R.id.relLayToolBar)
    public RelativeLayout relLayToolBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_addtional_address);
        // bind must follow setContentView, because it looks the bound ids up in the inflated
        // layout, and must come before every use of a @BindView field below.
        ButterKnife.bind(this);
        tools = new Tools(ViewAddtionalAddressActivity.this);
        preferenceManager = new PreferenceManager(this);
        // The layout supplies its own toolbar row with a back arrow, so the platform action bar is
        // hidden.
        getSupportActionBar().hide();

        // Screen texts come from a key lookup in PreferenceManager rather than string resources,
        // so the title, no-data text and search hint show whatever strings that store holds.
        tvAdditionalAddressActivityTitle.setText(preferenceManager.getJSONKeyStringObject("additional_address_manage"));

        imgBackArrow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        // The client is built with the base URL, API key, user id and a password derived by
        // Tools.getCurrentPassword from society id, user id and stored mobile number. It must
        // exist before the CallAPI call further down, which uses restCall at once.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        txtNodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        recyclerServiceProvider.setLayoutManager(new LinearLayoutManager(this));

        // Add opens the form screen with no extras; when the user comes back, onResume reloads the
        // list so a new address appears.
        fab_add.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                Intent intent = new Intent(ViewAddtionalAddressActivity.this, AdditionalAddressActivity.class);
                startActivity(intent);
            }
        });
        // First load; onResume also runs right after onCreate and calls CallAPI as well.
        CallAPI();

        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                CallAPI();
            }
        });


        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering is handed to the adapter, which also receives the no-data view and the
                // list so it can toggle their visibility. Typing one key gives count 1, so the
                // close icon shows; a backspace or a clear reports count 0, so the check below
                // hides it.
                if (additionalAddressAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    additionalAddressAdapter.search(s, ServiceProviderDetailActivitylinLayNoData, recyclerServiceProvider);

                }
                if (count < 1) {
                    imgClose.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        imgClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clearing fires onTextChanged with an empty sequence, so the adapter is searched
                // with no text; the explicit hide also covers the case where the adapter is still
                // null.
                etSearch.getText().clear();
                imgClose.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up/home item finishes the screen; any other item goes to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Fetches the address list for the current unit, user, society and language. Because of
     * observeOn(Schedulers.io()), the callbacks below run on an io thread, which is why each posts
     * its view changes through runOnUiThread. Both the error path and every response stop the
     * refresh spinner and hide psBar.
     */
    final void CallAPI() {

        restCall.getCompanyAddress("getCompanyAddress", preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(), preferenceManager.getSocietyId(),
                        preferenceManager.getLanguageId())
                .observeOn(Schedulers.io()).subscribeOn(Schedulers.newThread())

                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure is shown the same way as an empty list: the list is
                        // hidden and the no-data view is made visible.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                pullToRefresh.setRefreshing(false);
                                psBar.setVisibility(View.GONE);
                                recyclerServiceProvider.setVisibility(View.GONE);
                                ServiceProviderDetailActivitylin_root.setVisibility(View.VISIBLE);
                                ServiceProviderDetailActivitylinLayNoData.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onNext(Object object) {
                        String s = (String) object;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The response body arrives as a String that GzipUtils.decrypt
                                    // turns back into JSON before Gson maps it. Any failure in
                                    // decoding, parsing or the branches below shows the no-data
                                    // view.
                                    AdditionalAddressResponse additionalAddressResponse = new Gson().fromJson(GzipUtils.decrypt(s), AdditionalAddressResponse.class);
                                    // The spinners stop before the status check, so both branches
                                    // leave them off.
                                    pullToRefresh.setRefreshing(false);
                                    psBar.setVisibility(View.GONE);

                                    // The list is shown only for a success status with at least
                                    // one item; a success with zero items, or any other status,
                                    // goes to the else branch and shows no-data. A null list
                                    // throws here and is caught below with the same visible
                                    // result.
                                    if (additionalAddressResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && additionalAddressResponse.getList().size() > 0) {
                                        relativeSearchCart.setVisibility(View.VISIBLE);
                                        ServiceProviderDetailActivitylinLayNoData.setVisibility(View.GONE);
                                        recyclerServiceProvider.setVisibility(View.VISIBLE);
                                        ServiceProviderDetailActivitylin_root.setVisibility(View.VISIBLE);

                                        // A fresh adapter is built for each response, and the
                                        // click callbacks are attached to that new instance after
                                        // it is set on the RecyclerView.
                                        additionalAddressAdapter = new AdditionalAddressAdapter(additionalAddressResponse.getList(), ViewAddtionalAddressActivity.this);
                                        recyclerServiceProvider.setAdapter(additionalAddressAdapter);

                                        additionalAddressAdapter.SetUpClick(new AdditionalAddressAdapter.ViewClick() {
                                            @Override
                                            public void ShareData(AdditionalAddressResponse.AdditionalAddress additionalAddress) {

                                                // Sharing proceeds only from onGranted, once camera
                                                // and external storage read and write permissions
                                                // are granted; the rationale text comes from the
                                                // string resource.
                                                Permissions.check(ViewAddtionalAddressActivity.this/*context*/,
                                                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                        getString(R.string.camera_storege_per) /*rationale*/,
                                                        null /*options*/,
                                                        new PermissionHandler() {
                                                            @Override
                                                            public void onGranted() {


                                                                // String concatenation yields a String here even
                                                                // when getDirectionLink returns null.
                                                                String maplink = "" + additionalAddress.getDirectionLink();

                                                                // For example, title "Office", address "X" and phone
                                                                // "1" give five labelled lines (name, company,
                                                                // "Location title : Office", "Address : X", "Mobile
                                                                // No: 1"), then a blank line, then the map link.
                                                                final String message = "Name : " + preferenceManager.getUserName() + "\n"
                                                                        + "Company : " + preferenceManager.getCompanyName() + "\n"
                                                                        + "Location title : " + additionalAddress.getAdditionalCompanyTitle() + "\n"
                                                                        + "Address : " + additionalAddress.getAdditionalCompanyAddress() + "\n"
                                                                        + "Mobile No: " + additionalAddress.getAdditionalCompanyPhone() + "\n\n" + maplink
                                                                        ;

                                                                // A non-blank logo URL makes the share carry the
                                                                // image; otherwise only the text is shared.
                                                                if (preferenceManager.getKeyValueString(VariableBag.Company_Logo).trim() != null && preferenceManager.getKeyValueString(VariableBag.Company_Logo).trim().length() > 0) {
                                                                    // The logo is loaded synchronously, so it runs off the UI thread
                                                                    (new Thread(() -> {
                                                                        {
                                                                            try {
                                                                                // submit().get() blocks until Glide has decoded the
                                                                                // bitmap. If loading fails, the exception is only
                                                                                // printed and onClickApp is not reached, so nothing
                                                                                // is shared.
                                                                                Bitmap bitmap = Glide.with(ViewAddtionalAddressActivity.this).asBitmap().load(preferenceManager.getKeyValueString(VariableBag.Company_Logo).trim()).submit().get();
                                                                                onClickApp(bitmap, message);
                                                                            } catch (Exception l) {
                                                                                l.printStackTrace();

                                                                            }

                                                                        }
                                                                    })).start();
                                                                } else {
                                                                    onClickApp(null, message);

                                                                }


                                                            }
                                                        });
                                            }

                                            @Override
                                            public void EditData(AdditionalAddressResponse.AdditionalAddress additionalAddress) {
                                                // Opens the same form activity as fab_add, here with
                                                // the item as a Serializable under
                                                // "additionalAddress" and an "isEdit" extra of true;
                                                // fab_add sends neither extra.
                                                Intent intent = new Intent(ViewAddtionalAddressActivity.this, AdditionalAddressActivity.class);
                                                Bundle bundle=new Bundle();
                                                bundle.putSerializable("additionalAddress", additionalAddress);
                                                intent.putExtra("isEdit", true);
                                                intent.putExtras(bundle);
                                                startActivity(intent);

                                            }

                                            @Override
                                            public void DeleteData(AdditionalAddressResponse.AdditionalAddress additionalAddress) {
                                                // Cancel only dismisses, and the delete request is
                                                // sent only from the confirm button.
                                                // setCancelable(false) asks that the dialog not
                                                // close through cancel gestures, so the user has to
                                                // choose one of the two buttons.
                                                fincasysDialog = new FincasysDialog(ViewAddtionalAddressActivity.this, 4);
                                                fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_delete"));
                                                fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                                fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                                fincasysDialog.setCancelable(false);
                                                fincasysDialog.setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss());
                                                fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
                                                    CallDelete(additionalAddress);
                                                    sweetAlertDialog.dismiss();
                                                });

                                                fincasysDialog.show();

                                            }
                                        });
                                    } else {
                                        recyclerServiceProvider.setVisibility(View.GONE);
                                        ServiceProviderDetailActivitylin_root.setVisibility(View.VISIBLE);
                                        ServiceProviderDetailActivitylinLayNoData.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                    // Decoding, parsing or view errors land here and show the
                                    // no-data view, matching onError.
                                    e.printStackTrace();
                                    pullToRefresh.setRefreshing(false);
                                    psBar.setVisibility(View.GONE);
                                    recyclerServiceProvider.setVisibility(View.GONE);
                                    ServiceProviderDetailActivitylin_root.setVisibility(View.VISIBLE);
                                    ServiceProviderDetailActivitylinLayNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        });

                    }
                });
    }

    @Override
    public void onResume() {
        // Reloads on every return to the screen, which picks up addresses added or edited in
        // AdditionalAddressActivity.
        super.onResume();
        CallAPI();
    }
    /**
     * Shares message through a chooser. With a bitmap, the image is written as a PNG to the
     * external cache and sent as a stream together with the text; with null, only the text is sent
     * through Shareable.
     */
    public void onClickApp(Bitmap bitmap, String message) {
        try {
            if (bitmap!=null){
                File file = new File(this.getExternalCacheDir(), "images");

                // mkdirs returns false when the folder already exists, so the log line appears
                // only on the first share, and writing continues either way.
                boolean success = file.mkdirs();
                if (success) {
                    Tools.log("$$$", "created DIR: ");
                }

                // The name is the app name plus ".png" in the images folder, so each share
                // overwrites the same file.
                String fileName = File.separator + getString(R.string.app_name) + ".png";
                FileOutputStream outputStream = null;
                String file_path = file + fileName;
                outputStream = new FileOutputStream(file_path);
                // PNG is lossless, so the quality value 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.close();

                // Rebuilds the path just written as a File, because FileProvider maps a File to a
                // content URI; the authority has to match the provider the app declares.
                File fileUrl = new File(file, getString(R.string.app_name) + ".png");
                Uri uri = FileProvider.getUriForFile(this, VariableBag.FILE_PROVIDER_AUTHORITY, fileUrl);

                if (uri!=null){

                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    // The read grant lets the receiving app open the content URI, which it could
                    // not access otherwise.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The MIME type comes from the provider, which derives it from the ".png"
                    // extension.
                    share.setDataAndType(uri, this.getContentResolver().getType(uri));
                    share.putExtra(Intent.EXTRA_STREAM, uri);
                    share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    share.putExtra(Intent.EXTRA_TEXT, message);
                    startActivity(Intent.createChooser(share, "Choose an app"));
                }
            }
            else
            {
                // Text-only path, used when no logo URL is stored.
                new Shareable.Builder(this)
                        .message(message)
                        .socialChannel(0)
                        .build()
                        .share();
            }

        }
        catch (IOException io){
            // Errors from writing or closing the file are only printed, and no share is started.
            io.printStackTrace();
        }



    }

    /**
     * Deletes one address by its id, showing the Tools loading indicator until a response or an
     * error arrives. Any response that parses, whatever its status, triggers CallAPI so the list
     * matches the server; a network error only hides the loader and leaves the list as it was.
     */
    final void CallDelete(AdditionalAddressResponse.AdditionalAddress item) {

        tools.showLoading();
        restCall.deleteCompanyAddress("deleteCompanyAddress", preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(), preferenceManager.getSocietyId(),
                        item.getAdditionalCompanyAddressId(), preferenceManager.getLanguageId())
                .observeOn(Schedulers.io()).subscribeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The list is not reloaded here, so it still shows the item that
                                // failed to delete.
                                tools.stopLoading();
                            }
                        });
                    }

                    @Override
                    public void onNext(Object object) {
                        String s = (String) object;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {

                                    CommonResponse userResponce = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);
                                    tools.stopLoading();
                                    // The reload runs after the loader stops, and CallAPI then
                                    // drives the spinners and the list visibility itself.
                                    CallAPI();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // A decode or parse failure also just hides the loader,
                                    // without a reload.
                                    tools.stopLoading();
                                }
                            }
                        });
                    }
                });
    }

}
