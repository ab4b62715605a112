/*
 * Lists a competition's videos grouped by day in an expandable list and opens a player for the
 * tapped video. onCreate reads the competition id and tournament type, starts the live-stream
 * request and registers the child-click handler. The success callback sets the background, then
 * builds prefixList (the day labels in display order) and videoHash (each label's videos), which
 * together back the adapter. The click handler looks up a video through the same two structures,
 * so they must stay in step with the adapter's groups.
 */
package com.dorsania.istafsuperseries.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.adapter.VideosAdapter;
import com.dorsania.istafsuperseries.controller.RestClient;
import com.dorsania.istafsuperseries.model.Liveotherlist;
import com.dorsania.istafsuperseries.model.MainPojo;
import com.dorsania.istafsuperseries.utils.AppConstants;
import com.dorsania.istafsuperseries.utils.HelperClass;
import com.dorsania.istafsuperseries.utils.ProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Videos extends AppCompatActivity {

    private Toolbar mToolbar;
    private Intent intent;
    private String compId;
    /**
     * Static, so it is shared across instances and overwritten by each onCreate.
     */
    public static String tournamentType;
    private List<Liveotherlist> mLiveotherlists=new ArrayList<Liveotherlist>();
    private ExpandableListView mVideoList;
    private VideosAdapter mVideoAdapter;
    private RelativeLayout mParentLayout;
    private VideosAdapter mVideosAdapter;
    /**
     * Both stay null until a successful response. The click handler reads them, which can only
     * happen once the adapter built from them is showing rows.
     */
    private List<String> prefixList=null;
    private List<Liveotherlist> day1List=null;
    private List<Liveotherlist> dayList=null;
    private HashMap<String,List<Liveotherlist>> videoHash=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        intent=getIntent();
        compId=intent.getStringExtra("compID");
        tournamentType=intent.getStringExtra("tournamentType");
        new RestClient();
        // The request is issued before mVideoList and mParentLayout are assigned below. The
        // callback uses both, so they must be set by the time the response is handled.
        doServiceCall(compId,tournamentType);
        mVideoList= (ExpandableListView) findViewById(R.id.lv_videos);
        mToolbar=(Toolbar)findViewById(R.id.inc_tool_bar);
        mParentLayout= (RelativeLayout)findViewById(R.id.rel_parent);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.nav_menu_videos));
        mVideoList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The group position indexes prefixList to get the day label, and the child
                // position indexes that day's list in videoHash, mirroring how the adapter was
                // given its data.
                String url =videoHash.get(prefixList.get(groupPosition)).get(childPosition).getUrl();
                Intent intent=new Intent(getApplicationContext(),VideoDisplay.class);
                intent.putExtra("url",url);
                startActivity(intent);

                // Returns false, reporting the click as not consumed, even though the player has
                // already been started.
                return false;
            }
        });
    }


    private void doServiceCall(String compId, String tournamentType) {
        final MaterialDialog dialog= ProgressDialog.dialog(Videos.this);
        RestClient.getApiServiceListener().getLiveStream(compId, AppConstants.MATCH_FORMAT,new Callback<MainPojo>() {
            @Override
            public void success(MainPojo mainPojo, Response response) {
                // The background is set before parsing, so it still changes if the parsing below
                // fails.
                loadLayoutChanges();
                mLiveotherlists = Arrays.asList(mainPojo.getLiveotherlist());
                try {
                    prefixList = new ArrayList<String>();
                    videoHash = new HashMap<String, List<Liveotherlist>>();

                    // The first entry's prefix ("Day N") gives the number of days, listed newest first
                    int count = Integer.parseInt(mLiveotherlists.get(0).getPrefix().replace("Day ", "").trim());
                    // For example, a first prefix of "Day 3" gives count 3, so groups are built
                    // for "Day 3", "Day 2" and "Day 1" in that order. A day with no matching
                    // entries still gets a group with an empty list, and entries numbered above
                    // count are left out.
                    for (int p=count;p>0;p--) {
                        String day = "Day " + p;
                        dayList = new ArrayList<>();

                        for (int i = 0; i < mLiveotherlists.size(); i++) {
                            // Only the entry's prefix is trimmed, and the comparison is
                            // case-sensitive, so "Day 2 " matches "Day 2" but "day 2" does not.
                            if (mLiveotherlists.get(i).getPrefix().trim().equals(day)) {
                                dayList.add(mLiveotherlists.get(i));

                            }
                        }
                        // A fresh list is created for each day, so every key in videoHash owns a
                        // separate list.
                        videoHash.put(day, dayList);
                        prefixList.add(day);
                    }
                    mVideosAdapter = new VideosAdapter(getApplicationContext(), prefixList,videoHash);

                    mVideoList.setAdapter(mVideosAdapter);

                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                } catch (Exception e) {
                    // Both an empty response list (get(0) throws) and a non-numeric day number end
                    // up here. The dialog is dismissed and no adapter is set.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                HelperClass.Logger(error.toString());
                // Failures are logged and also shown to the user as a long toast with the error
                // text.
                HelperClass.LongToast(getApplicationContext(),error.toString());
            }
        });

    }
    private void setLayout()
    {
        if(HomePageActivity.tournamentType.equalsIgnoreCase("ISS"))
        {
            mParentLayout.setBackgroundResource(R.drawable.blue_bg);
        }
        else if (HomePageActivity.tournamentType.equalsIgnoreCase("STL"))
        {
            mParentLayout.setBackgroundResource(R.drawable.stl_bg);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.sharemenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        if (id == R.id.action_social_share) {
            displaySocialTab();
        }
        return super.onOptionsItemSelected(item);
    }

    private void displaySocialTab() {
        // Forwards the same competition id and tournament type extras to the social screen.
        Intent socialIntent=new Intent(Videos.this, SocialNetworkTabActivty.class);
        socialIntent.putExtra("compID",compId);
        socialIntent.putExtra("tournamentType",tournamentType);
        startActivity(socialIntent);
    }


    private void loadLayoutChanges() {
        // Unrecognised types leave the background as the layout set it.
        if (tournamentType.equalsIgnoreCase("ISS")) {
            mParentLayout.setBackgroundResource(R.drawable.blue_bg);
        } else if (tournamentType.equalsIgnoreCase("STL")) {
            mParentLayout.setBackgroundResource(R.drawable.stl_bg);
        } else if (tournamentType.equalsIgnoreCase("ISTAF")) {
            mParentLayout.setBackgroundResource(R.drawable.blue_bg);
        }


    }

}
