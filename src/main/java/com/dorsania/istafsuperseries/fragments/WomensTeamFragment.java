/*
 * Shows TeamActivity's static mWomensTeamList in a grid through TeamViewGridAdapter and picks the
 * small tournament logo from TeamActivity's static tournamentType. Both statics are read when the
 * view is created, so TeamActivity must set them before this tab is built.
 */
package com.dorsania.istafsuperseries.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.activities.TeamActivity;
import com.dorsania.istafsuperseries.adapter.TeamViewGridAdapter;

public class WomensTeamFragment extends Fragment {

    private View mTeamView;
    private GridView mTeamList;
    private ImageView mTourLogo;
    private TeamViewGridAdapter mTeamViewGridAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates the team_men layout, whose grid is looked up by R.id.gv_womens.
        mTeamView = inflater.inflate(R.layout.team_men, container, false);

        mTeamList = (GridView) mTeamView.findViewById(R.id.gv_womens);
        mTourLogo = (ImageView) mTeamView.findViewById(R.id.iv_tourLogo1);

        // Gets the list reference as it stands now. Only changes to this same list object can show
        // up later.
        mTeamViewGridAdapter = new TeamViewGridAdapter(getActivity(), TeamActivity.mWomensTeamList);
        mTeamList.setAdapter(mTeamViewGridAdapter);

        loadLayoutChanges();
        return mTeamView;
    }

    private void loadLayoutChanges() {

        // Any type other than "ISS" or "STL" leaves the logo view's background unchanged.
        if (TeamActivity.tournamentType.equalsIgnoreCase("ISS")){
            mTourLogo.setBackgroundResource(R.drawable.iss_small_logo);
        }else if (TeamActivity.tournamentType.equalsIgnoreCase("STL")){
            mTourLogo.setBackgroundResource(R.drawable.stl_small_logo);
        }
    }
}
