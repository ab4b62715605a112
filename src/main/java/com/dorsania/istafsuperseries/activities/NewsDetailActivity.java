/*
 * Shows a single news article. onCreate reads a news id from the intent, starts fetching the
 * article, and binds the toolbar, background layout, title, banner image and HTML body views. On
 * success, the first entry of the returned news array fills those views, and the background is
 * chosen from HomePageActivity's static tournamentType. On failure, the error is logged and also
 * shown as a long toast. The menu gives up-navigation and a share action that opens the social
 * screen with the same static tournament type.
 */
package com.dorsania.istafsuperseries.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.controller.RestClient;
import com.dorsania.istafsuperseries.model.MainPojo;
import com.dorsania.istafsuperseries.model.NewsLt;
import com.dorsania.istafsuperseries.utils.AppConstants;
import com.dorsania.istafsuperseries.utils.HelperClass;
import com.dorsania.istafsuperseries.utils.ProgressDialog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsDetailActivity extends AppCompatActivity {

    private TextView mNewsTitle;
    private ImageView mNewsImage;
    private WebView mNewDescription;
    private Toolbar mToolbar;
    private String newsId;
    private Intent intent;
    private List<NewsLt> mNewsLts = new ArrayList<>();
    private LinearLayout mParentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        intent = getIntent();
        newsId = intent.getStringExtra("newsID");
        new RestClient();
        // The request starts before the views below are bound. The success callback uses them
        // through setLayout, so it relies on running after onCreate has returned.
        doServiceCall(newsId);

        mToolbar = (Toolbar) findViewById(R.id.inc_tool_bar);
        mParentLayout = (LinearLayout) findViewById(R.id.main_layout);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.nav_menu_news));

        mNewsTitle = (TextView) findViewById(R.id.tv_title);
        mNewsImage = (ImageView) findViewById(R.id.iv_overview);
        mNewDescription = (WebView) findViewById(R.id.tv_coachdesc);
    }

    private void doServiceCall(String newsId) {
        // Whatever ProgressDialog.dialog returns is closed by both callbacks, but only if it is
        // still showing.
        final MaterialDialog dialog = ProgressDialog.dialog(this);

        RestClient.getApiServiceListener().getNewsDetails(newsId, AppConstants.MATCH_FORMAT, new Callback<MainPojo>() {
            @Override
            public void success(MainPojo mainPojo, Response response) {

                // setLayout reads only index 0, so the response must contain at least one news
                // entry. Any later entries are ignored.
                mNewsLts = Arrays.asList(mainPojo.getNewsLt());
                setLayout(mNewsLts);
                if (dialog.isShowing())
                    dialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                HelperClass.Logger(error.toString());
                // The raw error text is shown to the user as well as being logged.
                HelperClass.LongToast(getApplicationContext(), error.toString());
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });

    }

    private void setLayout(List<NewsLt> mNewsLts) {

        // The match is exact but ignores case: "ISS" and "ISTAF" both map to blue_bg, and "STL"
        // maps to stl_bg. Any other value keeps the layout's own background. The static field must
        // be non-null here, because equalsIgnoreCase is called on it.
        if (HomePageActivity.tournamentType.equalsIgnoreCase("ISS")) {
            mParentLayout.setBackgroundResource(R.drawable.blue_bg);
        } else if (HomePageActivity.tournamentType.equalsIgnoreCase("STL")) {
            mParentLayout.setBackgroundResource(R.drawable.stl_bg);
        } else if (HomePageActivity.tournamentType.equalsIgnoreCase("ISTAF")) {
            mParentLayout.setBackgroundResource(R.drawable.blue_bg);
        }
        mNewsTitle.setText(mNewsLts.get(0).getTitle());
        Picasso.with(this).load(mNewsLts.get(0).getBannerImage()).into(mNewsImage);
        // The description is rendered as HTML in the WebView rather than as plain text. No base
        // URL is given, so relative links and image paths in the HTML have nothing to resolve
        // against.
        mNewDescription.loadDataWithBaseURL(null, mNewsLts.get(0).getDescription(), "text/html", "UTF-8", null);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sharemenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // As in the match screen, both checks run, and the superclass result is always returned.
        if (id == android.R.id.home) {
            finish();
        }

        if (id == R.id.action_social_share) {
            displaySocialTab();
        }
        return super.onOptionsItemSelected(item);
    }

    private void displaySocialTab() {

        Intent socialIntent = new Intent(this, SocialNetworkTabActivty.class);
        // The static HomePageActivity value is sent, not anything read from this activity's own
        // intent.
        socialIntent.putExtra("tournamentType", HomePageActivity.tournamentType);
        startActivity(socialIntent);

    }
}
