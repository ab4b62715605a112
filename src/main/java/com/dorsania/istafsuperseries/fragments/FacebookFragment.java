/*
 * Shows a social page for the current tournament in a WebView. The page address is chosen from
 * HomePageActivity.tournamentType when the view is created. A WebViewClient keeps every link
 * followed from that page inside the same WebView.
 */
package com.dorsania.istafsuperseries.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.activities.HomePageActivity;

public class FacebookFragment extends Fragment {

    private View mFbView;
    private WebView mWebview;
    private String fbUrl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mFbView = inflater.inflate(R.layout.fragment_fb, container, false);

        mWebview = (WebView) mFbView.findViewById(R.id.webView);

        // The comparisons ignore case, so "iss" also matches, and ISS and ISTAF lead to the same
        // page. Any other type leaves fbUrl at its null default.
        if (HomePageActivity.tournamentType.equalsIgnoreCase("ISS")){
            fbUrl = "https://www.facebook.com/ExampleSeriesPage/";
        }else if (HomePageActivity.tournamentType.equalsIgnoreCase("STL")){
            fbUrl = "https://www.facebook.com/ExampleLeaguePage/";
        }else if (HomePageActivity.tournamentType.equalsIgnoreCase("ISTAF")){
            fbUrl = "https://www.facebook.com/ExampleSeriesPage/";
        }

        mWebview.loadUrl(fbUrl);
        // Scripts are enabled because the loaded page is an interactive web page, and zoom lets
        // the user scale it inside the tab.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setSupportZoom(true);

        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            // The WebView loads every requested URL itself and returns true, so navigation stays
            // in this fragment and is not handed to a browser app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });

        return mFbView;
    }
}
