/*
 * Shows the details of one bank account on a read-only screen. onCreate inflates the layout, binds
 * its views through ButterKnife, installs the toolbar as the action bar, and fills the caption
 * views from preference lookups keyed by string. It then reads the account record passed as the
 * serializable intent extra "bItem". Each value view gets the record's field, or the shared
 * "no_data_avilable" lookup text when that field is an empty string, and the QR image is shown
 * only when a QR reference is present. Pressing the up arrow hides the keyboard and closes the
 * screen.
 */
package com.valrorio.myBankAcc;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.BankAccResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

import java.util.Objects;

@SuppressLint("SetTextI18n")
public class ViewBankDataActivity extends AppCompatActivity {
    /**
     * Fields ending in View are captions filled by setData; the matching fields without that
     * suffix receive the account's values in onCreate.
     */
    @BindView(R.id.tv_holder_name_view)
    public FincasysTextView tvHolderNameView;
    @BindView(R.id.tv_holder_name)
    public FincasysTextView tvHolderName;
    @BindView(R.id.tv_holder_number_view)
    public FincasysTextView tvHolderNumberView;
    @BindView(R.id.tv_holder_number)
    public FincasysTextView tvHolderNumber;
    @BindView(R.id.tv_holder_acType_view)
    public FincasysTextView tvHolderAcTypeView;
    @BindView(R.id.tv_holder_acType)
    public FincasysTextView tvHolderAcType;
    @BindView(R.id.tv_holder_bName_view)
    public FincasysTextView tvHolderBNameView;
    @BindView(R.id.tv_holder_bName)
    public FincasysTextView tvHolderBName;
    @BindView(R.id.tv_holder_bBranch_view)
    public FincasysTextView tvHolderBBranchView;
    @BindView(R.id.tv_holder_bBranch)
    public FincasysTextView tvHolderBBranch;
    @BindView(R.id.tv_holder_bIFSC_view)
    public FincasysTextView tvHolderBIFSCView;
    @BindView(R.id.tv_holder_bIFSC)
    public FincasysTextView tvHolderBIFSC;
    @BindView(R.id.tv_holder_bSwift_view)
    public FincasysTextView tvHolderBSwiftView;
    @BindView(R.id.tv_holder_bSwift)
    public FincasysTextView tvHolderBSwift;
    @BindView(R.id.tv_holder_remark_view)
    public FincasysTextView tvHolderRemarkView;
    @BindView(R.id.tv_holder_remark)
    public FincasysTextView tvHolderRemark;
    @BindView(R.id.img_qrcode)
    public ImageView img_qrcode;
    /**
     * Unlike the other pairs, tv_gst_number is the caption and tv_gst_number_data holds the value.
     */
    @BindView(R.id.tv_gst_number)
    public FincasysTextView tv_gst_number;
    @BindView(R.id.tv_gst_number_data)
    public FincasysTextView tv_gst_number_data;
    /**
     * Record read from the intent; it stays null when the extra is absent, and then the value
     * views keep their layout text.
     */
    public BankAccResponse.ListData bItem;
    @BindView(R.id.ic_back)
    public ImageView ic_back;
    @BindView(R.id.tv_title)
    public FincasysTextView tv_title;
    /**
     * Created in onCreate before setData, which reads every caption through it.
     */
    public PreferenceManager preferenceManager;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;

    /**
     * Sets only captions, not values; it needs preferenceManager to exist and the views to be
     * bound, which is why onCreate calls it after both.
     */
    private void setData() {

        tvHolderNameView.setText(preferenceManager.getJSONKeyStringObject("account_holder_name"));
        tvHolderNumberView.setText(preferenceManager.getJSONKeyStringObject("account_number"));
        tvHolderAcTypeView.setText(preferenceManager.getJSONKeyStringObject("account_type"));
        tvHolderBNameView.setText(preferenceManager.getJSONKeyStringObject("bank_name"));
        tvHolderBBranchView.setText(preferenceManager.getJSONKeyStringObject("bank_branch"));
        tvHolderBIFSCView.setText(preferenceManager.getJSONKeyStringObject("ifsc_code"));
        tvHolderBSwiftView.setText(preferenceManager.getJSONKeyStringObject("swift_code"));
        tv_gst_number.setText(preferenceManager.getJSONKeyStringObject("tax_number"));
        tvHolderRemarkView.setText(preferenceManager.getJSONKeyStringObject("other_remark"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_bank_data);
        // Binding must follow setContentView so the views exist, and must precede
        // setSupportActionBar, which uses the bound toolBar.
        ButterKnife.bind(this);
        setSupportActionBar(toolBar);
        preferenceManager = new PreferenceManager(this);

        // requireNonNull throws if there is no action bar; the toolbar installed just above
        // provides it, and the unchecked call on the next line relies on the same thing.
        Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("bank_account_details"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setData();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            // From API 33 the typed getSerializable overload is used; older versions need the
            // untyped call plus a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bItem = extras.getSerializable("bItem", BankAccResponse.ListData.class);
            } else {
                bItem = (BankAccResponse.ListData) extras.getSerializable("bItem");
            }
            if (bItem != null) {
                // Only an exactly empty string switches to the placeholder; text made of spaces is
                // shown as it is.
                if (bItem.getAccountHolder().equals("")) {
                    tvHolderName.setText(preferenceManager.getJSONKeyStringObject("no_data_avilable"));
                } else {
                    tvHolderName.setText(bItem.getAccountHolder());
                }
                if (bItem.getAccountNumber().equals("")) {
                    tvHolderNumber.setText(preferenceManager.getJSONKeyStringObject("no_data_avilable"));
                } else {
                    tvHolderNumber.setText(bItem.getAccountNumber());
                }
                if (bItem.getAccountType().equals("")) {
                    tvHolderAcType.setText(preferenceManager.getJSONKeyStringObject("no_data_avilable"));
                } else {
                    tvHolderAcType.setText(bItem.getAccountType());
                }
                if (bItem.getBankName().equals("")) {
                    tvHolderBName.setText(preferenceManager.getJSONKeyStringObject("no_data_avilable"));
                } else {
                    tvHolderBName.setText(new StringBuilder().append(bItem.getBankName()).toString());
                }
                if (bItem.getBankBranch().equals("")) {
                    tvHolderBBranch.setText(preferenceManager.getJSONKeyStringObject("no_data_avilable"));
                } else {
                    tvHolderBBranch.setText(new StringBuilder().append(bItem.getBankBranch()).toString());
                }
                if (bItem.getIfscCode().equals("")) {
                    tvHolderBIFSC.setText(preferenceManager.getJSONKeyStringObject("no_data_avilable"));
                } else {
                    tvHolderBIFSC.setText(new StringBuilder().append(bItem.getIfscCode()).toString());
                }
                if (bItem.getSwiftCode().equals("")) {
                    tvHolderBSwift.setText(preferenceManager.getJSONKeyStringObject("no_data_avilable"));
                } else {
                    tvHolderBSwift.setText(new StringBuilder().append(bItem.getSwiftCode()).toString());
                }
                if (bItem.getSwiftCode().equals("")) {
                    tvHolderBSwift.setText(preferenceManager.getJSONKeyStringObject("no_data_avilable"));
                } else {
                    tvHolderBSwift.setText(new StringBuilder().append(bItem.getSwiftCode()).toString());
                }
                if (bItem.getOtherRemark().equals("")) {
                    tvHolderRemark.setText(preferenceManager.getJSONKeyStringObject("no_data_avilable"));
                } else {
                    tvHolderRemark.setText(new StringBuilder().append(bItem.getOtherRemark()).toString());
                }
                // Unlike the text fields, this value is also checked for null. When a reference is
                // present, Tools.displayImageBanner loads it into img_qrcode; otherwise GONE,
                // rather than INVISIBLE, removes the image's space from the layout.
                if (bItem.getUpiQrCode() != null && !bItem.getUpiQrCode().equalsIgnoreCase("")) {
                    img_qrcode.setVisibility(View.VISIBLE);
                    Tools.displayImageBanner(this, img_qrcode, bItem.getUpiQrCode());
                } else {
                    img_qrcode.setVisibility(View.GONE);
                }

                if (bItem.getGstNumber().equals("")) {
                    tv_gst_number_data.setText(preferenceManager.getJSONKeyStringObject("no_data_avilable"));
                } else {
                    tv_gst_number_data.setText(new StringBuilder().append(bItem.getGstNumber()).toString());
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; the keyboard is hidden before
        // finish, and the call still falls through to the superclass for every item.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(ViewBankDataActivity.this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
