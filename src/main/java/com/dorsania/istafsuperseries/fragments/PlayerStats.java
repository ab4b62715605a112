package com.dorsania.istafsuperseries.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.activities.PlayerProfileActivity;

public class PlayerStats extends Fragment {

    private View mPlayerStats;
    private TextView mDOB;
    private TextView mAces;
    private TextView mHeight;
    private TextView mWeight;
    private TextView mPosition;
    private TextView mSpikes;
    private TextView mSaves;
    private TextView mBlocks;
    private TextView mServe;
    private TextView mTeam;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mPlayerStats = inflater.inflate(R.layout.player_stats, container, false);

        mSpikes = (TextView) mPlayerStats.findViewById(R.id.tv_dob);
        mAces = (TextView) mPlayerStats.findViewById(R.id.tv_team);
        mSaves = (TextView) mPlayerStats.findViewById(R.id.tv_height);
        mBlocks = (TextView) mPlayerStats.findViewById(R.id.tv_weight);
        mServe = (TextView) mPlayerStats.findViewById(R.id.tv_position);

        mDOB = (TextView) mPlayerStats.findViewById(R.id.tv_dob1);
        mHeight = (TextView) mPlayerStats.findViewById(R.id.tv_height1);
        mWeight = (TextView) mPlayerStats.findViewById(R.id.tv_weight1);
        mTeam = (TextView) mPlayerStats.findViewById(R.id.tv_team1);
        mPosition = (TextView) mPlayerStats.findViewById(R.id.tv_position1);

        setLayout();

        return mPlayerStats;
    }

    private void setLayout() {

        mSpikes.setText(getResources().getString(R.string.spikes));
        mAces.setText(getResources().getString(R.string.aces));
        mSaves.setText(getResources().getString(R.string.saves));
        mBlocks.setText(getResources().getString(R.string.blocks));
        mServe.setText(getResources().getString(R.string.serves));


        mDOB.setText(PlayerProfileActivity.spikes);
        mTeam.setText(PlayerProfileActivity.aces);
        mHeight.setText(PlayerProfileActivity.saves);
        mWeight.setText(PlayerProfileActivity.blocks);
        mPosition.setText(PlayerProfileActivity.serve);
    }
}
