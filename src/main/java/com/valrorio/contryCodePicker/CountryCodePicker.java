/*
 * A text view that shows "+" with a calling code and opens a searchable country dialog when
 * tapped. COUNTRIES is the single table behind it: each entry is a two-letter ISO code followed by
 * digits. The constructor picks the default from the device locale, and the dialog lists every
 * entry by its localized name. Choosing a row stores its digits as selectedCode and updates the
 * text, and callers read the result through the getters, with or without the plus sign.
 */
package com.valrorio.contryCodePicker;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The country calling-code chooser beside a phone number field: shows the selected code ("+91")
 * and, when tapped, a searchable list of countries to choose another one from.
 */
public class CountryCodePicker extends AppCompatTextView {

    /** ISO country and calling code; where countries share a code the first one listed is taken. */
    private static final String[] COUNTRIES = ("IN91 US1 GB44 AE971 AF93 AL355 DZ213 AD376 AO244 AR54 AM374 AU61 AT43 "
            + "AZ994 BH973 BD880 BY375 BE32 BZ501 BJ229 BT975 BO591 BA387 BW267 BR55 BN673 BG359 BF226 BI257 KH855 "
            + "CM237 CA1 CV238 CF236 TD235 CL56 CN86 CO57 KM269 CG242 CD243 CR506 HR385 CU53 CY357 CZ420 DK45 DJ253 "
            + "EC593 EG20 SV503 GQ240 ER291 EE372 ET251 FJ679 FI358 FR33 GA241 GM220 GE995 DE49 GH233 GR30 GT502 "
            + "GN224 GW245 GY592 HT509 HN504 HK852 HU36 IS354 ID62 IR98 IQ964 IE353 IL972 IT39 CI225 JP81 JO962 "
            + "RU7 KZ7 KE254 KI686 KW965 KG996 LA856 LV371 LB961 LS266 LR231 LY218 LI423 LT370 LU352 MO853 MK389 "
            + "MG261 MW265 MY60 MV960 ML223 MT356 MH692 MR222 MU230 MX52 FM691 MD373 MC377 MN976 ME382 MA212 MZ258 "
            + "MM95 NA264 NR674 NP977 NL31 NZ64 NI505 NE227 NG234 KP850 NO47 OM968 PK92 PW680 PS970 PA507 PG675 "
            + "PY595 PE51 PH63 PL48 PT351 QA974 RO40 RW250 WS685 SM378 ST239 SA966 SN221 RS381 SC248 SL232 SG65 "
            + "SK421 SI386 SB677 SO252 ZA27 KR82 SS211 ES34 LK94 SD249 SR597 SZ268 SE46 CH41 SY963 TW886 TJ992 "
            + "TZ255 TH66 TL670 TG228 TO676 TN216 TR90 TM993 TV688 UG256 UA380 UY598 UZ998 VU678 VA379 VE58 VN84 "
            + "YE967 ZM260 ZW263").split(" ");

    /**
     * Chosen from the device locale in the constructor; nothing here changes it afterwards.
     */
    private String defaultCode;
    /**
     * Only the digits, without "+": "91" for the entry "IN91".
     */
    private String selectedCode;
    private boolean keyboardAutoPopOnSearch = true;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        String code = codeOfCountry(Locale.getDefault().getCountry());
        // The locale's country is looked up in the table: "US" finds "US1" and gives "1". A
        // country missing from the table falls back to the first entry, which gives "91".
        defaultCode = code != null ? code : COUNTRIES[0].substring(2);
        select(defaultCode);
        setOnClickListener(v -> showPicker());
    }

    private static String codeOfCountry(String iso) {
        if (iso == null || iso.length() != 2) {
            return null;
        }
        for (String country : COUNTRIES) {
            // Every entry starts with exactly two letters, so a prefix match on the upper-cased
            // two-letter code compares the whole ISO part.
            if (country.startsWith(iso.toUpperCase(Locale.ROOT))) {
                return country.substring(2);
            }
        }
        return null;
    }

    private static String label(String country) {
        // The platform supplies the country name in the device language, and the code is appended
        // in brackets: "India (+91)" in English.
        String name = new Locale("", country.substring(0, 2)).getDisplayCountry();
        return name + " (+" + country.substring(2) + ")";
    }

    private void select(String code) {
        selectedCode = code;
        setText("+" + code);
    }

    private void showPicker() {
        Context context = getContext();
        List<String> labels = new ArrayList<>();
        for (String country : COUNTRIES) {
            labels.add(label(country));
        }
        // The adapter's built-in filter narrows the list as the user types in the search field.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(context);
        search.setSingleLine(true);
        search.setHint(android.R.string.search_go);
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        layout.addView(search);
        layout.addView(listView);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(layout).create();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            String chosen = adapter.getItem(position);
            // The row comes from the adapter, which holds the filtered list after a search, so the
            // code is cut back out of the label rather than indexing COUNTRIES: "India (+91)"
            // gives "91".
            select(chosen.substring(chosen.lastIndexOf("(+") + 2, chosen.length() - 1));
            dialog.dismiss();
        });
        // When enabled, the search field takes focus and the keyboard opens with the dialog. The
        // setting only affects dialogs built after it changes.
        if (keyboardAutoPopOnSearch && dialog.getWindow() != null) {
            search.requestFocus();
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        dialog.show();
    }

    public void setKeyboardAutoPopOnSearch(boolean keyboardAutoPopOnSearch) {
        this.keyboardAutoPopOnSearch = keyboardAutoPopOnSearch;
    }

    /** Selects the country with this calling code; an unknown code leaves the selection as it is. */
    public void setCountryForPhoneCode(int phoneCode) {
        String code = String.valueOf(phoneCode);
        for (String country : COUNTRIES) {
            // Only the digits are compared, so 1 matches "US1" and the text becomes "+1" whichever
            // country shares that code.
            if (country.substring(2).equals(code)) {
                select(code);
                return;
            }
        }
    }

    public String getSelectedCountryCode() {
        return selectedCode;
    }

    public String getSelectedCountryCodeWithPlus() {
        return "+" + selectedCode;
    }

    public String getDefaultCountryCodeWithPlus() {
        return "+" + defaultCode;
    }
}
