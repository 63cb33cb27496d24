/*
 * Shows the property's about text as HTML in a WebView, read from the shared
 * VariableBag.propertyDetailsResponse, which must already be filled when the view is created.
 */
package com.valrorio.property.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valrorio.R;
import com.valrorio.utils.VariableBag;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AboutProjectFragment extends Fragment {
    public WebView webView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_about_project,container,false);
        webView = v.findViewById(R.id.web_about_project);
        try {
            // URLEncoder turns spaces into '+', and these are put back as spaces so the
            // percent-encoded HTML shows the same text when loaded as data; e.g. "a b" becomes
            // "a+b", then "a b" again.
            String encoded = URLEncoder.encode( VariableBag.propertyDetailsResponse.getPropertyAbout(), "utf-8").replaceAll("\\+", " ");
            webView.loadData( encoded, "text/html; charset=UTF-8", "UTF-8");
            webView.getSettings().setJavaScriptEnabled(true);
        } catch (UnsupportedEncodingException e) {
        }

        return v;
    }
}
