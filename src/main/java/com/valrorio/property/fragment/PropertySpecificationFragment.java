/*
 * Shows the property's specification HTML in a WebView. The HTML is read from the shared
 * VariableBag.propertyDetailsResponse, which must be filled before this view is created.
 */
package com.valrorio.property.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.valrorio.R;
import com.valrorio.utils.VariableBag;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PropertySpecificationFragment extends Fragment {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_property_specification, container, false);
        webView = rootView.findViewById(R.id.web_specifications);
        try {
            String browserHtmlData;
            // URLEncoder turns spaces into "+", which loadData would show literally, so they are
            // turned back into spaces; a real "+" was already encoded as %2B and survives.
            // Example: "a b+c" becomes "a+b%2Bc", then "a b%2Bc".
            browserHtmlData = URLEncoder.encode(VariableBag.propertyDetailsResponse.getPropertySpecification(), "utf-8").replaceAll("\\+", " ");
            webView.loadData(browserHtmlData, "text/html; charset=UTF-8", "UTF-8");
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
        } catch (UnsupportedEncodingException ex) {
            // UTF-8 is always supported, so this branch is not expected to run; the view is
            // returned either way.
            ex.printStackTrace();
        }

        return rootView;
    }

}
