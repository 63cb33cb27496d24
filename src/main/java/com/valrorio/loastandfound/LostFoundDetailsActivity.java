/*
 * onCreate fills the screen from the post and shows the owner buttons only when the logged-in
 * member's id matches the post's. Deleting takes two steps: a confirmation dialog, then the API
 * call, which runs on an IO thread and passes its result or error to the two runnable classes on
 * the main thread.
 */
package com.valrorio.loastandfound;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.LostFoundResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One lost or found post, opened from the list with the post under "data". The member who
 * posted it can edit it (EditLostAndFoundActivity) or delete it (deleteLostFound).
 */
public class LostFoundDetailsActivity extends AppCompatActivity {

    public Tools tools;
    public PreferenceManager preferenceManager;
    /**
     * The post being shown. It is set once in onCreate and read by the edit and delete paths,
     * which run only after onCreate has returned without finishing.
     */
    private LostFoundResponse.Lostfound lostfound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lost_found_details);
        tools = new Tools(this);
        preferenceManager = new PreferenceManager(this);
        lostfound = (LostFoundResponse.Lostfound) getIntent().getSerializableExtra("data");
        // Without the extra there is nothing to show, so the screen closes, and the return keeps
        // every line below from dereferencing null.
        if (lostfound == null) {
            finish();
            return;
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(lostfound.getLostFoundTitle());
        }
        Tools.displayImage(this, findViewById(R.id.lostFoundDetails_ivImage), lostfound.getLostFoundImage());
        ((TextView) findViewById(R.id.lostFoundDetails_tvType)).setText(lostfound.getLostFoundType());
        ((TextView) findViewById(R.id.lostFoundDetails_tvTitle)).setText(lostfound.getLostFoundTitle());
        ((TextView) findViewById(R.id.lostFoundDetails_tvDescription)).setText(lostfound.getLostFoundDescription());
        ((TextView) findViewById(R.id.lostFoundDetails_tvUser)).setText(lostfound.getUserFullName());
        ((TextView) findViewById(R.id.lostFoundDetails_tvDate)).setText(lostfound.getLostFoundDate());

        Button btnEdit = findViewById(R.id.lostFoundDetails_btnEdit);
        Button btnDelete = findViewById(R.id.lostFoundDetails_btnDelete);
        // Button labels are looked up by key through PreferenceManager rather than from string
        // resources.
        btnEdit.setText(preferenceManager.getJSONKeyStringObject("edit"));
        btnDelete.setText(preferenceManager.getJSONKeyStringObject("delete"));
        // Only the member who posted the item may change it.
        boolean own = preferenceManager.getRegisteredUserId().equals(lostfound.getUserId());
        // GONE, not INVISIBLE, so the owner row takes no space for other members; the listeners
        // below are still attached but cannot be tapped while the row is hidden.
        findViewById(R.id.lostFoundDetails_linOwner).setVisibility(own ? View.VISIBLE : View.GONE);
        btnEdit.setOnClickListener(v -> openEdit());
        btnDelete.setOnClickListener(v -> askDelete());
    }

    private void openEdit() {
        Intent intent = new Intent(this, EditLostAndFoundActivity.class);
        // The post goes across as separate extras keyed id, title, desc, image and type, rather
        // than as the whole object.
        intent.putExtra("id", lostfound.getLostFoundMasterId());
        intent.putExtra("title", lostfound.getLostFoundTitle());
        intent.putExtra("desc", lostfound.getLostFoundDescription());
        intent.putExtra("image", lostfound.getLostFoundImage());
        intent.putExtra("type", lostfound.getLostFoundType());
        startActivity(intent);
        // Closing here means that leaving the edit screen returns past this one, so this screen's
        // now stale copy of the post is not shown again.
        finish();
    }

    private void askDelete() {
        FincasysDialog dialog = new FincasysDialog(this, FincasysDialog.WARNING_TYPE);
        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_to_delete"));
        dialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
        // The dialog is dismissed before the request, so it is gone while the loading indicator
        // shows.
        dialog.setConfirmClickListener(d -> {
            d.dismiss();
            deleteLostFound();
        });
        dialog.setCancelClickListener(FincasysDialog::dismiss);
        dialog.show();
    }

    private void deleteLostFound() {
        tools.showLoading();
        // Each call builds a new RestCall with the base URL, the API key, the member id and a
        // password worked out from the society id, member id and stored mobile number.
        RestCall call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // The request names its action deleteLostFound and sends the society, post id, member id
        // and language; the network work runs on Schedulers.io() and the callbacks on the main
        // thread.
        call.deleteLostFound("deleteLostFound", preferenceManager.getSocietyId(), lostfound.getLostFoundMasterId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(new LostFoundDetailsErrorRunnable(LostFoundDetailsActivity.this));
                    }

                    @Override
                    public void onNext(String response) {
                        runOnUiThread(new LostFoundDetailsResponseRunnable(LostFoundDetailsActivity.this, response));
                    }
                });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
