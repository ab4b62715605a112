/*
 * Shows the web page whose address arrives in the "web_page_url" extra, in a full-screen WebView
 * with JavaScript and zoom enabled. A WebViewClient shows a progress dialog while each page loads
 * and keeps followed links inside this view. onDestroy dismisses the dialog if it is still
 * showing.
 */
package com.dorsania.istafsuperseries.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Class to display the content in the webpage
 */
public class WebViewPage extends Activity {

    private WebView mWebview;
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before any content is set, so this call precedes
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        getActionBar().setTitle("News Detail");
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setHomeButtonEnabled(true);

        String webUrl = getIntent().getStringExtra("web_page_url");

        mWebview = new WebView(this);

        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setSupportZoom(true);

        pd = new ProgressDialog(this);
        pd.setMessage("Please wait until the content gets loading...");

        mWebview.loadUrl(webUrl);
        setContentView(mWebview);

        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (!pd.isShowing()) {
                    pd.show();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this view and returning true keeps navigation here instead
                // of handing the URL elsewhere. The dialog is dismissed now and shown again when
                // the next page starts.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }

        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean menuSelected;
        switch (item.getItemId()) {
            // Home closes the page and reports the item as handled; other items go to the
            // superclass.
            case android.R.id.home:
                finish();
                menuSelected = true;
                break;
            default:
                menuSelected = super.onOptionsItemSelected(item);
        }
        return menuSelected;
    }

    @Override
    protected void onDestroy() {
        // The dialog is tied to this activity's window, so it is dismissed before the activity is
        // destroyed.
        if (pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroy();
    }
}
