/*
 * Builds a greeting card from a background image and movable stickers, then captures it as a PNG
 * and shares it. onViewReady reads the image record from the intent extras, shows its background
 * and title, and starts an async profile request. The reply fills the radio options, and choosing
 * one adds or rewrites a single text sticker on the MotionView. Checking ch_company downloads the
 * company logo on a worker thread and adds it as an image sticker. The share button checks storage
 * permission, clears the selection, captures linLayMain, writes the file, and after a delay opens
 * a share chooser and finishes.
 */
package com.valrorio.seasonalGreetingsNew;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.NewProfile.businessCard.util.BusinessCardHelper;
import com.valrorio.R;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.ProfessionalDetailResponse;
import com.valrorio.networkResponce.SeasonalGreeatingNewResponse;
import com.valrorio.seasonalGreetingsNew.motionview.adapter.FontsAdapter;
import com.valrorio.seasonalGreetingsNew.motionview.ui.TextEditorDialogFragment;
import com.valrorio.seasonalGreetingsNew.motionview.utils.FontProvider;
import com.valrorio.seasonalGreetingsNew.motionview.viewmodel.Font;
import com.valrorio.seasonalGreetingsNew.motionview.viewmodel.Layer;
import com.valrorio.seasonalGreetingsNew.motionview.viewmodel.TextLayer;
import com.valrorio.seasonalGreetingsNew.motionview.widget.MotionView;
import com.valrorio.seasonalGreetingsNew.motionview.widget.entity.ImageEntity;
import com.valrorio.seasonalGreetingsNew.motionview.widget.entity.MotionEntity;
import com.valrorio.seasonalGreetingsNew.motionview.widget.entity.TextEntity;
import com.valrorio.utils.FileUtils;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * TextEditorDialogFragment delivers the edited text back through textChanged, which this class
 * implements.
 */
@SuppressLint({})
public class CreateCardActivity extends BaseActivityClass implements TextEditorDialogFragment.OnTextLayerCallback {

    public String greeting_id;

    @BindView(R.id.tvTitle)
    public FincasysTextView tvTitle;
    @BindView(R.id.linLayMain)
    public LinearLayout linLayMain;
    @BindView(R.id.btnShare)
    public FincasysButton btnShare;
    // Shown only while a TextEntity is selected, through motionViewCallback, and looked up with
    // findViewById in onViewReady.
    public View textEntityEditPanel;
    public MotionView motionView;

    private FontProvider fontProvider;
    // Deserialized from the "ImageArray" extra and stays null when the intent has no extras. It
    // supplies the background URL, the title, the alignment and the font colour for new text.
    public SeasonalGreeatingNewResponse.ImageArray imageArray;
    // A copy of response read back from preferenceManager after it is stored there.
    // loadCompanyLogo takes the logo URL from this copy.
    public ProfessionalDetailResponse professionalDetailResponse;

    @BindView(R.id.img_backgrund)
    public ImageView img_backgrund;
    private File imagePath;
    public String TEXT_SIDE = "left";
    // Tracks the next colour step for changeTextEntityColor. While true the next tap sets white
    // and clears the flag, and while false it sets black and sets the flag.
    public boolean colorBlk = true;

    @BindView(R.id.select_compnay_name)
    public RadioButton select_compnay_name;
    @BindView(R.id.select_userName_company)
    public RadioButton select_userName_company;
    @BindView(R.id.select_userName)
    public RadioButton select_userName;
    @BindView(R.id.select_radio_from_type)
    public RadioGroup select_radio_from_type;
    @BindView(R.id.ch_company)
    public CheckBox ch_company;
    @BindView(R.id.add_text)
    public ImageButton add_text;
    @BindView(R.id.lyt_edit_company_logo)
    public LinearLayout lyt_edit_company_logo;

    public ProfessionalDetailResponse response = null;

    // Non-null once the text sticker exists, so addTextSticker creates at most one text layer for
    // the life of the activity.
    public TextLayer textLayer;
    public Uri contentUri;
    // The one text sticker. Methods that call currentTextEntity also reassign it to whatever text
    // entity is selected at that moment.
    public TextEntity textEntity;
    public Bitmap resultBitmap;


    // A null selection is not a TextEntity, so deselecting hides the edit panel. A double tap
    // opens the text editor for any entity type, and startTextEntityEditing then falls back to the
    // textEntity field.
    private final MotionView.MotionViewCallback motionViewCallback = new MotionView
            .MotionViewCallback() {
        @Override
        public void onEntitySelected(@Nullable MotionEntity entity) {

            if (entity instanceof TextEntity) {
                textEntityEditPanel.setVisibility(View.VISIBLE);
            } else {
                textEntityEditPanel.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onEntityDoubleTap(@NonNull MotionEntity entity) {
            startTextEntityEditing();
        }
    };


    @OnClick(R.id.btnBack)
    public void Back() {
        finish();
    }

    // finishAffinity closes this activity and those below it in the task with the same affinity,
    // so the dashboard is left as the visible screen.
    @OnClick(R.id.btnHome)
    public void Home() {
        // Navigate to Dashboard activity
        Intent intent = new Intent(CreateCardActivity.this, DashBoardActivity.class);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_create_card;
    }

    @Override
    @SuppressLint({})
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // Without extras, only the share button, fonts, MotionView and add-text button are set up,
        // and no profile request is made.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            greeting_id = bundle.getString("greeting_id");
            imageArray = (SeasonalGreeatingNewResponse.ImageArray) bundle.getSerializable("ImageArray");
            Tools.displayImageBannerNoPlaceHolder(CreateCardActivity.this, img_backgrund, imageArray.getBackgroundImage());
            tvTitle.setText("" + imageArray.getMain_title());
            TEXT_SIDE = imageArray.getImageAlignment();
            imageArray.getMain_title();
            // This call is async, and its subscriber runs on the main thread after onViewReady
            // returns, so motionView and fontProvider below are assigned before any response
            // handler uses them.
            getProfessionalDetails();

            initTextEntitiesListeners();
            // Deleting works on the selected entity, so unchecking first selects the stored logo
            // entity and then deletes it. Checking starts the logo download off the main thread.
            ch_company.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Code to execute when the checkbox is checked/unchecked
                try {
                    if (isChecked) {
                        getlogo();
                    } else {
                        if (entityLogo != null && motionView != null){
                            motionView.selectEntity(entityLogo, false);
                            motionView.deletedSelectedEntity();
                            motionView.invalidate();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }


        btnShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Capture and sharing run only from onGranted, so nothing is written when storage
                // permission is refused.
                Permissions.check(CreateCardActivity.this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        getString(R.string.storege_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // Clears the selection before the capture so that no entity is selected
                        // when the layout is drawn into the bitmap.
                        motionView.unselectEntity();
                        motionView.invalidate();

                        linLayMain.performClick();
                        linLayMain.invalidate();
                        // Passing false takes the chooser branch of saveImage.
                        shareResult(linLayMain, false);
                    }
                });
            }
        });

        fontProvider = new FontProvider(getResources());

        motionView = findViewById(R.id.main_motion_view);

        textEntityEditPanel = findViewById(R.id.main_motion_text_entity_edit_panel);


        motionView.setMotionViewCallback(motionViewCallback);
        // Creates the text sticker if it is missing, puts the "Enter Name" placeholder on the
        // selected text entity (or the stored one), and selects it so the edit panel appears.
        add_text.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                addTextSticker();
                setTextTextLayout("Enter Name");
                motionView.selectEntity(textEntity, true);
            }
        });

    }

    // Each panel button acts on currentTextEntity and does nothing when no text sticker exists
    // yet, except the font button, which still opens its dialog.
    private void initTextEntitiesListeners() {
        findViewById(R.id.text_entity_font_size_increase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                increaseTextEntitySize();
            }
        });

        findViewById(R.id.text_entity_font_size_decrease).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                decreaseTextEntitySize();
            }
        });

        findViewById(R.id.text_entity_color_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTextEntityColor();
            }
        });

        findViewById(R.id.text_entity_font_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTextEntityFont();
            }
        });
    }


    // The file name is the formatted timestamp with a random number from 100 to 10000 appended,
    // with no separator between them.
    private void shareResult(LinearLayout linLayMain, boolean isTimeLine) {

        String currentformat = new SimpleDateFormat("yyyyMMdd_HH_mm_ss").format(Calendar.getInstance().getTime());

        String name = currentformat + getRandomNumber(100, 10000);

        // The capture is taken from the whole linLayMain, so the background, the stickers and
        // every other child of that layout end up in the image.
        resultBitmap = BusinessCardHelper.getLayoutScreenShot(linLayMain);

        saveBitmap(resultBitmap, name);

        // Give the file write a moment before sharing
        new Handler().postDelayed(() -> {

            saveImage(isTimeLine);

        }, 500);
    }


    // The dialog starts with the entity's current text, and the edited text comes back through
    // textChanged.
    private void startTextEntityEditing() {
        TextEntity textEntity = currentTextEntity();

        if (textEntity != null) {
            TextEditorDialogFragment fragment =
                    TextEditorDialogFragment.getInstance(textEntity.getLayer().getText());
            fragment.show(getFragmentManager(), TextEditorDialogFragment.class.getName());
        }
    }

    // nextInt's bound is exclusive, so the +1 makes max reachable. For 100 and 10000,
    // nextInt(9901) gives 0 to 9900, and adding 100 gives 100 to 10000.
    private String getRandomNumber(int min, int max) {
        Random r = new Random();
        return "" + (r.nextInt((max - min) + 1) + min);
    }

    // Holds the most recently added logo entity, which the ch_company uncheck path removes.
    public ImageEntity entityLogo ;


    // The entity is sized from motionView's current width and height, then placed at the bottom
    // centre of the canvas. Later calls leave the existing sticker alone and callers only change
    // its text.
    public void addTextSticker() {
        if (textLayer == null) {
            textLayer = createTextLayer();
            textEntity = new TextEntity(textLayer, motionView.getWidth(), motionView.getHeight(), fontProvider);
            motionView.addEntityAndPosition(textEntity);

            textEntity.moveToCanvasBottomCenter();
            motionView.invalidate();
        }
    }


    // The reply is a string that GzipUtils.decrypt turns into JSON, which Gson parses into
    // ProfessionalDetailResponse.
    public void getProfessionalDetails() {
        tools.showLoading();
        getCallSociety().getAbout("getAbout",
                        preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading indicator is stopped on both the error path and the success
                        // path, so a failed request does not leave it showing.
                        tools.stopLoading();
                        e.printStackTrace();
                    }

                    @SuppressLint({})
                    @Override
                    public void onNext(String response) {
                        try {
                            CreateCardActivity.this.response = new Gson().fromJson(GzipUtils.decrypt(response), ProfessionalDetailResponse.class);
                            tools.stopLoading();
                            // The response is stored under its class name and read straight back,
                            // and professionalDetailResponse is that stored copy.
                            preferenceManager.setObject(ProfessionalDetailResponse.class.getName(), CreateCardActivity.this.response);
                            professionalDetailResponse = preferenceManager.getObject(ProfessionalDetailResponse.class.getName(),
                                    ProfessionalDetailResponse.class);

                            select_userName.setText(preferenceManager.getUserName());
                            // The two company options are offered only when the company name is
                            // non-null and non-empty. Otherwise only the user-name option stays
                            // visible.
                            if (CreateCardActivity.this.response.getCompanyName() != null && CreateCardActivity.this.response.getCompanyName().length() > 0) {
                                select_userName_company.setText(preferenceManager.getUserName() + " And " + CreateCardActivity.this.response.getCompanyName());
                                select_userName_company.setVisibility(View.VISIBLE);

                                select_compnay_name.setText(CreateCardActivity.this.response.getCompanyName());
                                select_compnay_name.setVisibility(View.VISIBLE);
                            } else {
                                select_userName_company.setVisibility(View.GONE);
                                select_compnay_name.setVisibility(View.GONE);
                            }

                            // Each choice runs the same three steps: make sure the sticker exists,
                            // set its text, and select it so the edit panel shows.
                            select_userName.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                if (isChecked) {
                                    addTextSticker();
                                    setTextTextLayout("" + preferenceManager.getUserName());
                                    motionView.selectEntity(textEntity, true);
                                }
                            });
                            select_userName_company.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                if (isChecked) {
                                    addTextSticker();
                                    // The sticker puts the company on its own line, while the
                                    // radio label joins the two with " And ".
                                    setTextTextLayout(preferenceManager.getUserName() + "\n" + CreateCardActivity.this.response.getCompanyName());
                                    motionView.selectEntity(textEntity, true);
                                }
                            });
                            select_compnay_name.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                if (isChecked) {
                                    addTextSticker();
                                    setTextTextLayout("" + CreateCardActivity.this.response.getCompanyName());
                                    motionView.selectEntity(textEntity, true);
                                }
                            });


                            // Checking the box here fires the ch_company listener set in
                            // onViewReady, so a company with a logo gets it downloaded and added
                            // automatically.
                            if (CreateCardActivity.this.response.getCompanyLogo() != null && CreateCardActivity.this.response.getCompanyLogo().length() > 0) {
                                lyt_edit_company_logo.setVisibility(View.VISIBLE);
                                ch_company.setChecked(true);
                            } else {
                                lyt_edit_company_logo.setVisibility(View.GONE);
                            }


                        } catch (Exception e) {
                            tools.stopLoading();
                            e.printStackTrace();
                        }

                    }
                });
    }

    // Prefers the selected entity when it is text. Otherwise it returns the stored textEntity,
    // which is null until addTextSticker has run.
    @Nullable
    private TextEntity currentTextEntity() {
        if (motionView != null && motionView.getSelectedEntity() instanceof TextEntity) {
            return (TextEntity) motionView.getSelectedEntity();
        } else {
            return textEntity;
        }
    }

    // Also assigns the textLayer field, so the caller's null check in addTextSticker is satisfied
    // from here on. A size of 0.075F is the starting point that the panel buttons step by 0.008F.
    private TextLayer createTextLayer() {
        textLayer = new TextLayer();
        Font font = new Font();

        // Color.parseColor throws IllegalArgumentException on a malformed colour string, such as
        // the short "#fff" form. Black is used in that case.
        try {
            font.setColor(Color.parseColor(imageArray.getFromNameFontColor()));
        } catch (IllegalArgumentException e) {
            font.setColor(ContextCompat.getColor(this, R.color.black));
        }
        font.setSize(0.075F);
        font.setTypeface(fontProvider.getDefaultFontName());

        textLayer.setFont(font);
        return textLayer;
    }

    // One tap moves a fresh sticker from 0.075F to 0.083F. updateEntity rebuilds the entity from
    // its layer and invalidate redraws the view.
    private void increaseTextEntitySize() {
        textEntity = currentTextEntity();
        if (textEntity != null) {
            textEntity.getLayer().getFont().increaseSize(0.008F);
            textEntity.updateEntity();
            motionView.invalidate();
        }
    }

    // One tap moves a fresh sticker from 0.075F to 0.067F. Any lower limit is left to
    // Font.decreaseSize.
    private void decreaseTextEntitySize() {
        textEntity = currentTextEntity();
        if (textEntity != null) {
            textEntity.getLayer().getFont().decreaseSize(0.008F);
            textEntity.updateEntity();
            motionView.invalidate();
        }
    }

    // The switch follows colorBlk rather than the font's current colour, so on a new screen the
    // first tap sets white whatever colour the sticker started with.
    private void changeTextEntityColor() {
        textEntity = currentTextEntity();
        if (textEntity == null) {
            return;
        }

        if (colorBlk) {
            colorBlk = false;
            textEntity = currentTextEntity();
            if (textEntity != null) {
                textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.white));
                textEntity.updateEntity();
                motionView.invalidate();
            }
        } else {
            colorBlk = true;
            textEntity = currentTextEntity();
            if (textEntity != null) {
                textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.black));
                textEntity.updateEntity();
                motionView.invalidate();
            }
        }
    }

    // which indexes the same fonts list the adapter was built from, so the picked row maps
    // straight to a typeface name.
    private void changeTextEntityFont() {
        final List<String> fonts = fontProvider.getFontNames();

        final FontsAdapter fontsAdapter = new FontsAdapter(this, fonts, fontProvider);

        new AlertDialog.Builder(this)
                .setTitle(R.string.select_font)
                .setAdapter(fontsAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TextEntity textEntity = currentTextEntity();
                        if (textEntity != null) {
                            textEntity.getLayer().getFont().setTypeface(fonts.get(which));
                            textEntity.updateEntity();
                            motionView.invalidate();
                        }
                    }
                }).show();
    }

    // Network I/O cannot run on the main thread, so the download is started on a new thread.
    private void getlogo() {
        try {
            Thread thread = new Thread(() -> loadCompanyLogo());
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Runs on a background thread; downloads the company logo and adds it as a sticker
    private void loadCompanyLogo() {
        try {
            if (Tools.isValidUrl(professionalDetailResponse.getCompanyLogo())) {
                URL url = new URL(professionalDetailResponse.getCompanyLogo());
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                Bitmap bitmapNew = BitmapFactory.decodeStream(input);
                // Bitmap decoding happens on the worker thread, and only the sticker update is
                // moved back to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmapNew != null) {
                            addSticker(bitmapNew);
                        }
                    }
                });
            }

        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    // Posting to motionView runs the creation on its message queue. Each added logo replaces
    // entityLogo with the newest entity.
    private void addSticker(Bitmap bitmapNew) {
        if (motionView == null || bitmapNew == null) {
            return;
        }
        motionView.post(() -> {
            Layer layer = new Layer();
            ImageEntity entity = null;
            try {
                entity = new ImageEntity(layer, bitmapNew, motionView.getWidth(), motionView.getHeight());
                entityLogo = entity;
                motionView.addEntityAndPosition(entity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    // Does nothing when the text is unchanged, and otherwise redraws. It also points the
    // textEntity field at the entity it edited.
    void setTextTextLayout(String text) {
        textEntity = currentTextEntity();
        if (textEntity != null) {
            TextLayer textLayer = textEntity.getLayer();
            if (!text.equals(textLayer.getText())) {
                textLayer.setText(text);
                textEntity.updateEntity();
                motionView.invalidate();
                motionView.invalidate();
            }
        }
    }

    public static final int SELECT_STICKER_REQUEST_CODE = 123;


    // Files go in an "image" folder under the external cache directory. mkdirs returns false when
    // the folder already exists, so that log line appears only on first creation.
    public void saveBitmap(Bitmap bitmap1, String fileName) {
        File file = new File(getExternalCacheDir(), "image");
        if (file.mkdirs()) {
            Tools.log("$$$", "created DIR: ");
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file + "/" + fileName + ".png");
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap1.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        File file2 = new File(file, fileName + ".png");
        // The URI is built even when the write failed. The authority must match a FileProvider
        // declared for this app.
        this.contentUri = FileProvider.getUriForFile(this, VariableBag.FILE_PROVIDER_AUTHORITY, file2);
    }

    // The chooser runs only in the false branch, which shareResult passes. The true branch only
    // turns contentUri back into a file path.
    public void saveImage(boolean is_share_whatsapp) {

        if (is_share_whatsapp) {

            List<String> bitmaps = new ArrayList<>();
            bitmaps.add(FileUtils.getRealPath(this, contentUri));
            contentUri.toString();
            bitmaps.get(0).toString();

        } else {

            // The content URI goes in EXTRA_STREAM with a generic image type, and the activity
            // finishes right after the chooser opens.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            finish();
        }

    }

    // Called from TextEditorDialogFragment with the edited text. It changes the selected text
    // entity, or the stored one, only when the text differs.
    @Override
    public void textChanged(@NonNull String text) {
        TextEntity textEntity = currentTextEntity();
        if (textEntity != null) {
            TextLayer textLayer = textEntity.getLayer();
            if (!text.equals(textLayer.getText())) {
                textLayer.setText(text);
                textEntity.updateEntity();
                motionView.invalidate();
            }
        }
    }

}
