/*
 * Shows one match's result page. onCreate reads a match id and tournament type from the launching
 * intent, starts an asynchronous fetch of the match details, and then binds the toolbar and every
 * view. When the fetch succeeds, the callback fills in scores, set scores, set times, club names
 * and thumbnails. It also keeps both clubs' player lists and staff names in fields, tints the
 * background by tournament type and builds club A's line-up table. The two club buttons later
 * switch the table between the kept lists and swap the coach and manager text.
 */
package com.dorsania.istafsuperseries.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.controller.RestClient;
import com.dorsania.istafsuperseries.model.MainPojo;
import com.dorsania.istafsuperseries.model.PlayerLt;
import com.dorsania.istafsuperseries.utils.AppConstants;
import com.dorsania.istafsuperseries.utils.HelperClass;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MatchActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView mTeamAScore;
    private TextView mTeamBScore;
    private TextView mTeamAName;
    private TextView mTeamBName;
    private ImageView mTeamAImage;
    private ImageView mTeamBImage;
    /**
     * The launching intent must carry extras, because match_id and tournamentType are read from
     * this bundle without a null check.
     */
    private Bundle args;
    private Toolbar mToolbar;
    private LinearLayout mParentLayout;
    /**
     * Matched by substring in loadLayoutChanges and passed on to the social screen. It must be
     * non-null by the time a fetch succeeds, since contains is called on it.
     */
    private String tournamentType;
    /**
     * Both lists start empty, so pressing a club button before the fetch succeeds adds no rows.
     * The success callback replaces them with views over the response arrays.
     */
    private List<PlayerLt> mCaPlayerLts = new ArrayList<>();
    private List<PlayerLt> mCbPlayerLts = new ArrayList<>();
    private TextView mMatchType;
    private TextView mTeamASet1;
    private TextView mTeamASet2;
    private TextView mTeamASet3;
    private TextView mTeamBSet1;
    private TextView mTeamBSet2;
    private TextView mTeamBSet3;
    private TextView mSetTime1;
    private TextView mSetTime2;
    private TextView mSetTime3;
    private TextView mTeamAPlayers;
    private TextView mTeamBPlayers;
    private TextView mCoach;
    private TextView mManager;
    private TextView mTeamAName1;
    private TextView mTeamBName1;
    private ImageView mTeamAImage1;
    private ImageView mTeamBImage1;
    private TextView mTeamASet4;
    private TextView mTeamASet5;
    private TextView mTeamBSet4;
    private TextView mTeamBSet5;
    private TableLayout mPlayersLineUp;
    /**
     * The four staff names are kept after loading so onClick can swap the coach and manager text
     * without fetching again. They stay null until a fetch succeeds.
     */
    private String teamACoach;
    private String teamAManager;
    private String teamBCoach;
    private String teamBManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matches);
        args = this.getIntent().getExtras();
        String matchId = args.getString("match_id");
        tournamentType = args.getString("tournamentType");

        // The fetch starts before the views below are bound. The success callback writes to those
        // view fields, so it relies on running only after onCreate has returned.
        doServiceCall(matchId);

        mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.nav_menu_match));

        mTeamAScore = (TextView) findViewById(R.id.tv_Matresultscoreteam1);
        mTeamBScore = (TextView) findViewById(R.id.tv_Matresultscoreteam2);
        mTeamAImage = (ImageView) findViewById(R.id.iv_Matresultteam1);
        mTeamBImage = (ImageView) findViewById(R.id.iv_Matresultteam2);
        mTeamAName = (TextView) findViewById(R.id.tv_Matresultteam1);
        mTeamBName = (TextView) findViewById(R.id.tv_Matresultteam2);
        mParentLayout = (LinearLayout) findViewById(R.id.ll_matbg);
        mMatchType = (TextView) findViewById(R.id.tv_Matresultgroupstage);
        mTeamASet1 = (TextView) findViewById(R.id.tv_MatresultsCASet1);
        mTeamASet2 = (TextView) findViewById(R.id.tv_MatresultsCASet2);
        mTeamASet3 = (TextView) findViewById(R.id.tv_MatresultsCASet3);
        mTeamBSet1 = (TextView) findViewById(R.id.tv_MatresultsCBSet1);
        mTeamBSet2 = (TextView) findViewById(R.id.tv_MatresultsCBSet2);
        mTeamBSet3 = (TextView) findViewById(R.id.tv_MatresultsCBSet3);
        mSetTime1 = (TextView) findViewById(R.id.tv_MatresultsTimeSet1);
        mSetTime2 = (TextView) findViewById(R.id.tv_MatresultsTimeSet2);
        mSetTime3 = (TextView) findViewById(R.id.tv_MatresultsTimeSet3);
        mTeamAPlayers = (TextView) findViewById(R.id.btn_MatTeam1);
        mTeamBPlayers = (TextView) findViewById(R.id.btn_MatTeam2);
        mCoach = (TextView) findViewById(R.id.tv_MatCoach);
        mManager = (TextView) findViewById(R.id.tv_MatManager);
        mTeamAName1 = (TextView) findViewById(R.id.tv_Matresultsteam1);
        mTeamBName1 = (TextView) findViewById(R.id.tv_Matresultsteam2);
        mTeamAImage1 = (ImageView) findViewById(R.id.iv_Matresultsteam1);
        mTeamBImage1 = (ImageView) findViewById(R.id.iv_Matresultsteam2);
        mPlayersLineUp = (TableLayout) findViewById(R.id.tl_Matlineuptable);
        mTeamAPlayers.setOnClickListener(this);
        mTeamBPlayers.setOnClickListener(this);
    }

    private void doServiceCall(String matchId) {
        // The dialog cannot be cancelled and shows an indeterminate spinner. Both callbacks close
        // it, so the screen stays blocked until the request ends either way.
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(R.string.progress_dialog)
                .content(R.string.please_wait)
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .cancelable(false)
                .show();

        new RestClient();
        // Requests the match by id in the format given by AppConstants.MATCH_FORMAT. The whole
        // response arrives as one MainPojo.
        RestClient.getApiServiceListener().getMatchDetails(matchId, AppConstants.MATCH_FORMAT, new Callback<MainPojo>() {
            @Override
            public void success(MainPojo mainPojo, Response response) {
                try {
                    // Arrays.asList gives fixed-size lists backed by the returned arrays. If
                    // either club's list is missing, the exception leaves that club's earlier list
                    // in place (empty on first load), so that club's line-up shows no rows.
                    mCaPlayerLts = Arrays.asList(mainPojo.getCAPlayerLt().getPlayerLt());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mCbPlayerLts = Arrays.asList(mainPojo.getCBPlayerLt().getPlayerLt());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // These setters run outside any try block, so an exception from here on ends the
                // callback before the dialog is dismissed below.
                mTeamAScore.setText(mainPojo.getCAPoints());
                mTeamBScore.setText(mainPojo.getCBPoints());
                // Each club thumbnail is loaded twice: once into the score header and once into
                // the line-up header.
                Picasso.with(getApplicationContext()).load(mainPojo.getClubAThumbImage()).into(mTeamAImage);
                Picasso.with(getApplicationContext()).load(mainPojo.getClubBThumbImage()).into(mTeamBImage);
                Picasso.with(getApplicationContext()).load(mainPojo.getClubAThumbImage()).into(mTeamAImage1);
                Picasso.with(getApplicationContext()).load(mainPojo.getClubBThumbImage()).into(mTeamBImage1);
                mTeamAName.setText(mainPojo.getClubAName());
                mTeamBName.setText(mainPojo.getClubBName());
                mTeamAName1.setText(mainPojo.getClubAName());
                mTeamBName1.setText(mainPojo.getClubBName());
                // The two club buttons show the club names, so their labels are only set once data
                // has arrived.
                mTeamAPlayers.setText(mainPojo.getClubAName());
                mTeamBPlayers.setText(mainPojo.getClubBName());
                String group = mainPojo.getGroup();
                // Groups shorter than 37 characters show as they are. Longer groups keep their
                // first 37 characters and gain a ". . . " suffix. For example, a 40-character
                // group becomes 37 characters plus 6 suffix characters, 43 in all. A group of
                // exactly 37 characters also gets the suffix, even though nothing is removed.
                if (group.length() < 37)
                    mMatchType.setText(group);
                else {
                    group = group.substring(0, 37) + ". . . ";
                    mMatchType.setText(group);
                }
                // Only the first three set scores and set times are written. The other set fields
                // are never bound in onCreate.
                mTeamASet1.setText(mainPojo.getCASet1());
                mTeamASet2.setText(mainPojo.getCASet2());
                mTeamASet3.setText(mainPojo.getCASet3());

                mTeamBSet1.setText(mainPojo.getCBSet1());
                mTeamBSet2.setText(mainPojo.getCBSet2());
                mTeamBSet3.setText(mainPojo.getCBSet3());

                mSetTime1.setText(mainPojo.getSetTime1());
                mSetTime2.setText(mainPojo.getSetTime2());
                mSetTime3.setText(mainPojo.getSetTime3());
                teamACoach = mainPojo.getCACoach();
                teamBCoach = mainPojo.getCBCoach();
                teamAManager = mainPojo.getCAManager();
                teamBManager = mainPojo.getCBManager();
                // Club A's staff is shown first, which matches the club A line-up built just
                // below.
                mCoach.setText(teamACoach);
                mManager.setText(teamAManager);

                loadLayoutChanges();
                // The first line-up is always club A's, appended after the header row already in
                // the table. Nothing is hidden first, because at this point the table holds only
                // what the layout declared.
                setLineUp(true, mCaPlayerLts);

                if (dialog.isShowing())
                    dialog.dismiss();

            }

            @Override
            public void failure(RetrofitError error) {
                // A failure only logs and closes the dialog. The views keep their layout defaults
                // and both player lists stay empty, so the club buttons then add no rows.
                HelperClass.Logger(error.toString());

                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }

    /**
     * Because "STL" is tested first, a type containing both "STL" and "ISS" gets stl_bg. A type
     * containing neither leaves the layout's own background.
     */
    private void loadLayoutChanges() {
        if (tournamentType.contains("STL")) {
            mParentLayout.setBackgroundResource(R.drawable.stl_bg);
        } else if (tournamentType.contains("ISS")) {
            mParentLayout.setBackgroundResource(R.drawable.blue_bg);
        }
    }

    /**
     * Each press follows the same order: hide the current rows, highlight the chosen button,
     * append that club's rows, then show that club's staff. Rows are hidden, not removed, so the
     * table keeps growing. For example, with 12 club A players and 10 club B players, the table
     * has 13 children after loading. After pressing club B it has 23 children, of which 11 are
     * visible (the header plus 10).
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_MatTeam1:
                clearTable();
                mTeamAPlayers.setBackgroundResource(R.drawable.dark_bg);
                mTeamBPlayers.setBackgroundResource(R.drawable.light_bg);
                setLineUp(true, mCaPlayerLts);
                mCoach.setText(teamACoach);
                mManager.setText(teamAManager);
                break;

            case R.id.btn_MatTeam2:
                clearTable();
                mTeamAPlayers.setBackgroundResource(R.drawable.light_bg);
                mTeamBPlayers.setBackgroundResource(R.drawable.dark_bg);
                setLineUp(false, mCbPlayerLts);
                mCoach.setText(teamBCoach);
                mManager.setText(teamBManager);
                break;
        }
    }

    /**
     * Both branches read only from the list passed in. team1 changes nothing but the input-type
     * flags set on the cells. Every row copies its layout params from child 0, so the table must
     * already hold a header TableRow at index 0. Any exception stops adding rows, leaving those
     * already added in place.
     */
    private void setLineUp(boolean team1, List<PlayerLt> players) {
        // Each row holds six cells in this order: squad number, prefix, position, date of birth,
        // height and weight. The header row is expected to have matching columns.
        try {
            if (team1) {
                for (int i = 0; i < players.size(); i++) {
                    TableRow tr = new TableRow(this);
                    // The id is the player's index in the list. Rows built for either club, and
                    // for every rebuild, reuse the ids 0 to n-1.
                    tr.setId(i);
                    tr.setGravity(Gravity.CENTER);
                    tr.setLayoutParams(((TableRow) mPlayersLineUp.getChildAt(0)).getLayoutParams());
                    tr.setPadding(0, 10, 0, 10);
                    tr.setBackgroundResource(R.drawable.bg_small_bar);

                    TextView tv_sqno = new TextView(this);
                    tv_sqno.setGravity(Gravity.CENTER);
                    tv_sqno.setTextColor(Color.WHITE);
                    tv_sqno.setText(players.get(i).getSquadNo());
                    tr.addView(tv_sqno);

                    TextView tv_name = new TextView(this);
                    tv_name.setGravity(Gravity.CENTER);
                    tv_name.setTextColor(Color.WHITE);
                    tv_name.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE |
                            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    // Turning off single-line mode lets long prefixes wrap inside the row instead
                    // of being cut to one line.
                    tv_name.setSingleLine(false);
                    tv_name.setText(players.get(i).getPrefix());
                    tr.addView(tv_name);

                    TextView tv_pos = new TextView(this);
                    tv_pos.setGravity(Gravity.CENTER);
                    tv_pos.setTextColor(Color.WHITE);
                    tv_pos.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    tv_pos.setText(players.get(i).getPosition());
                    tr.addView(tv_pos);

                    TextView tv_dob = new TextView(this);
                    tv_dob.setGravity(Gravity.CENTER);
                    tv_dob.setTextColor(Color.WHITE);
                    tv_dob.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    tv_dob.setText(players.get(i).getDOB());
                    tr.addView(tv_dob);

                    TextView tv_hgt = new TextView(this);
                    tv_hgt.setGravity(Gravity.CENTER);
                    tv_hgt.setTextColor(Color.WHITE);
                    tv_hgt.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    tv_hgt.setText(players.get(i).getHeight());
                    tr.addView(tv_hgt);

                    TextView tv_wgt = new TextView(this);
                    tv_wgt.setGravity(Gravity.CENTER);
                    tv_wgt.setTextColor(Color.WHITE);
                    tv_wgt.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    tv_wgt.setText(players.get(i).getWeight());
                    tr.addView(tv_wgt);

                    // New rows go after every existing child, including rows hidden by clearTable.
                    // The visible rows are therefore always the newest set.
                    mPlayersLineUp.addView(tr);
                }
            } else {
                for (int i = 0; i < players.size(); i++) {
                    TableRow tr = new TableRow(this);
                    tr.setId(i);
                    tr.setGravity(Gravity.CENTER);
                    tr.setLayoutParams(((TableRow) mPlayersLineUp.getChildAt(0)).getLayoutParams());
                    tr.setPadding(0, 10, 0, 10);
                    tr.setBackgroundResource(R.drawable.bg_small_bar);

                    TextView tv_sqno = new TextView(this);
                    tv_sqno.setGravity(Gravity.CENTER);
                    tv_sqno.setTextColor(Color.WHITE);
                    tv_sqno.setText(players.get(i).getSquadNo());
                    tr.addView(tv_sqno);

                    TextView tv_name = new TextView(this);
                    tv_name.setGravity(Gravity.CENTER);
                    tv_name.setTextColor(Color.WHITE);
                    tv_name.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE);
                    tv_name.setSingleLine(false);
                    tv_name.setText(players.get(i).getPrefix());
                    tr.addView(tv_name);

                    TextView tv_pos = new TextView(this);
                    tv_pos.setGravity(Gravity.CENTER);
                    tv_pos.setTextColor(Color.WHITE);
                    tv_pos.setText(players.get(i).getPosition());
                    tr.addView(tv_pos);

                    TextView tv_dob = new TextView(this);
                    tv_dob.setGravity(Gravity.CENTER);
                    tv_dob.setTextColor(Color.WHITE);
                    tv_dob.setText(players.get(i).getDOB());
                    tr.addView(tv_dob);

                    TextView tv_hgt = new TextView(this);
                    tv_hgt.setGravity(Gravity.CENTER);
                    tv_hgt.setTextColor(Color.WHITE);
                    tv_hgt.setText(players.get(i).getHeight());
                    tr.addView(tv_hgt);

                    TextView tv_wgt = new TextView(this);
                    tv_wgt.setGravity(Gravity.CENTER);
                    tv_wgt.setTextColor(Color.WHITE);
                    tv_wgt.setText(players.get(i).getWeight());
                    tr.addView(tv_wgt);

                    mPlayersLineUp.addView(tr);
                }
            }
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Rows are only set to GONE and stay children of the table, which is why setLineUp's new rows
     * are added after them. Any exception thrown while hiding is swallowed without a log.
     */
    private void clearTable() {
        try {
            // Hide all rows except the header row
            for( int i = 1; i < mPlayersLineUp.getChildCount(); i++ ) {
                mPlayersLineUp.getChildAt( i ).setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the share menu, which provides the action_social_share item handled below.
        getMenuInflater().inflate(R.menu.sharemenu, menu);
        return true;
    }

    private void displaySocialTab() {

        // The social screen receives this activity's tournamentType extra. If no fetch has been
        // needed for it, it is still the value read in onCreate.
        Intent socialIntent = new Intent(this, SocialNetworkTabActivty.class);
        socialIntent.putExtra("tournamentType", tournamentType);
        startActivity(socialIntent);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The two checks are independent, and every item, including home and share, still passes
        // through to the superclass. Its result is what this method returns.
        if (id == android.R.id.home) {
            finish();
        }

        if (id == R.id.action_social_share) {
            displaySocialTab();
        }

        return super.onOptionsItemSelected(item);
    }

}
