/*
 * Lets the user pick a document by camera, gallery or file picker, then uploads it with a title
 * and type as a multipart request. Camera and gallery images are first filtered by extension,
 * capped at six, and merged into one PDF whose path replaces the selection. A file-picker result
 * keeps its own file and reuses a multipart part prepared by the picker through VariableBag. The
 * selected paths, the prepared part and the convert flag are shared between the pick callbacks and
 * the upload handler. A successful upload returns RESULT_OK to the caller and closes the screen.
 */
package com.valrorio.document;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.PickFileActivity;
import com.valrorio.R;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.pdfConvert.ImageToPDFOptions;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Screen state flows in one direction: llAdd sets isDocConvertPDF and launches a picker, a
 * launcher callback fills filePaths, filterOnlyImgAndPdf narrows it into filePathstemp, and
 * btn_upload sends filePathstemp or parts.
 */
@SuppressLint("all")
public class AddDocumentActivity extends AppCompatActivity {

    private Tools tools;
    @BindView(R.id.toolBar)
    @SuppressLint("all") public Toolbar toolBar;
    @BindView(R.id.llAdd)
    @SuppressLint("all") public LinearLayout llAdd;
    @BindView(R.id.img_doc_icon)
    public ImageView img_doc_icon;
    @BindView(R.id.tvDocName)
    @SuppressLint("all") public TextView tvDocName;
    @BindView(R.id.btn_upload)
    @SuppressLint("all") public Button btnUpload;
    @BindView(R.id.btn_cancel)
    @SuppressLint("all") public Button btnCancel;
    @BindView(R.id.et_title)
    @SuppressLint("all") public FincasysEditText et_title;
    @BindView(R.id.spinnerType)
    public AppCompatSpinner spinnerType;
    @BindView(R.id.tvSelectDocument)
    @SuppressLint("all") public TextView tvSelectDocument;
    @BindView(R.id.tvTitleDocumentType)
    @SuppressLint("all") public TextView tvTitleDocumentType;
    @BindView(R.id.iv_add_images)
    @SuppressLint("all") public ImageView ivAddImages;
    @BindView(R.id.llTop)
    @SuppressLint("all") public LinearLayout llTop;
    @BindView(R.id.recy_selected_img)
    @SuppressLint("all") public RecyclerView recySelectedImg;
    @BindView(R.id.llBottom)
    @SuppressLint("all") public LinearLayout llBottom;

    /**
     * Paths that btn_upload actually sends; after a camera or gallery pick it holds only the
     * generated PDF path.
     */
    private ArrayList<String> filePathstemp = new ArrayList<>();
    /**
     * Raw paths from the most recent picker result, before any extension filtering.
     */
    private final ArrayList<String> filePaths = new ArrayList<>();
    /**
     * Document type sent with the upload; starts as the first spinner entry and follows later
     * spinner selections.
     */
    public String strType;
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    public ActivityResultLauncher<Intent> waitResultForGallery;
    public ActivityResultLauncher<Intent> waitResultForFile;
    public PreferenceManager preferenceManager;
    /**
     * Multipart file part for the upload; when null, btn_upload builds it from the first entry of
     * filePathstemp under the field name "doc_file".
     */
    public MultipartBody.Part parts;

    /**
     * Set by the dialog choice before a picker launches: true for camera and gallery so images get
     * merged into a PDF, false for the file picker.
     */
    private boolean isDocConvertPDF = false;
    public String mHomePath;
    public RestCall call;
    public ImageToPDFOptions mPdfOptions;

    @Override
    @SuppressLint("all")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_document);
        ButterKnife.bind(this);
        setSupportActionBar(toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        tools = new Tools(AddDocumentActivity.this);
        preferenceManager = new PreferenceManager(AddDocumentActivity.this);
        // The service is built once with the stored base URL, API key, user id and a password
        // derived from the society id, user id and mobile number, and is reused for every upload
        // from this screen.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        mHomePath = Tools.getDefaultPath(this);
        mPdfOptions = new ImageToPDFOptions();
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("upload_document"));
        tvTitleDocumentType.setText(preferenceManager.getJSONKeyStringObject("document_type") + "*");
        tvSelectDocument.setText(preferenceManager.getJSONKeyStringObject("select_document"));
        et_title.setHint(preferenceManager.getJSONKeyStringObject("add_document_title"));
        btnCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        btnUpload.setText(preferenceManager.getJSONKeyStringObject("upload"));

        // The spinner entries come from the stored "doc_type" JSON array; indexing element 0
        // assumes the array has at least one entry.
        String[] typeDocuments = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("doc_type"));
        Tools.setSpinnerValue(AddDocumentActivity.this, spinnerType, typeDocuments);
        strType = typeDocuments[0];
        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                strType = spinnerType.getSelectedItem().toString();
                // Picking a type also overwrites the title with the type name, spaces turned into
                // underscores, so "Rent Agreement" becomes "Rent_Agreement"; anything typed
                // earlier is lost.
                et_title.setText("" + spinnerType.getSelectedItem().toString().replace(" ", "_"));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Camera result carries one path under "onPhotoTaken"; parts is cleared so the upload uses
        // the PDF built from this photo instead of an earlier file-picker part.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent mIntent = result.getData();
                if (mIntent != null) {
                    String filePath = mIntent.getStringExtra("onPhotoTaken");
                    parts = null;
                    filePaths.clear();
                    filePaths.add(filePath);
                    filterOnlyImgAndPdf(filePaths);
                }
            }
        });
        // Gallery result carries a list of paths under "listPic"; like the camera path, parts is
        // reset so the merged PDF gets uploaded.
        waitResultForGallery = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent mIntent = result.getData();
                if (mIntent != null) {
                    parts = null;
                    filePaths.clear();
                    filePaths.addAll(mIntent.getStringArrayListExtra("listPic"));
                    filterOnlyImgAndPdf(filePaths);
                }
            }
        });
        // File picker result keeps isDocConvertPDF false, so the file is shown as-is; the
        // multipart part the picker stored in VariableBag is reused rather than rebuilt at upload
        // time.
        waitResultForFile = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent mIntent = result.getData();
                if (mIntent != null) {
                    filePaths.clear();
                    filePaths.add(mIntent.getStringExtra("filePath"));
                    parts = VariableBag.partsFilePick;
                    filterOnlyImgAndPdf(filePaths);

                }
            }
        });
    }

    /**
     * Shows the source chooser; each option asks for the permissions its picker needs and launches
     * the picker only once they are granted.
     */
    @OnClick(R.id.llAdd)
    public void llAdd() {
        final CharSequence[] items = {preferenceManager.getJSONKeyStringObject("take_photo"),
                preferenceManager.getJSONKeyStringObject("choose_from_gallery"),
                preferenceManager.getJSONKeyStringObject("choose_from_file"),
                preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(AddDocumentActivity.this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(items, (dialog, item) -> {
            // Options are matched by their localized label text, so the labels here must match the
            // ones placed in items.
            if (items[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                Permissions.check(AddDocumentActivity.this, new String[]{permission.CAMERA, permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE},
                        getString(R.string.camera_storege_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                // The flag is set before launch because the result callback reads
                                // it later in filterOnlyImgAndPdf to decide between PDF merging
                                // and plain display.
                                isDocConvertPDF = true;
                                Intent i = new Intent(AddDocumentActivity.this, ClickImageActivity.class);
                                // The camera path asks for exactly one picture.
                                i.putExtra("picCount", 1);
                                i.putExtra("isGallery", false);
                                waitResultForPhoto.launch(i);
                            }
                        });
            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                Permissions.check(AddDocumentActivity.this, new String[]{permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE},
                        getString(R.string.storege_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                isDocConvertPDF = true;
                                Intent i = new Intent(AddDocumentActivity.this, ClickImageActivity.class);
                                // The gallery path allows up to four pictures, which stays under
                                // the six-file cap applied when filtering.
                                i.putExtra("picCount", 4);
                                i.putExtra("isGallery", true);
                                waitResultForGallery.launch(i);
                            }
                        });
            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_file"))) {
                Permissions.check(AddDocumentActivity.this, new String[]{permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE},
                        getString(R.string.storege_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                isDocConvertPDF = false;
                                // The shared part is cleared before launch so a part left from an
                                // earlier pick cannot be mistaken for this result.
                                VariableBag.partsFilePick = null;
                                Intent i = new Intent(AddDocumentActivity.this, PickFileActivity.class);
                                i.putExtra("partValue", "doc_file");
                                waitResultForFile.launch(i);
                            }
                        });
            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    /**
     * Keeps only paths whose text after the last dot is an allowed extension, compared
     * case-insensitively, then either shows the single file's name and icon or merges images into
     * a PDF, depending on isDocConvertPDF.
     */
    private void filterOnlyImgAndPdf(List<String> fileList) {
        ArrayList<String> reducedList = new ArrayList<>();
        for (int i = 0; i < fileList.size(); i++) {
            String filepath = fileList.get(i);
            // Null, empty or dot-less paths are skipped here, so the substring below always finds
            // a dot.
            if (filepath != null && filepath.length() > 0 && filepath.contains(".")) {
                // Extension runs from the last dot, so "/docs/report.final.PDF" yields ".PDF",
                // which passes, while "scan.heic" yields ".heic" and is dropped.
                String extension = filepath.substring(filepath.lastIndexOf("."));
                if (extension.equalsIgnoreCase(".png") || extension.equalsIgnoreCase(".jpg") || extension.equalsIgnoreCase(".jpeg") || extension.equalsIgnoreCase(".pdf") || extension.equalsIgnoreCase(".PDF") || extension.equalsIgnoreCase(".doc") || extension.equalsIgnoreCase(".docx") || extension.equalsIgnoreCase(".txt") || extension.equalsIgnoreCase(".csv") || extension.equalsIgnoreCase(".xls") || extension.equalsIgnoreCase(".xlsx") || extension.equalsIgnoreCase(".ppt") || extension.equalsIgnoreCase(".pptx")) {
                    // filepath has a valid extension
                    Tools.log("^^^", "filterOnlyImgAndPdf: ");
                    reducedList.add(fileList.get(i));
                }
            }
        }
        int reducedSize = reducedList.size();
        if (reducedList.size() > 0) {
            // Up to five kept paths replace the selection list outright; six or more are copied in
            // from the first six entries.
            if (reducedList.size() < 6) {
                filePathstemp = reducedList;
            } else {
                for (int j = 0; j <= 5; j++) {
                    filePathstemp.add(reducedList.get(j));
                }
            }

            if (!isDocConvertPDF) {
                if (filePathstemp != null) {
                    for (int i = 0; i < filePathstemp.size(); i++) {
                        // The file name is the last path segment; for "/storage/a/plan.docx" the
                        // label becomes "plan.docx".
                        String[] strarray = filePathstemp.get(i).split("/");
                        tvDocName.setText(strarray[strarray.length - 1]);
                        if (strarray[strarray.length - 1].toLowerCase().contains(".pdf")) {
                            img_doc_icon.setImageDrawable(ContextCompat.getDrawable(AddDocumentActivity.this, R.drawable.pdf));
                        } else if (strarray[strarray.length - 1].toLowerCase().contains(".doc") || strarray[strarray.length - 1].toLowerCase().contains(".docx")) {
                            img_doc_icon.setImageDrawable(ContextCompat.getDrawable(AddDocumentActivity.this, R.drawable.doc));
                        } else if (strarray[strarray.length - 1].toLowerCase().contains(".ppt") || strarray[strarray.length - 1].toLowerCase().contains(".pptx")) {
                            img_doc_icon.setImageDrawable(ContextCompat.getDrawable(AddDocumentActivity.this, R.drawable.doc));
                        } else if (strarray[strarray.length - 1].toLowerCase().contains(".jpg") || strarray[strarray.length - 1].toLowerCase().contains(".jpeg")) {
                            img_doc_icon.setImageDrawable(ContextCompat.getDrawable(AddDocumentActivity.this, R.drawable.jpg));
                        } else if (strarray[strarray.length - 1].toLowerCase().contains(".png")) {
                            img_doc_icon.setImageDrawable(ContextCompat.getDrawable(AddDocumentActivity.this, R.drawable.png));
                        } else if (strarray[strarray.length - 1].toLowerCase().contains(".zip")) {
                            img_doc_icon.setImageDrawable(ContextCompat.getDrawable(AddDocumentActivity.this, R.drawable.zip));
                        } else {
                            img_doc_icon.setImageDrawable(ContextCompat.getDrawable(AddDocumentActivity.this, R.drawable.document_new));
                        }
                    }
                }
            }
            // Merging replaces filePathstemp with the single output PDF path, so btn_upload sends
            // that PDF rather than the images.
            if (isDocConvertPDF) {
                createPdf();
            }


        } else {
            // Reached when no path survived the extension check, for example a gallery pick made
            // only of unsupported formats.
            Tools.toast(AddDocumentActivity.this, "This file format is not allowed", 1);
        }
    }

    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        finish();
    }


    /**
     * Checks that something is selected and the title has at least two characters, then sends
     * every field as a text part plus the file part in one call.
     */
    @OnClick(R.id.btn_upload)
    public void btn_upload() {
        if (filePathstemp.size() > 0) {
            if (Objects.requireNonNull(et_title.getText()).length() > 1) {
                // A file-picker part is kept as-is; otherwise the first selected path, which after
                // conversion is the PDF, becomes the "doc_file" part.
                if (parts == null) {
                    File file = new File(filePathstemp.get(0));
                    RequestBody requestFile = RequestBody.create(file, MediaType.get("multipart/form-data"));
                    parts = MultipartBody.Part.createFormData("doc_file", file.getName(), requestFile);
                }
                RequestBody soc_id = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));
                RequestBody title = RequestBody.create(et_title.getText().toString(), MediaType.get("text/plain"));
                RequestBody club_name = RequestBody.create(preferenceManager.getUnitId(), MediaType.get("text/plain"));
                RequestBody cr_user_id = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("text/plain"));
                RequestBody type = RequestBody.create(strType, MediaType.get("text/plain"));
                // The literal "addDoc" is sent in the api_key field and tells the server which
                // action to run.
                RequestBody api_key = RequestBody.create("addDoc", MediaType.get("text/plain"));
                RequestBody languageid = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("text/plain"));
                // Loading stays visible until onNext or onError stops it.
                tools.showLoading();


                Subscriber<Object> subscriber = new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onError(Throwable e) {
                        // Every request failure is reported with the no-internet message, whatever
                        // its cause.
                        Tools.toast(AddDocumentActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                        e.getMessage();
                        tools.stopLoading();
                    }

                    @Override
                    public void onNext(Object response) {
                        // The body arrives as a string, is decoded by GzipUtils.decrypt and parsed
                        // as a CommonResponse before its status is checked.
                        String response1 = (String) response;
                        try {

                            CommonResponse responseArray = new Gson()
                                    .fromJson(GzipUtils.decrypt(response1), CommonResponse.class);
                            tools.stopLoading();
                            // Status "200" hands RESULT_OK back to the caller and closes the
                            // screen; any other status shows the server message and keeps the form
                            // open.
                            if (responseArray != null && responseArray.getStatus().equals("200")) {
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else if (responseArray != null) {
                                Tools.toast(AddDocumentActivity.this, responseArray.getMessage(), 1);
                            }
                        } catch (Exception exception) {
                            throw new RuntimeException(exception);
                        }
                    }
                };
                // The request runs on the io scheduler and its callbacks run on the main thread,
                // where the views and toasts are touched.
                call.addDoc(api_key, soc_id, cr_user_id, club_name, title, parts, type, languageid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);

            } else {
                Tools.toast(AddDocumentActivity.this, preferenceManager.getJSONKeyStringObject("please_add_document_title"), 1);
            }
        } else {
            Tools.toast(AddDocumentActivity.this, preferenceManager.getJSONKeyStringObject("please_select_document"), 1);
        }
    }

    private void createPdf() {
        createPDFWithMultipleImage();
    }

    /**
     * Writes one PDF page per selected image, each page sized to its bitmap, then points the
     * selection and the label at the new PDF.
     */
    private void createPDFWithMultipleImage() {

        // When the output folder cannot be created the file is null and the whole conversion is
        // skipped, leaving the image paths selected.
        File file = getOutputFile();

        if (file != null) {
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                PdfDocument document = new PdfDocument();
                for (int i = 0; i < filePathstemp.size(); i++) {
                    // Each image is compressed by Tools before decoding, which keeps the bitmap
                    // and the resulting page smaller.
                    Bitmap bitmap = BitmapFactory.decodeFile(Tools.compressImage(this, filePathstemp.get(i)));
                    // Page numbers count from 1, so the third image becomes page 3; width and
                    // height in PDF points equal the bitmap's pixel size.
                    PdfDocument.PageInfo info = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), i + 1).create();
                    PdfDocument.Page page = document.startPage(info);

                    //Page Canvas
                    android.graphics.Canvas canvas = page.getCanvas();
                    Paint paint = new Paint();
                    paint.setColor(Color.BLUE);
                    // The page is filled blue first; the bitmap is drawn over it at the origin, so
                    // blue shows only where the image is transparent.
                    canvas.drawPaint(paint);

                    canvas.drawBitmap(bitmap, 0f, 0f, null);
                    document.finishPage(page);
                    // Each bitmap is recycled once its page is finished, so only one decoded image
                    // is held in memory at a time.
                    bitmap.recycle();
                }
                document.writeTo(fileOutputStream);
                document.close();
            } catch (IOException e) {
                e.printStackTrace();
                Tools.toast(AddDocumentActivity.this, preferenceManager.getJSONKeyStringObject("converting_images_into_pdf"), 2);
            }
            // The selection is swapped for the single PDF path so the upload sends the merged
            // file.
            filePathstemp.clear();
            String filePath = file.getAbsolutePath();
            filePathstemp.add(filePath);
            if (filePathstemp != null) {
                for (int i = 0; i < filePathstemp.size(); i++) {
                    String[] strarray = filePathstemp.get(i).split("/");
                    tvDocName.setText(strarray[strarray.length - 1]);
                    if (strarray[strarray.length - 1].toLowerCase().contains(".pdf")) {
                        img_doc_icon.setImageDrawable(ContextCompat.getDrawable(AddDocumentActivity.this, R.drawable.pdf));
                    } else {
                        img_doc_icon.setImageDrawable(ContextCompat.getDrawable(AddDocumentActivity.this, R.drawable.document_new));

                    }
                }
            }

        }
    }

    /**
     * Returns a timestamp-named PDF file inside a "pdf" folder under the app's default path, or
     * null if that folder is missing and cannot be made.
     */
    private File getOutputFile() {
        File mFolder1 = new File(Tools.getDefaultPath(this), "pdf");
        boolean isFolderCreated = false;
        if (!mFolder1.exists()) {
            // mkdir creates only the last folder level, so this relies on the default path already
            // existing.
            isFolderCreated = mFolder1.mkdir();
        } else {
            isFolderCreated = true;
        }
        if (isFolderCreated) {
            @SuppressLint("SimpleDateFormat")
            String imageFileName = "PDF_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            return new File(mFolder1, imageFileName + ".pdf");
        } else {
            return null;
        }
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow hides the keyboard first, then closes the screen without a result.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(AddDocumentActivity.this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
