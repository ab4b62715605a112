/*
 * Shows a player's date of birth, team, height, weight and position from PlayerProfileActivity
 * static fields in the player_stats layout, which PlayerStats also uses. The values are read once
 * in onCreateView, so the activity must set them before this tab's view is created.
 */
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

public class PlayerInfo extends Fragment {


    private View mPlayerInfo;
    private TextView mDOB;
    private TextView mHeight;
    private TextView mWeight;
    private TextView mTeam;
    private TextView mPosition;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mPlayerInfo = inflater.inflate(R.layout.player_stats, container, false);

        mDOB = (TextView) mPlayerInfo.findViewById(R.id.tv_dob1);
        mHeight = (TextView) mPlayerInfo.findViewById(R.id.tv_height1);
        mWeight = (TextView) mPlayerInfo.findViewById(R.id.tv_weight1);
        mTeam = (TextView) mPlayerInfo.findViewById(R.id.tv_team1);
        mPosition = (TextView) mPlayerInfo.findViewById(R.id.tv_position1);

        setLayout();

        return mPlayerInfo;
    }

    /**
     * Only the value views, whose ids end in 1, are filled. The label views keep whatever text the
     * layout gives them.
     */
    private void setLayout() {

        mDOB.setText(PlayerProfileActivity.playerDOB);
        mTeam.setText(PlayerProfileActivity.team);
        mHeight.setText(PlayerProfileActivity.height);
        mWeight.setText(PlayerProfileActivity.weight);
        mPosition.setText(PlayerProfileActivity.position);
    }
}
