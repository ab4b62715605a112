/*
 * Fills a grid with clubs, one cell per TeamLt, each showing the club name and a Picasso-loaded
 * thumbnail. Tapping a cell starts TeamProfileActivity with that club's ID and the tournament type
 * forwarded from the hosting activity's own intent. Cells are recycled, but there is no view
 * holder, so the name and image views are looked up on every getView call.
 */
package com.dorsania.istafsuperseries.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.activities.TeamProfileActivity;
import com.dorsania.istafsuperseries.model.TeamLt;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TeamViewGridAdapter extends BaseAdapter {

    private Context ctx;
    private List<TeamLt> mTeamLtList = new ArrayList<TeamLt>();
    LayoutInflater layoutInflater;

    public TeamViewGridAdapter(Context mContext, List<TeamLt> mTeamLtList) {
        ctx = mContext;
        this.mTeamLtList = mTeamLtList;
        layoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Both branches give the list size, so an empty list shows no cells.
        return (mTeamLtList.size() != 0) ? mTeamLtList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;

        if (row == null) {
            row = layoutInflater.inflate(R.layout.list_item_team_adapter, parent, false);
        }
        ImageView mTeamImage = (ImageView) row.findViewById(R.id.iv_team);
        TextView mTeamName = (TextView) row.findViewById(R.id.tv_teamname);

        mTeamName.setText(mTeamLtList.get(position).getClubName());
        Picasso.with(ctx).load(mTeamLtList.get(position).getClubThumbImage()).into(mTeamImage);

        // A new listener is set on every bind, replacing the one a recycled cell carried, so a tap
        // always opens the club now shown at this position.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayTeamDetails(position);
            }
        });

        return row;
    }

    /**
     * @param position 
     * Calls the Team Profile Activity.
     */
    private void displayTeamDetails(int position) {

        String teamId = mTeamLtList.get(position).getClubID();
        Intent teamProfileIntent = new Intent(ctx, TeamProfileActivity.class);
        // ctx must be an Activity, because the next step casts it to read the hosting intent; any
        // other Context type throws ClassCastException there.
        teamProfileIntent.putExtra("teamID", teamId);
        // The tournament type is the one the hosting screen (TeamActivity or TeamsActivity) was
        // started with.
        teamProfileIntent.putExtra("tournamentType", ((Activity) ctx).getIntent().getStringExtra("tournamentType"));
        ctx.startActivity(teamProfileIntent);
    }
}
