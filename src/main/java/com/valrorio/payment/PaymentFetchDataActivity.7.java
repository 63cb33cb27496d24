package com.valrorio.payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.PaymentGatewayResponse;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.UPIApps;
import com.valrorio.utils.VariableBag;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

@SuppressLint({})
public class PaymentFetchDataActivity extends AppCompatActivity {

    //Toolbar
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    //TextView
    @BindView(R.id.paymentFetchDataActivityTVViewAmount)
    @SuppressLint({})
    public FincasysTextView paymentFetchDataActivityTVViewAmount;
    @BindView(R.id.paymentFetchDataActivityTVPaymentFor)
    @SuppressLint({})
    public FincasysTextView paymentFetchDataActivityTVPaymentFor;
    @BindView(R.id.paymentFetchDataActivityTVPaymentAmount)
    @SuppressLint({})
    public FincasysTextView paymentFetchDataActivityTVPaymentAmount;
    @BindView(R.id.tvVerifyUpi)
    public FincasysTextView tvVerifyUpi;
    @BindView(R.id.tvProcessUPIOpen)
    public TextView tvProcessUPIOpen;
    //EditText
    @BindView(R.id.etUPIId)
    public EditText etUPIId;
    //CheckBox
    @BindView(R.id.chbUseWallet)
    @SuppressLint({})
    public CheckBox chbUseWallet;
    //Button
    @BindView(R.id.paymentFetchDataActivityFBPay)
    public FincasysButton paymentFetchDataActivityFBPay;
    //ScrollView
    @BindView(R.id.paymentFetchDataActivityNVData)
    @SuppressLint({})
    public NestedScrollView paymentFetchDataActivityNVData;
    //LinearLayout
    @BindView(R.id.paymentFetchDataActivityLLLoading)
    @SuppressLint({})
    public LinearLayout paymentFetchDataActivityLLLoading;
    //API Service
    public RestCall call;
    public Tools tools;
    public PreferenceManager preferenceManager;
    public boolean isUPIVerify = false;
    //Payment Gateway Variables
    public int payWith = 0;
    public float payableAmount = 0;
    public PaymentPayload paymentPayload;
    public String ord_id = "", society_transection_id = "";
    public DecimalFormat formatter;
    //WaitingForResult
    public ActivityResultLauncher<Intent> waitResultForCCAvuenue;
    public ActivityResultLauncher<Intent> waitResultForPayUMoney;
    public ActivityResultLauncher<Intent> waitResultForRazorPay;
    public ActivityResultLauncher<Intent> waitResultForPAyTM;
    public ActivityResultLauncher<Intent> waitResultForFlutterWave;
    public ActivityResultLauncher<Intent> waitResultForUPI;
    public PaymentGatewayResponse.PaymentsGateway payCurrentGateway;

    final void upiPaymentDataOperation(ArrayList<String> data, boolean error) {
        String str = data.get(0);
        String paymentCancel = "";
        if (str == null) {
            str = "discard";
        }
        String serverResponse = paymentCancel;
        String[] response = str.split("&");

        String txnRes = "";
        for (String res1 : response) {
            String[] result = res1.split("=");
            if (result.length >= 2) {
                if (result[0].equalsIgnoreCase("Status")) {
                    serverResponse = result[1].toLowerCase();
                } else if (result[0].equalsIgnoreCase("ApprovalRefNo") || result[0].equalsIgnoreCase("txnRef")) {
                    txnRes = result[1];
                }
            }
        }
        if (error) {
            Tools.toast(this, "Transaction successful.", 2);
            transactionDetail(txnRes, "UPI", true, "success");
        } else {
            transactionDetail(txnRes, "UPI", true, "failed");
            String payImg = "https://www.fincasys.com/img/upi.png";
            PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, String.valueOf(payableAmount), society_transection_id, payImg, "fail", "UPI", null);
            paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
            paymentInfoFragment.setUp(paymentPayload -> {
                finish();
                ord_id = Tools.generateRandomHexToken(16);
                if (preferenceManager.getKeyValueString("email").length() > 4 && Tools.isValidEmail(preferenceManager.getKeyValueString("email"))) {
                    paymentPayload.setPayment_getway_master_id(payCurrentGateway.getSociety_payment_getway_id());
                    paymentPayload.setMerchant_id(payCurrentGateway.getMerchantId());
                    paymentPayload.setMerchant_key(payCurrentGateway.getMerchantKey());
                    paymentPayload.setSalt_key(payCurrentGateway.getSaltKey());
                    paymentPayload.setTransaction_charges(payCurrentGateway.getTransactionCharges());
                    paymentPayload.setOrderId(ord_id);
                    paymentPayload.setUseWalletBalance(chbUseWallet.isChecked());
                    if (payableAmount > 0) {
                        paymentPayload.setWalletAmountUsed(payCurrentGateway.getWallet_balance_used());
                        if (payWith == 1) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "",
                                    payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        } else if (payWith == 2) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "", payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        } else if (payWith == 4) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "", payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        } else if (payWith == 5) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "", payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        } else if (payWith == 7) {
                            //Payment With UPI APP
                            if (isUPIVerify) {
                                paymentPayload.setTransaction_charges("0");
                                callInitiate();
                                try {

                                    String upiOpenObject = preferenceManager.getJSONKeyStringObject("open_upi_app");
                                    String upiId = etUPIId.getText().toString().trim();
                                    String[] split = upiId.split("@");
                                    String uID = "@" + split[1];
                                    String ApproveTxt = upiOpenObject.replace("{UPI_APP}", UPIApps.getStringAppName(uID));
                                    tvProcessUPIOpen.setText(ApproveTxt);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                tvVerifyUpi.performClick();
                            } else {
                                etUPIId.setError("Please enter and verify UPI Id.");
                            }
                        } else if (payWith == 8) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "", payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        } else if (payWith == 10) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "",
                                    payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        }
                    } else {
                        String tranId = "" + Tools.getCurrentDateTimeLong();
                        transactionDetail(tranId, "Wallet", false, "");
                    }

                } else {
                    getEmailFromUser();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 938: result of the UPI app request
        if (requestCode == 938) {
            if (RESULT_OK == resultCode) {

                if (data != null) {
                    String UPI_Result = data.getStringExtra("response");
                    ArrayList<String> list = new ArrayList<>();
                    list.add(UPI_Result);
                    upiPaymentDataOperation(list, false);
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    list.add("nothing");
                    upiPaymentDataOperation(list, false);
                }
            } else if (resultCode == 11) {
                if (data != null) {
                    String UPI_Result = data.getStringExtra("response");
                    ArrayList<String> list = new ArrayList<>();
                    list.add(UPI_Result);
                    upiPaymentDataOperation(list, false);
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    list.add("nothing");
                    upiPaymentDataOperation(list, false);
                }
            } else {
                ArrayList<String> list = new ArrayList<>();
                list.add("nothing");
                upiPaymentDataOperation(list, false);
            }
        }
    }

    public void onBackPress() {
        exitDialog();
    }

    @SuppressLint({"ShowToast", "ResourceAsColor"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_fetch_data);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        setSupportActionBar(toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        String pass = Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile));
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), pass);
        tools = new Tools(PaymentFetchDataActivity.this);
        paymentFetchDataActivityLLLoading.setVisibility(View.VISIBLE);
        paymentFetchDataActivityNVData.setVisibility(View.GONE);
        paymentFetchDataActivityFBPay.setVisibility(View.GONE);
        formatter = new DecimalFormat("#.##");
        setData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            paymentPayload = (PaymentPayload) bundle.getSerializable("paymentPayload");
            if (paymentPayload != null) {
                payableAmount = Float.parseFloat(paymentPayload.getPaymentAmount());
                paymentFetchDataActivityTVPaymentFor.setText(paymentPayload.getPaymentForName());
                paymentFetchDataActivityTVPaymentAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + Tools.round(Float.parseFloat(paymentPayload.getPaymentAmount()), 2));
                paymentFetchDataActivityTVViewAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + Tools.round(Float.parseFloat(paymentPayload.getPaymentAmount()), 2));
                if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase("9")) {
                    getEmailFromUserPropertyPlan();
                }
                initCode();
            } else {
                finish();
                Tools.toast(PaymentFetchDataActivity.this, "Payment data missing", VariableBag.ERROR);
            }
        } else {
            finish();
            Tools.toast(PaymentFetchDataActivity.this, "Payment data missing", VariableBag.ERROR);
        }


        paymentFetchDataActivityFBPay.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ord_id = Tools.generateRandomHexToken(16);
                if (preferenceManager.getKeyValueString("email").length() > 4 && Tools.isValidEmail(preferenceManager.getKeyValueString("email"))) {
                    paymentPayload.setPayment_getway_master_id(payCurrentGateway.getSociety_payment_getway_id());
                    paymentPayload.setMerchant_id(payCurrentGateway.getMerchantId());
                    paymentPayload.setMerchant_key(payCurrentGateway.getMerchantKey());
                    paymentPayload.setSalt_key(payCurrentGateway.getSaltKey());
                    paymentPayload.setTransaction_charges(payCurrentGateway.getTransactionCharges());
                    paymentPayload.setOrderId(ord_id);
                    paymentPayload.setUseWalletBalance(chbUseWallet.isChecked());
                    if (payableAmount > 0) {
                        paymentPayload.setWalletAmountUsed(payCurrentGateway.getWallet_balance_used());
                        if (payWith == 1) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "",
                                    payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        } else if (payWith == 2) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "", payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        } else if (payWith == 4) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "", payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        } else if (payWith == 5) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "", payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        } else if (payWith == 7) {
                            //Payment With UPI APP
                            if (isUPIVerify) {
                                paymentPayload.setTransaction_charges("0");
                                callInitiate();
                                try {
                                    String upiOpenObject = preferenceManager.getJSONKeyStringObject("open_upi_app");
                                    String upiId = etUPIId.getText().toString().trim();
                                    String[] split = upiId.split("@");
                                    String uID = "@" + split[1];
                                    String ApproveTxt = upiOpenObject.replace("{UPI_APP}", UPIApps.getStringAppName(uID));
                                    tvProcessUPIOpen.setText(ApproveTxt);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                tvVerifyUpi.performClick();
                            } else {
                                etUPIId.setError("Please enter and verify UPI Id.");
                            }
                        } else if (payWith == 8) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "", payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        } else if (payWith == 10) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "",
                                    payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        }
                    } else {
                        String tranId = "" + Tools.getCurrentDateTimeLong();
                        transactionDetail(tranId, "Wallet", false, "");
                    }

                } else {
                    getEmailFromUser();
                }
            }
        });

        waitResultForCCAvuenue = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
        waitResultForPayUMoney = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
        waitResultForFlutterWave = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
        waitResultForRazorPay = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
        waitResultForPAyTM = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
        waitResultForUPI = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == android.R.id.home) {
            exitDialog();
        }
        return super.onOptionsItemSelected(item);
    }
}
