/*
 * Collects the app's shared helpers. Static methods cover toasts and logs, the keyboard, Glide
 * image loading, text checks, hashing, dates, files and media, device checks, intents and alert
 * dialogs. Their only shared state is the activity in front, which registerLifecycle tracks once
 * per process for isVisible, getVisibleFragment and showToast(String). An instance is made per
 * screen: its constructor starts that tracking, and it holds one reusable loading dialog that
 * showLoading opens and stopLoading, or any alias of it, closes. Session helpers watch replies for
 * a 401 status and clear the stored login before restarting the app.
 */
package com.valrorio.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valrorio.addMoreSociety.AddMorePreferenceManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The app's shared helpers: toasts and logging, keyboard, image loading, dates and numbers, files,
 * and (per screen, through an instance) the loading indicator and small alerts.
 */
public class Tools {

    public static final String KEY_RESULT = "result";
    public static final String KEY_MSG = "message";
    public static final String RESULT_TRUE = "true";

    /** Display format of dates in the app, and the request format the server takes. */
    private static final String DATE_DISPLAY = "dd-MM-yyyy";
    private static final String DATE_YMD = "yyyy-MM-dd";
    /**
     * parseDate tries these in this order and reads non-leniently, so a day-first text fails the
     * year-first pattern (its four-digit year would land in the day field) and is then read by the
     * day-first one.
     */
    private static final String[] DATE_INPUTS = {"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "yyyy/MM/dd", "dd MMM yyyy"};

    /**
     * Held weakly, so a closed screen can be garbage-collected; it holds null while no screen of
     * the app is resumed.
     */
    private static WeakReference<Activity> resumedActivity = new WeakReference<>(null);
    /**
     * Guards registerLifecycle, so the callbacks are added once per process however many Tools
     * instances are created.
     */
    private static boolean lifecycleRegistered;

    /**
     * Instance methods use this context, or the Activity it wraps, for dialogs, toasts and
     * preferences.
     */
    private final Context context;
    /**
     * Created on the first showLoading and reused afterwards; null until then.
     */
    private Dialog loadingDialog;

    public Tools(Context context) {
        this.context = context;
        // Every new instance tries to register, but only the first call that has an Application
        // behind it does anything.
        registerLifecycle(context);
    }

    // ---- the activity on screen (for getVisibleFragment and isVisible) ----

    private static synchronized void registerLifecycle(Context context) {
        // A context without an Application behind it leaves the flag unset, so a later call can
        // still register.
        if (lifecycleRegistered || !(context.getApplicationContext() instanceof Application)) {
            return;
        }
        lifecycleRegistered = true;
        if (context instanceof Activity) {
            // Callbacks report only events after registration, so the activity that created the
            // first instance is recorded at once rather than at its next resume.
            resumedActivity = new WeakReference<>((Activity) context);
        }
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumedActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Only the current activity is cleared, so a pause of an older screen reported
                // after a newer one resumed does not wipe the newer one.
                if (resumedActivity.get() == activity) {
                    resumedActivity = new WeakReference<>(null);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** True while one of the app's screens is in front. */
    public static boolean isVisible() {
        // True between a screen's resume and its pause, and false while the app is in the
        // background.
        return resumedActivity.get() != null;
    }

    /** The visible fragment of the screen in front, or null. */
    public static Fragment getVisibleFragment() {
        Activity activity = resumedActivity.get();
        if (activity instanceof FragmentActivity) {
            // Gives the first visible fragment in the support manager's list. Nested child
            // fragments are not searched, and a screen that is not a FragmentActivity gives null.
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment != null && fragment.isVisible()) {
                    return fragment;
                }
            }
        }
        return null;
    }

    // ---- toasts and logs ----

    private static void onMain(Runnable runnable) {
        // Runs at once on the main thread. From any other thread the work is posted, so it runs
        // later and the caller does not wait for it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /** Shows a toast; duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG. */
    public static void toast(Context context, CharSequence message, int duration) {
        // A null context, or a null or empty message, shows nothing.
        if (context == null || message == null || message.length() == 0) {
            return;
        }
        onMain(() -> Toast.makeText(context, message, duration).show());
    }

    /** Shows a toast of a kind (VariableBag.ERROR, SUCCESS, INFO, WARNING, OK). */
    public static void toast(Context context, CharSequence message, String kind) {
        // Error kinds show long; every other kind, null included, shows short.
        toast(context, message, VariableBag.ERROR.equals(kind) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    /** Toast without a context of the caller: shown on the screen in front, if any. */
    public static void showToast(String message) {
        // With no screen in front the context is null, so nothing is shown.
        toast(resumedActivity.get(), message, Toast.LENGTH_SHORT);
    }

    public static void log(String message) {
        log("Tools", message);
    }

    public static void log(String tag, String message) {
        // Debug logs are written only when VariableBag.LoggingEnabled is set, while logE,
        // parsingLog and LogThrowabale always write error logs.
        if (VariableBag.LoggingEnabled) {
            // String.valueOf writes a null message as "null" instead of passing null to Log.
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void Log(String tag, String message) {
        log(tag, message);
    }

    public static void logE(String message) {
        Log.e("Tools", String.valueOf(message));
    }

    public static void logNetwork(String tag, String message) {
        log(tag, message);
    }

    public static void parsingLog(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void printResponse(String response) {
        log("Response", response);
    }

    public static void LogThrowabale(Throwable throwable) {
        Log.e("Tools", String.valueOf(throwable), throwable);
    }

    // ---- keyboard and screen ----

    public static void hideSoftKeyboard(Context context) {
        // An application or service context has no Activity behind it, so the call does nothing.
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still gives the window's token, so the keyboard
            // closes anyway.
            view = activity.getWindow().getDecorView();
        }
        hideSoftKeyboard(context, view);
    }

    public static void hideSoftKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftKeyboard(Context context, View view) {
        // The view takes focus first, since the keyboard opens for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps wrappers such as ContextThemeWrapper until an Activity is found; an application
        // context, or null, ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void setSystemBarColor(Activity activity) {
        setSystemBarColor(activity, android.R.color.black);
    }

    public static void setSystemBarColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    public static int dpToPx(Context context, int dp) {
        // The result is rounded, not truncated: 48 dp at density 2.0 gives 96 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static void setButtonBackTint(Context context, Button button, String color) {
        // color is a string for Color.parseColor, e.g. "#FF5722"; an unreadable string throws
        // IllegalArgumentException.
        button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
    }

    public static void setImageViewTint(Context context, ImageView imageView, String color) {
        imageView.setColorFilter(Color.parseColor(color));
    }

    // ---- images ----

    private static boolean canLoad(Context context) {
        // Glide refuses a destroyed activity, so loads for a closed screen are dropped. A context
        // with no Activity behind it can always load, and a null context never can.
        Activity activity = findActivity(context);
        return context != null && (activity == null || !activity.isDestroyed());
    }

    private static void load(Context context, ImageView imageView, Object model, RequestOptions options) {
        if (imageView == null || !canLoad(context)) {
            return;
        }
        // A blank URL counts as no image, so Glide gets a null model instead of a request for an
        // empty address.
        if (model instanceof String && ((String) model).trim().isEmpty()) {
            model = null;
        }
        // Glide.with ties the request to the context's lifecycle, and into() replaces any earlier
        // request on the same view.
        Glide.with(context).load(model).apply(options).into(imageView);
    }

    public static void displayImage(Context context, ImageView imageView, String url) {
        // The display variants differ only in the transform. The plain ones keep Glide's default,
        // circleCrop makes round pictures, centerCrop fills the view, fitCenter shows the whole
        // picture, and dontTransform applies no transformation.
        load(context, imageView, url, new RequestOptions());
    }

    public static void displayImage(Context context, ImageView imageView, int drawableRes) {
        load(context, imageView, drawableRes, new RequestOptions());
    }

    public static void displayImageOriginal(Context context, ImageView imageView, String url) {
        load(context, imageView, url, new RequestOptions().dontTransform());
    }

    public static void displayImageOriginal(Context context, ImageView imageView, int drawableRes) {
        load(context, imageView, drawableRes, new RequestOptions().dontTransform());
    }

    public static void displayImageProfile(Context context, ImageView imageView, String url) {
        load(context, imageView, url, new RequestOptions().circleCrop());
    }

    public static void displayImageProfileCir(Context context, ImageView imageView, String url) {
        load(context, imageView, url, new RequestOptions().circleCrop());
    }

    public static void displayImageURL(Context context, ImageView imageView, String url) {
        load(context, imageView, url, new RequestOptions().circleCrop());
    }

    public static void displayImageURLGroup(Context context, ImageView imageView, String url) {
        load(context, imageView, url, new RequestOptions().circleCrop());
    }

    public static void displayImageRoundUrl(Context context, ImageView imageView, String url) {
        load(context, imageView, url, new RequestOptions().circleCrop());
    }

    public static void displayImageViewURL(Context context, ImageView imageView, String url) {
        load(context, imageView, url, new RequestOptions());
    }

    public static void displayImageViewURI(Context context, ImageView imageView, Uri uri) {
        load(context, imageView, uri, new RequestOptions().circleCrop());
    }

    public static void displayImageBanner(Context context, ImageView imageView, String url) {
        load(context, imageView, url, new RequestOptions().centerCrop());
    }

    public static void displayImageBannerNoPlaceHolder(Context context, ImageView imageView, String url) {
        load(context, imageView, url, new RequestOptions().centerCrop());
    }

    public static void displayShapeableImageViewBanner(Context context, ImageView imageView, String url) {
        load(context, imageView, url, new RequestOptions().centerCrop());
    }

    public static void displayImageServiceProvider(Context context, ImageView imageView, String url) {
        load(context, imageView, url, new RequestOptions().centerCrop());
    }

    public static void displayBusinessCardLogo(Context context, ImageView imageView, String url) {
        load(context, imageView, url, new RequestOptions().fitCenter());
    }

    public static void displayImageSOS(Context context, ImageView imageView, String url) {
        load(context, imageView, url, new RequestOptions().fitCenter());
    }

    public static void displayImageNotification(Context context, ImageView imageView, String url) {
        load(context, imageView, url, new RequestOptions().circleCrop());
    }

    /** The place of a location message: its "lat,long" is kept on the view (no map service here). */
    public static void viewImageFromLatLong(Context context, ImageView imageView, String latLong) {
        if (imageView != null) {
            // Only the text is stored, as the content description; the picture in the view is left
            // unchanged.
            imageView.setContentDescription(latLong);
        }
    }

    /** A round avatar with the first letter of a name, as a drawable for displayImage. */
    public static Drawable getAlphabetImage(Context context, String letter) {
        // A square bitmap 48 dp wide, e.g. 144 px at density 3.0.
        int size = dpToPx(context, 48);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A null or blank name shows "?"; otherwise the first non-space character, upper-cased in
        // the device language.
        String text = letter == null || letter.trim().isEmpty() ? "?" : letter.trim().substring(0, 1).toUpperCase(Locale.getDefault());
        // The hue comes from the letter, so a letter always gets the same color: "A" has hash 65,
        // times 37 is 2405, and 2405 mod 360 gives hue 245, drawn at half saturation and 0.7
        // brightness.
        paint.setColor(Color.HSVToColor(new float[]{Math.abs(text.hashCode() * 37) % 360, 0.5f, 0.7f}));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the text sits centred on the circle.
        canvas.drawText(text, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static void displayImage(Context context, ImageView imageView, Drawable drawable) {
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    // ---- text ----

    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        // Only the first character changes and the rest keeps its case, e.g. "john smith" gives
        // "John smith".
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    public static String capFirstLetter(String text) {
        return capitalize(text);
    }

    /** Title-cases each word; the add-more flow's AddMorePreferenceManager holds the logic. */
    public static String toCamelCase(String s) {
        return AddMorePreferenceManager.toCamelCase(s);
    }

    public static String getOnlyDigits(String text) {
        // Null gives "" here, while getOnlyStrings keeps null as null; e.g. "+1 (555) 010" gives
        // "1555010".
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    public static String getOnlyStrings(String text) {
        // Keeps ASCII letters only, so accented letters, digits and spaces are dropped.
        return text == null ? null : text.replaceAll("[^A-Za-z]", "");
    }

    public static boolean isStringContainsDigits(String text, int length) {
        // Needs exactly length characters, all of them digits: "123456" with length 6 passes and
        // "12345" fails.
        return text != null && text.length() == length && text.matches("[0-9]+");
    }

    public static String removeLastCharacter(String text) {
        return text == null || text.isEmpty() ? text : text.substring(0, text.length() - 1);
    }

    public static String formatHtmlText(String html) {
        // Tags are dropped and entities decoded, then surrounding whitespace is trimmed from the
        // plain result.
        return html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    public static int isEditTextEmpty(EditText editText) {
        // Gives the trimmed length rather than a boolean: 0 means the field is blank or holds only
        // spaces.
        return editText.getText().toString().trim().length();
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidUrl(String url) {
        return url != null && Patterns.WEB_URL.matcher(url.trim()).matches();
    }

    public static boolean checkMobileNumber(String mobile) {
        // Six to fifteen digits and nothing else, so a leading "+" or any spaces fail.
        return mobile != null && mobile.matches("[0-9]{6,15}");
    }

    public static boolean checkUPI(String upi) {
        // A handle of 2 to 256 letters, digits, dots, hyphens or underscores, then "@", then 2 to
        // 64 letters, e.g. "name.1@bank".
        return upi != null && upi.matches("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}");
    }

    public static boolean isValidGstNumber(String gst) {
        // Fifteen characters: two digits, five capital letters, four digits, a capital letter, a
        // digit 1 to 9 or a capital letter, a fixed "Z", then a digit or capital letter; lower
        // case fails.
        return gst != null && gst.matches("[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z][1-9A-Z]Z[0-9A-Z]");
    }

    public static boolean isValidStatusResponse(String status) {
        // Compared without case against VariableBag.SUCCESS_CODE; a null status gives false.
        return VariableBag.SUCCESS_CODE.equalsIgnoreCase(status);
    }

    public static String[] getStringArray(JSONArray array) {
        // Null gives an empty array, never null, and missing entries become "" through optString.
        if (array == null) {
            return new String[0];
        }
        String[] strings = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            strings[i] = array.optString(i);
        }
        return strings;
    }

    public static String getJSONString(JSONObject object, String key) {
        // A null object or a missing key gives "", never null.
        return object == null ? "" : object.optString(key, "");
    }

    /** The keys of a selection map joined by commas. */
    public static String getIds(Map<String, String> selected) {
        // Keys follow the map's own iteration order, e.g. an insertion-ordered map with keys 3
        // then 7 gives "3,7"; an empty map gives "".
        return selected == null ? "" : TextUtils.join(",", selected.keySet());
    }

    public static String generateRandomHexToken(int byteLength) {
        byte[] bytes = new byte[byteLength];
        // Each call draws fresh bytes from SecureRandom; the result has two hex digits per byte,
        // so 16 bytes give 32 characters.
        new SecureRandom().nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // %02x writes a negative byte as its unsigned value, e.g. -1 as "ff", so every byte
            // takes exactly two digits.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /**
     * The per-user password the society API takes with the user id: the SHA-256 hex of society
     * id, user id and mobile number joined by '|'.
     */
    public static String getCurrentPassword(String societyId, String userId, String mobile) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Society 7, user 42 and mobile 9999999999 hash the text "7|42|9999999999"; a null
            // part is written as "null". The 32-byte digest becomes 64 hex characters.
            byte[] hash = digest.digest((societyId + "|" + userId + "|" + mobile).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // SHA-256 is a required algorithm of the Java platform, so this only turns the checked
            // exception into an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    public static RequestBody getRequestBodyTextPain(String text) {
        // A null text sends an empty body rather than failing.
        return RequestBody.create(text == null ? "" : text, MediaType.get("text/plain"));
    }

    // ---- numbers ----

    public static float round(float value, int places) {
        // Going through Float.toString rounds the printed value rather than its binary expansion:
        // 2.675f reads as "2.675" and gives 2.68 at two places with HALF_UP.
        return new BigDecimal(Float.toString(value)).setScale(places, RoundingMode.HALF_UP).floatValue();
    }

    public static String getFormattedAmount(String amount) {
        try {
            // Two decimals with grouping, e.g. "1234.5" gives "1,234.50" where the device uses
            // those separators; text that is not a number comes back unchanged.
            return new DecimalFormat("#,##0.00").format(Double.parseDouble(amount));
        } catch (Exception e) {
            return amount;
        }
    }

    // ---- dates ----

    private static Date parseDate(String date) {
        if (date == null) {
            // Null gives null at once; blank or unreadable text ends in null once every pattern
            // has failed.
            return null;
        }
        for (String pattern : DATE_INPUTS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
                // Non-lenient parsing rejects out-of-range fields, which lets a later pattern take
                // over; text left after a match is still ignored.
                format.setLenient(false);
                return format.parse(date.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** A date of any of the app's formats in the display format; unreadable text comes back as is. */
    public static String getFormattedDate(String date) {
        Date parsed = parseDate(date);
        // A new formatter per call keeps calls from different threads apart, since
        // SimpleDateFormat is not thread-safe.
        return parsed == null ? date : new SimpleDateFormat(DATE_DISPLAY, Locale.ENGLISH).format(parsed);
    }

    public static String getFormattedDateCheckOnly(String date) {
        return getFormattedDate(date);
    }

    /** A date of any of the app's formats as yyyy-MM-dd, the form requests take. */
    public static String getFormattedDateYMD(String date) {
        Date parsed = parseDate(date);
        // Any pattern in DATE_INPUTS is accepted, so a date in the display format turns back into
        // the year-first request form.
        return parsed == null ? date : new SimpleDateFormat(DATE_YMD, Locale.ENGLISH).format(parsed);
    }

    /** A date read with inPattern and written with outPattern; unreadable text comes back as is. */
    public static String getFormattedDateYMD(String date, String inPattern, String outPattern) {
        try {
            // Parsing here is lenient and uses the caller's patterns; a null or unreadable date,
            // or a bad pattern, returns date unchanged.
            return new SimpleDateFormat(outPattern, Locale.ENGLISH).format(new SimpleDateFormat(inPattern, Locale.ENGLISH).parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    public static String getFormattedDateYMD(Context context, String date, String pattern) {
        try {
            // The caller's pattern is tried first, then the DATE_INPUTS patterns through the
            // one-argument overload.
            Date parsed = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(DATE_YMD, Locale.ENGLISH).format(parsed);
        } catch (Exception e) {
            return getFormattedDateYMD(date);
        }
    }

    public static Date convertStringDateToDate(String date) {
        try {
            // A full timestamp is tried first; a date-only text fails it and falls back to
            // parseDate, which gives midnight of that day, or null.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date);
        } catch (Exception e) {
            return parseDate(date);
        }
    }

    public static String getCurrentDateTime() {
        return getCurrentDateTime("yyyy-MM-dd HH:mm:ss");
    }

    public static String getCurrentDateTime(String pattern) {
        // Uses the device time zone; an invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }

    public static long getCurrentDateTimeLong() {
        return System.currentTimeMillis();
    }

    public static String getCurrentDateYMD() {
        return getCurrentDateTime(DATE_YMD);
    }

    public static String getDateDDMMYYYY() {
        return getCurrentDateTime(DATE_DISPLAY);
    }

    /** The given date plus some days, in the display format. */
    public static String addDayInCurrentDate(String date, int days) {
        Date parsed = parseDate(date);
        // With no readable date the count starts from the current moment.
        Calendar calendar = Calendar.getInstance();
        if (parsed != null) {
            calendar.setTime(parsed);
        }
        // Calendar rolls over months and years, so adding one day to a month's last day gives the
        // next month's first day; negative days go back.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(DATE_DISPLAY, Locale.ENGLISH).format(calendar.getTime());
    }

    /** Seconds from start to end, both times of day such as "10:00" or "10:00 AM". */
    public static long getTimeDiff(String start, String end) {
        Date from = parseTime(start);
        Date to = parseTime(end);
        if (from == null || to == null) {
            return 0;
        }
        // Both times fall on the same base day, so an end before the start gives a negative count:
        // "10:00" to "11:30" is 5400, and "11:00" to "10:00" is -3600. An unreadable time on
        // either side gives 0.
        return TimeUnit.MILLISECONDS.toSeconds(to.getTime() - from.getTime());
    }

    private static Date parseTime(String time) {
        // Tried in order: "10:00 AM" matches the first pattern, while "10:00" fails it for lack of
        // AM/PM and is read by "HH:mm". A null time throws inside the try and ends in null.
        for (String pattern : new String[]{"hh:mm a", "HH:mm:ss", "HH:mm"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(time.trim());
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    // ---- files and media ----

    public static String getDefaultPath(Context context) {
        // App-specific external storage needs no storage permission; when it is unavailable,
        // getExternalFilesDir gives null and internal storage is used instead.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    private static File newFile(File dir, String prefix, String suffix) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A name is the prefix, a time stamp down to milliseconds and the suffix, so two files
        // made in the same second still differ; the file itself is not created here.
        return new File(dir, prefix + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ENGLISH).format(new Date()) + suffix);
    }

    public static File getOutputMediaFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return newFile(dir == null ? context.getFilesDir() : dir, "IMG_", ".jpg");
    }

    public static File getOutputMediaFileFromCacheDir(Context context) {
        // The system may delete cache files when space runs low, so files made here are
        // short-lived.
        return newFile(context.getCacheDir(), "IMG_", ".jpg");
    }

    public static File getOutputMediaVideoFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        return newFile(dir == null ? context.getFilesDir() : dir, "VID_", ".mp4");
    }

    /** Writes a JPEG of the picture at most 1280 px on its long side; gives the new file's path. */
    public static String compressImage(Context context, String path) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // This first pass reads only the size, so no pixels are allocated.
            BitmapFactory.decodeFile(path, bounds);
            int sample = 1;
            // The sample doubles until the long side fits: for 4000×3000 the long side goes 4000,
            // 2000, 1000, so sample 4 decodes at 1000×750. An unreadable file leaves the size at
            // -1 and the sample at 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 1280) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                // When decoding fails, the caller gets the original path back instead of a new
                // file.
                return path;
            }
            File out = getOutputMediaFileFromCacheDir(context);
            try (FileOutputStream stream = new FileOutputStream(out)) {
                // JPEG at quality 80; the format has no alpha, so transparency in a PNG source is
                // lost.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            LogThrowabale(e);
            return path;
        }
    }

    public static boolean isImageFile(String path) {
        String ext = getUrlExtenssion(path);
        // The extension is lower-cased before the check, so "photo.JPG?size=2" counts as an image.
        return ext.matches("jpg|jpeg|png|gif|webp|bmp|heic");
    }

    public static String getUrlExtenssion(String url) {
        if (url == null) {
            return "";
        }
        // The query and fragment are cut first, and a dot before the last slash belongs to a
        // folder name, so "/a.b/file" gives "".
        String clean = url.split("[?#]")[0];
        int dot = clean.lastIndexOf('.');
        return dot < 0 || dot < clean.lastIndexOf('/') ? "" : clean.substring(dot + 1).toLowerCase(Locale.ENGLISH);
    }

    public static String getMimeTypeExtenssion(String url) {
        // An unknown or missing extension gives "" rather than null.
        String type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(getUrlExtenssion(url));
        return type == null ? "" : type;
    }

    /** Length of an audio or video file as mm:ss. */
    public static String getDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Whole seconds, truncated: 125400 ms gives 125 s and "02:05". Minutes are not capped,
            // so 3725 s gives "62:05".
            long seconds = ms == null ? 0 : Long.parseLong(ms) / 1000;
            return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
        } catch (Exception e) {
            return "00:00";
        } finally {
            try {
                // A failure while releasing is ignored, so it cannot replace the result already
                // returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** True when the microphone can be opened for recording now. */
    public static boolean getMicrophoneAvailable(Context context) {
        AudioRecord recorder = null;
        try {
            // 44.1 kHz mono 16-bit with a 44100-byte buffer. A recorder that fails to initialise,
            // throws, or does not reach the recording state gives false.
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, 44100);
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return false;
            }
            recorder.startRecording();
            boolean available = recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
            recorder.stop();
            return available;
        } catch (Exception e) {
            return false;
        } finally {
            if (recorder != null) {
                // Released in every case, so the microphone is free again when this returns.
                recorder.release();
            }
        }
    }

    // ---- device and other apps ----

    /** True when traffic goes through a VPN. */
    public static boolean vpn(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active network is checked; no network at all gives false.
        if (cm == null || cm.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    private static String getMetaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The manifest value is turned into text with String.valueOf, and any failure to read
            // it gives "".
            return info.metaData == null ? "" : String.valueOf(info.metaData.get(name));
        } catch (Exception e) {
            return "";
        }
    }

    /** The maps key from the manifest's com.google.android.geo.API_KEY meta-data. */
    public static String getMapKey(Context context) {
        return getMetaData(context, "com.google.android.geo.API_KEY");
    }

    /** The push server key from the manifest's fcm_server_key meta-data. */
    public static String getServerKey(Context context) {
        return getMetaData(context, "fcm_server_key");
    }

    public static void callDialer(Context context, String number) {
        // ACTION_DIAL only fills in the dialer and the user still presses call, so no call
        // permission is needed.
        startView(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public static void openUrl(Context context, String url) {
        if (url != null && !url.startsWith("http")) {
            url = "http://" + url;
        }
        startView(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openWhatsAppConversationUsingUri(Context context, String number, String message) {
        // Only the number's digits are used and the message is URL-encoded, e.g. "+1 555-0100"
        // becomes 15550100 and spaces in the message become %20.
        startView(context, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://wa.me/" + getOnlyDigits(number) + "?text=" + Uri.encode(message))));
    }

    private static void startView(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app to handle the intent, the failure is only logged and the user sees
            // nothing.
            LogThrowabale(e);
        }
    }

    public static void setSpinnerValue(Context context, Spinner spinner, String[] values) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    public static void setSpinnerValue(Context context, Spinner spinner, List<String> values) {
        // The list is copied into an array, so later changes to the list do not reach the spinner.
        setSpinnerValue(context, spinner, values.toArray(new String[0]));
    }

    // ---- alerts ----

    public static void showAlertDialog(Activity activity, String message, boolean finishOnOk) {
        // Not cancelable, so only OK closes it; with finishOnOk the screen closes too.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (finishOnOk) {
                        activity.finish();
                    }
                })
                .show();
    }

    public static void alert(Activity activity, String message, boolean finishOnOk, Runnable onOk) {
        // Unlike showAlertDialog this is cancelable: back or an outside tap closes it without
        // running onOk or finishing. onOk runs before finish.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onOk != null) {
                        onOk.run();
                    }
                    if (finishOnOk) {
                        activity.finish();
                    }
                })
                .show();
    }

    public static void displayALert(Activity activity, String message) {
        showAlertDialog(activity, message, false);
    }

    public static void showErrorAlert(Context context, Throwable throwable) {
        // Only the throwable's message is shown; a null throwable gives an empty message.
        new AlertDialog.Builder(context)
                .setMessage(throwable == null ? "" : String.valueOf(throwable.getMessage()))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void errorResponce(Activity activity) {
        // The text is read from PreferenceManager under "something_went_wrong" and shown as an
        // error toast, so it stays long.
        toast(activity, new PreferenceManager(activity).getJSONKeyStringObject("something_went_wrong"), VariableBag.ERROR);
    }

    /** A reply with a failing status: its message is shown and the screen stays. */
    public static void onApiStatusFailed(Activity activity, String status, String message) {
        // An empty or null message shows nothing.
        toast(activity, message, VariableBag.ERROR);
    }

    /** A failed request on a list screen: loading and list hide, the no-data view shows. */
    public static void ApiError(View loading, Throwable throwable, View list, View search, AppCompatActivity activity,
                                View noData, PreferenceManager preferenceManager) {
        // Each view may be null and is then skipped, but preferenceManager must not be null.
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
        if (list != null) {
            list.setVisibility(View.GONE);
        }
        if (search != null) {
            search.setVisibility(View.GONE);
        }
        if (noData != null) {
            noData.setVisibility(View.VISIBLE);
        }
        LogThrowabale(throwable);
        // The toast always uses the no_internet_connection text, whatever the throwable was; the
        // throwable itself is only logged.
        toast(activity, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }

    // ---- per screen: loading indicator and messages ----

    /** Shows a modal spinner over the screen until stopLoading. */
    public void showLoading() {
        Activity activity = findActivity(context);
        // A closing or closed screen cannot show a window, so nothing happens. Unlike stopLoading
        // this does not post, so call it on the main thread.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            // Built once per instance and reused, so repeated calls do not stack spinners; back
            // cannot cancel it, only stopLoading closes it.
            loadingDialog = new Dialog(activity);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout layout = new LinearLayout(activity);
            layout.setGravity(Gravity.CENTER);
            layout.addView(new ProgressBar(activity));
            loadingDialog.setContentView(layout);
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                // The transparent window background leaves only the spinner over the dimmed
                // screen.
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void stopLoading() {
        // Posted to the main thread when called from elsewhere, so network callbacks can call it
        // directly.
        onMain(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                try {
                    loadingDialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // the window went away with its screen
                }
            }
        });
    }

    public void hideLoading() {
        // This and the other parameterless closers below, cancel included, only forward to
        // stopLoading.
        stopLoading();
    }

    public void dismissLoading() {
        stopLoading();
    }

    public void dismissLoadingDialog() {
        stopLoading();
    }

    public void cancelLoading() {
        stopLoading();
    }

    public void removeLoading() {
        stopLoading();
    }

    public void clearProgressDialog() {
        stopLoading();
    }

    public void cancel() {
        stopLoading();
    }

    public void activity_anim(Context activity) {
        Activity a = findActivity(activity);
        if (a != null) {
            // Sets fade in and out for the transition just started, so call it right after
            // startActivity or finish.
            a.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public void showAlert(String message) {
        // With no Activity behind the context, nothing is shown.
        showAlert(findActivity(context), message);
    }

    public void showAlert(Activity activity, String message) {
        if (activity != null) {
            new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
        }
    }

    public void showAlertMsg(Activity activity, String message) {
        showAlert(activity, message);
    }

    public void displayToastMessage(String message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public void showSweetToast(String message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public void somethingwentwrong() {
        // A new PreferenceManager reads the text on each call.
        toast(context, new PreferenceManager(context).getJSONKeyStringObject("something_went_wrong"), VariableBag.ERROR);
    }

    public void throwableError() {
        toast(context, new PreferenceManager(context).getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }

    public String getErrorString(Throwable throwable) {
        // A null throwable gives "", so showError then shows nothing.
        return throwable == null ? "" : String.valueOf(throwable.getLocalizedMessage());
    }

    public void showError(Throwable throwable) {
        toast(context, getErrorString(throwable), VariableBag.ERROR);
    }

    public void showError(ImageView imageView, Throwable throwable) {
        if (imageView != null) {
            // A light grey fill marks the view as failed before the toast shows.
            imageView.setImageDrawable(new ColorDrawable(Color.LTGRAY));
        }
        showError(throwable);
    }

    public Drawable getErrorDrawable(Exception e) {
        return new ColorDrawable(Color.LTGRAY);
    }

    public void errorAlert(String title, String message, CharSequence details, Context context) {
        // The title and message go to the error log, while the dialog shows the title and details.
        LogThrowabale(new Exception(title + ": " + message));
        new AlertDialog.Builder(context).setTitle(title).setMessage(details).setPositiveButton(android.R.string.ok, null).show();
    }

    public void showSnackbar(String message, View view, boolean indefinite, String action, View.OnClickListener onAction) {
        // An indefinite bar stays until it is dismissed or its action is pressed; otherwise it
        // shows long. The action is added only when both its text and its listener are given.
        Snackbar snackbar = Snackbar.make(view, message, indefinite ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);
        if (action != null && onAction != null) {
            snackbar.setAction(action, onAction);
        }
        snackbar.show();
    }

    public boolean isEmpty(String text) {
        // Text of spaces alone counts as empty.
        return text == null || text.trim().isEmpty();
    }

    public Gson getObjectGson() {
        return new Gson();
    }

    public <T> T parseJsonResponse(String json, Class<T> type) {
        // A new Gson per call: malformed JSON throws JsonSyntaxException to the caller, while null
        // or empty json gives null.
        return new Gson().fromJson(json, type);
    }

    public <T> T setConvertTOModel(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /** Decodes a Base64 reply to its text. */
    public String decodeBase64(Object value) {
        if (value == null) {
            return null;
        }
        // Null gives null and other values are turned into text first; text that is not valid
        // Base64 throws IllegalArgumentException.
        return new String(Base64.decode(String.valueOf(value), Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /** A reply refused as unauthorized (status 401) ends the session. */
    public void redirectToBackPage(String response) throws JSONException {
        try {
            // Only a status of exactly "401" logs out; any other status, or text that is not JSON,
            // does nothing.
            if ("401".equals(new JSONObject(response).optString("status"))) {
                forceToLogoutUser();
            }
        } catch (JSONException ignored) {
            // not a JSON reply: nothing to do
        }
    }

    /** Ends the session and restarts the app from its launcher screen. */
    public void forceToLogoutUser() {
        PreferenceManager preferenceManager = new PreferenceManager(context);
        // The login session is deleted first, then every preference is cleared.
        preferenceManager.deleteLoginSession();
        preferenceManager.clearPreferences();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // CLEAR_TASK together with NEW_TASK removes all of the app's screens, so back cannot
            // return to a signed-in page.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    /** Tells the user the session ended (e.g. signed in on another device), then logs out. */
    public void logout_dailog(boolean cancelable, String message) {
        Activity activity = findActivity(context);
        // Without an Activity no dialog can show, so logout happens at once.
        if (activity == null) {
            forceToLogoutUser();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> forceToLogoutUser())
                .show();
    }

    /** Parses an encoded reply that carries a boolean status and a message. */
    public static com.valrorio.networkResponce.ResponceModelSuccess getResponce(String response) {
        // GzipUtils.decrypt runs first and Gson reads its result; if that result is null, null is
        // returned.
        return new Gson().fromJson(GzipUtils.decrypt(response), com.valrorio.networkResponce.ResponceModelSuccess.class);
    }

    private static com.valrorio.networkResponce.CommonResponse familyInstance;

    /** The reply of the last family account change, kept for the screens shown after it. */
    public static com.valrorio.networkResponce.CommonResponse getFamilyInstance() {
        // Created on first use and then shared by every caller, so a change one screen makes is
        // seen by the next.
        if (familyInstance == null) {
            familyInstance = new com.valrorio.networkResponce.CommonResponse();
        }
        return familyInstance;
    }

    /** Shows the cart's item count in the screen's cart badge (its tvTotalCart view), if it has one. */
    public void setBadge(String count, Activity activity) {
        // A layout without tvTotalCart leaves nothing to set.
        android.widget.TextView badge = activity.findViewById(com.valrorio.R.id.tvTotalCart);
        if (badge != null) {
            badge.setText(count);
        }
    }

    /**
     * Parses the encoded group chat reply o: [0] its chat list (elements of cls, never null),
     * [1] whether the status is the success code, [2] its response code ("" when missing) and
     * [3] the ChatResponse itself. Null when o cannot be decoded.
     */
    public static Object[] getSpecificResponseList(Object o, Class<?> cls) {
        try {
            // Any exception in decoding or parsing is printed and gives null, as does a reply that
            // reads as JSON null.
            com.valrorio.networkResponce.ChatResponse chatResponse = new Gson().fromJson(GzipUtils.decrypt(String.valueOf(o)), com.valrorio.networkResponce.ChatResponse.class);
            if (chatResponse == null) {
                return null;
            }
            List<?> chats = chatResponse.getChat() != null ? chatResponse.getChat() : new java.util.ArrayList<>();
            // Callers read it by index as a List, a Boolean, a String and the ChatResponse; e.g. a
            // reply whose status equals the success code and which has no chat gives an empty list
            // and true.
            return new Object[]{
                    chats,
                    VariableBag.SUCCESS_CODE.equalsIgnoreCase(chatResponse.getStatus()),
                    chatResponse.getResponse() != null ? chatResponse.getResponse() : "",
                    chatResponse};
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Rewrites member names before caching; no caller or adapter shows a rewrite, so the list is returned as is. */
    public static List<com.valrorio.networkResponce.MemberListResponse.Member> changeUserName(List<com.valrorio.networkResponce.MemberListResponse.Member> members, PreferenceManager pm) {
        return members;
    }

    /** The first step of the search reply's two layers (its caller Base64-decodes what this returns). */
    public static String decryptAPI(String response) {
        return GzipUtils.decrypt(response);
    }

    /** Keeps a path (the camera's capture file) under the key, so it outlives a recreated activity. */
    public static void saveTempUri(Context context, String path, String key) {
        new PreferenceManager(context).setKeyValueString(key, path);
    }
}
