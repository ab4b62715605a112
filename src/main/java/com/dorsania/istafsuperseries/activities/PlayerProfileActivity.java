/*
 * Shows one player's profile. onCreate reads the player, competition and tournament type from the
 * launching intent, sets up the toolbar, and asks the REST service for the player's details while
 * a progress dialog is up. On success the values are stored, some of them in public static fields
 * that other classes can read. loadLayoutChanges then binds the name, the image, the tab pager and
 * the themed background. The share menu item opens the social screen for the same competition and
 * tournament type.
 */
package com.dorsania.istafsuperseries.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.adapter.PlayerProfileAdpater;
import com.dorsania.istafsuperseries.controller.RestClient;
import com.dorsania.istafsuperseries.model.MainPojo;
import com.dorsania.istafsuperseries.utils.AppConstants;
import com.dorsania.istafsuperseries.utils.HelperClass;
import com.dorsania.istafsuperseries.utils.ProgressDialog;
import com.squareup.picasso.Picasso;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class PlayerProfileActivity extends AppCompatActivity {

    private String playerId;
    private String compId;
    private Intent intent;
    private TabLayout mTabLayout;
    private ViewPager viewPager;
    private Toolbar mToolBar;
    private String playerFName;
    private String playerLName;
    private String playerImage;
    private ImageView mPlayerImage;
    private TextView mPlayerName;
    private LinearLayout mParentLayout;

    private String tournamentType;

    private View mPlayerView;

    /**
     * These static fields hold the statistics from the last successful load. Being static, they
     * outlive this instance, and each successful load of any profile overwrites them.
     */
    public static String playerName;
    public static String playerDOB;
    public static String spikes;
    public static String blocks;
    public static String saves;
    public static String aces;
    public static String serve;
    public static String height;
    public static String weight;
    public static String position;
    public static String team;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.player_profile);

        // "player_id" is sent to the service. "compID" is only forwarded to the social screen, and
        // "tournamentType" both themes this screen and is forwarded.
        intent = getIntent();
        playerId = intent.getStringExtra("player_id");
        compId=intent.getStringExtra("compID");
        tournamentType=intent.getStringExtra("tournamentType");

        mToolBar = (Toolbar) findViewById(R.id.inc_tool_bar);

        setSupportActionBar(mToolBar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.nav_menu_pp));

        // The new instance is not kept; the request below goes through the static
        // RestClient.getApiServiceListener().
        new RestClient();
        //Call Service Method to fetch the data
        doServiceCall(playerId);
    }

    /**
     * Fetches the player details asynchronously. The dialog is created first so that both
     * callbacks can close it.
     */
    private void doServiceCall(String playerId) {
        final MaterialDialog dialog = ProgressDialog.dialog(this);
        RestClient.getApiServiceListener().getPlayerDetails(playerId, AppConstants.MATCH_FORMAT, new retrofit.Callback<MainPojo>() {
            // Every field is filled before loadLayoutChanges runs, because that method reads
            // playerFName, playerLName and playerImage.
            @Override
            public void success(MainPojo mainPojo, Response response) {
                playerFName = mainPojo.getFirstName();
                playerLName = mainPojo.getLastName();
                playerImage = mainPojo.getThumbImage();
                playerDOB = mainPojo.getDOB();
                spikes = mainPojo.getSpikes();
                blocks = mainPojo.getBlocks();
                saves = mainPojo.getSaves();
                aces = mainPojo.getAces();
                serve = mainPojo.getServe();
                height = mainPojo.getHeight();
                weight = mainPojo.getWeight();
                position = mainPojo.getPosition();
                team = mainPojo.getNation();

                // Views and the pager adapter are bound only here, once per successful response,
                // after all the fields above are set.
                loadLayoutChanges();

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            // On failure loadLayoutChanges never runs, so the name, image and tabs stay unbound.
            // The error text is logged and shown as a long toast.
            @Override
            public void failure(RetrofitError error) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                HelperClass.Logger(error.toString());
                HelperClass.LongToast(getApplicationContext(), error.toString());
            }
        });
    }

    /**
     * Binds the header and tabs from the fields set by the success callback, so it must run only
     * after that callback has filled them.
     */
    private void loadLayoutChanges() {

        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.pager);
        mPlayerImage = (ImageView) findViewById(R.id.iv_player);
        mPlayerName = (TextView) findViewById(R.id.tv_playername);
        mParentLayout = (LinearLayout) findViewById(R.id.lin_parent);

        mToolBar = (Toolbar) findViewById(R.id.inc_tool_bar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mPlayerName.setText(playerFName + " " + playerLName);

        // An empty image URL skips Picasso and leaves the ImageView's default content.
        if(!"".equals(playerImage)){
            Picasso.with(this).load(playerImage).into(mPlayerImage);
        }

        PlayerProfileAdpater mPlayerProfileAdpater = new PlayerProfileAdpater(getSupportFragmentManager());
        viewPager.setAdapter(mPlayerProfileAdpater);
        // setupWithViewPager creates one tab for each page of the adapter.
        mTabLayout.setupWithViewPager(viewPager);

        // Selecting a tab moves the pager to the page at the same index. Reselecting or
        // unselecting a tab does nothing.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Case is ignored, so "stl" or "Stl" also picks the STL background. Any other type leaves
        // the layout's own background.
        if (tournamentType.equalsIgnoreCase("STL")){
            mParentLayout.setBackgroundResource(R.drawable.stl_bg);
        }else if(tournamentType.equalsIgnoreCase("ISS")){
            mParentLayout.setBackgroundResource(R.drawable.blue_bg);
        }
    }
    /**
     * Returning true keeps the share menu shown in the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.sharemenu, menu);
        return true;
    }

    //Start the social network activity
    private void displaySocialTab() {

        // Forwards the same "compID" and "tournamentType" extras this activity received.
        Intent socialIntent = new Intent(this,SocialNetworkTabActivty.class);
        socialIntent.putExtra("compID",compId);
        socialIntent.putExtra("tournamentType",tournamentType);
        startActivity(socialIntent);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Home closes this screen. Both branches still fall through to the superclass, whose
        // result is returned.
        if (id == android.R.id.home) {
            finish();
        }
        if(id==R.id.action_social_share){

            displaySocialTab();
        }

        return super.onOptionsItemSelected(item);
    }
}
