/*
 * Lists the match results of one competition. onCreate reads the competition id and tournament
 * type from the intent and starts the results request behind a progress dialog. On success the
 * response array is wrapped as a list, the background and logo are themed, and setResultAdapter
 * inflates one row per result into a TableLayout. Each row's view id is its index in that list,
 * which is how a tap finds the match to open in MatchActivity. The share menu item opens the
 * social screen for the same competition.
 */
package com.dorsania.istafsuperseries.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.adapter.ResultAdpater;
import com.dorsania.istafsuperseries.controller.RestClient;
import com.dorsania.istafsuperseries.model.MainPojo;
import com.dorsania.istafsuperseries.model.ResultsLt;
import com.dorsania.istafsuperseries.utils.AppConstants;
import com.dorsania.istafsuperseries.utils.HelperClass;
import com.dorsania.istafsuperseries.utils.ProgressDialog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ResultActivity extends AppCompatActivity {

    private Intent in;
    private LayoutInflater layoutInflater;
    private TableLayout mResultsTable;
    private String compId;
    /**
     * Starts as an empty list, so it is never null, and is replaced by the response list on
     * success.
     */
    private List<ResultsLt> mResultsList = new ArrayList<>();
    private ListView mResultListView;
    private ResultAdpater mResultAdpater;
    private Toolbar mToolbar;
    private String tournamentType;

    private LinearLayout mParentLayout;
    private ImageView mRightImg,mTourLogo;
    private TextView mPageTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        in = getIntent();

        // "compID" selects which results are fetched. "tournamentType" picks the theme and the
        // winner badge, and is forwarded to MatchActivity and the social screen.
        compId = in.getStringExtra("compID");
        tournamentType = in.getStringExtra("tournamentType");

        // The request starts before the views below are bound. Its callback comes later on the
        // main thread, after onCreate has set mResultsTable, mTourLogo and mParentLayout.
        new RestClient();

        doServiceCall(compId);

        mToolbar = (Toolbar) findViewById(R.id.inc_tool_bar);
        mResultsTable = (TableLayout) findViewById(R.id.tl_fragmentresults);
        mTourLogo = (ImageView) findViewById(R.id.iv_tourLogo1);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.nav_menu_results));
        mParentLayout = (LinearLayout) findViewById(R.id.main_layout);
    }

    /**
     * Requests the results for one competition. The dialog is created first so that both callbacks
     * can dismiss it.
     */
    private void doServiceCall(String compId) {

        final MaterialDialog dialog = ProgressDialog.dialog(this);
        RestClient.getApiServiceListener().getResultList(compId, AppConstants.MATCH_FORMAT, new retrofit.Callback<MainPojo>() {
            @Override
            public void success(MainPojo mainPojo, Response response) {
                // Arrays.asList gives a fixed-size list backed by the response array.
                mResultsList=Arrays.asList(mainPojo.getResultsLt());

                // Theming runs before any rows are added. It needs mParentLayout and mTourLogo,
                // which onCreate binds.
                loadLayoutChanges();

                // Rows are appended to mResultsTable and never cleared, so a second successful call
                // would add a second copy.
                setResultAdapter(mResultsList);

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            // Failure only logs and closes the dialog. The table gets no rows, and the user sees
            // no message.
            @Override
            public void failure(RetrofitError error) {
                HelperClass.Logger(error.toString());
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds the table rows by hand rather than through an adapter. One row is inflated per
     * result, filled from that result, and appended in list order.
     */
    private void setResultAdapter(final List<ResultsLt> mResultsList) {

        /***ADDING VIEWS TO TABLE LAYOUT**/

        try
        {
            for (int i = 0; i < mResultsList.size(); i++)
            {
                View addView = getLayoutInflater().inflate(R.layout.list_item_result_adpater, null);
                // The row's id equals its list index i, and the click listener reads it back to
                // look up the result. Ids run 0, 1, 2 and so on, in the order the rows are added.
                addView.setId(i);

                TextView mGroupName=(TextView) addView.findViewById(R.id.tv_groupname);
                TextView mVenueName=(TextView) addView.findViewById(R.id.tv_venue);
                TextView mRound=(TextView) addView.findViewById(R.id.tv_matchtype);
                TextView mMatchDate=(TextView) addView.findViewById(R.id.tv_matchdate);
                TextView mTeamAName=(TextView) addView.findViewById(R.id.tv_teamA);
                TextView mTeamBName=(TextView) addView.findViewById(R.id.tv_teamB);
                TextView mSet1=(TextView) addView.findViewById(R.id.tv_set1);
                TextView mSet2=(TextView) addView.findViewById(R.id.tv_set2);
                TextView mSet3=(TextView) addView.findViewById(R.id.tv_set3);

                ImageView mTeamAImage=(ImageView) addView.findViewById(R.id.iv_teamAimg);
                ImageView mTeamBImage=(ImageView) addView.findViewById(R.id.iv_teamBimg);
                ImageView mWinner1Image=(ImageView) addView.findViewById(R.id.iv_winner1);
                ImageView mWinner2Image=(ImageView) addView.findViewById(R.id.iv_winner2);

                // Group text is "name (round)": the name before the bracket, the round inside it
                String group = mResultsList.get(i).getGroup();
                // For example, "Pool A (Semi Final)" splits into "Pool A " and "Semi Final)", and
                // the first part, trimmed, becomes the group name.
                String[] grp=group.split("\\(");
                mGroupName.setText(grp[0].trim());
                mVenueName.setText(mResultsList.get(i).getVenue());
                String r="";
                // Takes the second part up to ")", giving "Semi Final". With no "(" there is no
                // second part, so the index error is caught and the round stays empty.
                try{
                    r=grp[1].split("\\)")[0];
                }
                catch(Exception e){}
                mRound.setText(r);
                mMatchDate.setText(mResultsList.get(i).getDate());
                mTeamAName.setText(mResultsList.get(i).getClubAName());
                mTeamBName.setText(mResultsList.get(i).getClubBName());
                // Each set is shown as team A's score, a dash, then team B's score, for example
                // "25-21".
                mSet1.setText(mResultsList.get(i).getCASet1() + "-" + mResultsList.get(i).getCBSet1());
                mSet2.setText(mResultsList.get(i).getCASet2() + "-" + mResultsList.get(i).getCBSet2());
                mSet3.setText(mResultsList.get(i).getCASet3() + "-" + mResultsList.get(i).getCBSet3());
                Picasso.with(this).load(mResultsList.get(i).getClubAThumbImage()).into(mTeamAImage);
                Picasso.with(this).load(mResultsList.get(i).getClubBThumbImage()).into(mTeamBImage);
                // Points must be integer text. A NumberFormatException here reaches the outer
                // catch and ends the loop, so this row and all later ones are not added, while
                // earlier rows stay.
                int caPoints=Integer.parseInt(mResultsList.get(i).getCAPoints());
                int cbPoints=Integer.parseInt(mResultsList.get(i).getCBPoints());
                // The badge goes on the side with more points, so 2 against 1 marks team A, and
                // equal points mark neither side. STL and ISS use different badge drawables, and
                // any other type gets no badge.
                if (tournamentType.equalsIgnoreCase("STL")){
                    if(caPoints > cbPoints) {
                        mWinner1Image.setBackgroundResource(R.drawable.stl_new);
                    }else if(cbPoints>caPoints){
                        mWinner2Image.setBackgroundResource(R.drawable.stl_new);
                    }
                }else if(tournamentType.equalsIgnoreCase("ISS")){
                    if(caPoints > cbPoints) {
                        mWinner1Image.setBackgroundResource(R.drawable.winner);
                    }else if(cbPoints>caPoints){
                        mWinner2Image.setBackgroundResource(R.drawable.winner);
                    }
                }


                mResultsTable.addView(addView);
                // A tap uses v.getId(), the index set above, to get this result's match id from
                // the list passed into this method. It then opens MatchActivity with that id and
                // the tournament type.
                addView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String matchId=mResultsList.get(v.getId()).getMatchID();
                        Intent matchActivtyIntent = new Intent(getApplicationContext(), MatchActivity.class);
                        matchActivtyIntent.putExtra("match_id",matchId);
                        matchActivtyIntent.putExtra("tournamentType", tournamentType);
                        startActivity(matchActivtyIntent);
                    }
                });

            }

        } catch (Exception E) {
            E.printStackTrace();
        }
    }


    /**
     * Themes the screen by tournament type, ignoring case. STL and ISS each set their own
     * background and small logo, and any other type changes neither. It needs the views bound in
     * onCreate.
     */
    private void loadLayoutChanges() {
        if (tournamentType.equalsIgnoreCase("STL")){
            mParentLayout.setBackgroundResource(R.drawable.stl_bg);
            mTourLogo.setBackgroundResource(R.drawable.stl_small_logo);
        }else if(tournamentType.equalsIgnoreCase("ISS")){
            mParentLayout.setBackgroundResource(R.drawable.blue_bg);
            mTourLogo.setBackgroundResource(R.drawable.iss_small_logo);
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

        // Forwards this screen's "compID" and "tournamentType" extras to the social screen.
        Intent socialIntent = new Intent(this,SocialNetworkTabActivty.class);
        socialIntent.putExtra("compID",compId);
        socialIntent.putExtra("tournamentType",tournamentType);
        startActivity(socialIntent);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Home closes the screen. In every case the item still goes to the superclass, whose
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
