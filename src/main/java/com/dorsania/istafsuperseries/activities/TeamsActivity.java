/*
 * Shows a competition's men's and women's teams in two grids and opens a team profile when a team
 * is tapped. onCreate reads the competition id and tournament type from the intent, starts the
 * team-list request and wires both grids' click listeners. The success callback sorts the teams by
 * gender, hands each list to its own grid adapter and sets the background. Each click handler
 * indexes the same list object that backs its grid's adapter, so a grid position maps directly to
 * a team.
 */
package com.dorsania.istafsuperseries.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.adapter.TeamViewGridAdapter;
import com.dorsania.istafsuperseries.controller.RestClient;
import com.dorsania.istafsuperseries.model.MainPojo;
import com.dorsania.istafsuperseries.model.TeamLt;
import com.dorsania.istafsuperseries.utils.AppConstants;
import com.dorsania.istafsuperseries.utils.HelperClass;
import com.dorsania.istafsuperseries.utils.PassingDataImpl;
import com.dorsania.istafsuperseries.utils.ProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TeamsActivity extends AppCompatActivity {

    private Toolbar mToolbar;
    private Intent intent;
    private String compId, tournamentType,teamId;
    private GridView mMenView,mWomenView;
    private List<TeamLt> mTeamLtList=new ArrayList<TeamLt>();
    /**
     * These lists are appended to and never cleared, so they hold every team from every successful
     * response this instance receives.
     */
    private List<TeamLt> mMensTeamList=new ArrayList<TeamLt>();
    private List<TeamLt> mWomensTeamList=new ArrayList<TeamLt>();
    private TeamViewGridAdapter mMensTeamAdpater, mWomensTeamAdapter;
    private LinearLayout mParentLayout;
    private RelativeLayout mWomenLayout;
    private PassingDataImpl passingData;
    public static final String LOG_TAG=TeamsActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_teams);
        intent = getIntent();
        compId=intent.getStringExtra("compID");
        tournamentType = intent.getStringExtra("tournamentType");
        new RestClient();
        // The request is sent before the grids and layouts are looked up. The callback relies on
        // those fields being set by the time the response is handled.
        doServiceCall(compId);
        mToolbar=(Toolbar)findViewById(R.id.inc_tool_bar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mParentLayout= (LinearLayout)findViewById(R.id.lin_parent);
        mWomenLayout=(RelativeLayout)findViewById(R.id.rel_women);
        mMenView=(GridView)findViewById(R.id.gv_mens);
        mWomenView=(GridView)findViewById(R.id.gv_womens);
        mMenView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                displayTeamDetails(mMensTeamList, position);
            }
        });
        mWomenView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                displayTeamDetails(mWomensTeamList, position);
            }
        });
    }


    private void doServiceCall(String compId) {
        final MaterialDialog dialog= ProgressDialog.dialog(TeamsActivity.this);
        RestClient.getApiServiceListener().getTeamList(compId, AppConstants.MATCH_FORMAT,new Callback<MainPojo>() {
            @Override
            public void success(MainPojo mainPojo, Response response) {
                mTeamLtList= Arrays.asList(mainPojo.getTeamLt());
                for(int count=0;count<mTeamLtList.size();count++)
                {
                    // Exact, case-sensitive match, so teams with any other gender string go into
                    // neither grid.
                    if(mTeamLtList.get(count).getGender().contentEquals("Men"))
                    {
                        mMensTeamList.add(mTeamLtList.get(count));
                    }
                    else if(mTeamLtList.get(count).getGender().contentEquals("Women"))
                    {
                        // The women's section is made visible only when at least one women's team
                        // arrives; otherwise its visibility stays as the layout defines it.
                        mWomenLayout.setVisibility(View.VISIBLE);
                        mWomenView.setVisibility(View.VISIBLE);
                        mWomensTeamList.add(mTeamLtList.get(count));
                    }
                }
                // Adapters are set only after sorting finishes, so each grid is built from its
                // complete list.
                setMenTeamAdapter(mMensTeamList);
                setWomenAdapter(mWomensTeamList);
                loadLayoutChanges();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure neither grid gets an adapter, the background is left unchanged, and
                // the error is only logged.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                HelperClass.Logger(error.toString());
            }
        });

    }

    private void loadLayoutChanges() {

        // Unknown types leave the background untouched; ISS and ISTAF share the blue one.
        if (tournamentType.equalsIgnoreCase("STL")) {
            mParentLayout.setBackgroundResource(R.drawable.stl_bg);
        } else if (tournamentType.equalsIgnoreCase("ISS")) {
            mParentLayout.setBackgroundResource(R.drawable.blue_bg);
        } else if (tournamentType.equalsIgnoreCase("ISTAF")) {
            mParentLayout.setBackgroundResource(R.drawable.blue_bg);
        }


    }

    private void setWomenAdapter(List<TeamLt> mWomensTeamList) {
        // The adapter receives the list object itself, the same one the click listener reads,
        // which keeps grid positions and list indexes aligned.
        mWomensTeamAdapter=new TeamViewGridAdapter(TeamsActivity.this,mWomensTeamList);
        mWomenView.setAdapter(mWomensTeamAdapter);
    }

    private void setMenTeamAdapter(List<TeamLt> mMensTeamList) {
        mMensTeamAdpater=new TeamViewGridAdapter(TeamsActivity.this,mMensTeamList);
        mMenView.setAdapter(mMensTeamAdpater);
    }

    // The position belongs to the grid that was clicked, so it indexes that grid's list
    private void displayTeamDetails(List<TeamLt> teamList, int position) {
        // The club id is sent under the "teamID" key along with the tournament type. For example,
        // tapping the third men's tile sends the club id at index 2 of mMensTeamList.
        String teamId=teamList.get(position).getClubID();
        Intent intentTeamProfile=new Intent(getApplicationContext(),TeamProfileActivity.class);
        intentTeamProfile.putExtra("teamID",teamId);
        intentTeamProfile.putExtra("tournamentType",tournamentType);
        startActivity(intentTeamProfile);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the activity, and every item, whether handled or not, is also passed to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
