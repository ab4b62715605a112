/*
 * Reuses the player_stats layout that PlayerInfo uses, but turns it into a statistics panel. The
 * five label views are overwritten with the spikes, aces, saves, blocks and serves strings, and
 * the matching value views receive PlayerProfileActivity's statistic fields. All values are read
 * once when the view is created.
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

public class PlayerStats extends Fragment {

    private View mPlayerStats;
    private TextView mSpikes;
    private TextView mAcesLabel;
    private TextView mSaves;
    private TextView mBlocks;
    private TextView mServe;
    private TextView mSpikesLabel;
    private TextView mSavesLabel;
    private TextView mBlocksLabel;
    private TextView mServeLabel;
    private TextView mAces;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mPlayerStats = inflater.inflate(R.layout.player_stats, container, false);

        // The rows are reassigned by id: the dob row becomes spikes, team becomes aces, height
        // becomes saves, weight becomes blocks and position becomes serves. The value lookups
        // below must use the same rows, or a figure will sit beside the wrong label.
        mSpikesLabel = (TextView) mPlayerStats.findViewById(R.id.tv_dob);
        mAcesLabel = (TextView) mPlayerStats.findViewById(R.id.tv_team);
        mSavesLabel = (TextView) mPlayerStats.findViewById(R.id.tv_height);
        mBlocksLabel = (TextView) mPlayerStats.findViewById(R.id.tv_weight);
        mServeLabel = (TextView) mPlayerStats.findViewById(R.id.tv_position);

        mSpikes = (TextView) mPlayerStats.findViewById(R.id.tv_dob1);
        mSaves = (TextView) mPlayerStats.findViewById(R.id.tv_height1);
        mBlocks = (TextView) mPlayerStats.findViewById(R.id.tv_weight1);
        // Aces takes tv_team1 so that it stays in the team row beside mAcesLabel, even though it
        // is declared and looked up last.
        mAces = (TextView) mPlayerStats.findViewById(R.id.tv_team1);
        mServe = (TextView) mPlayerStats.findViewById(R.id.tv_position1);

        setLayout();

        return mPlayerStats;
    }

    private void setLayout() {

        // The labels are set from string resources every time the view is created, replacing
        // whatever text the shared layout's label views hold.
        mSpikesLabel.setText(getResources().getString(R.string.spikes));
        mAcesLabel.setText(getResources().getString(R.string.aces));
        mSavesLabel.setText(getResources().getString(R.string.saves));
        mBlocksLabel.setText(getResources().getString(R.string.blocks));
        mServeLabel.setText(getResources().getString(R.string.serves));


        // The statistics are static values read at creation time, so a change made later appears
        // only after this view is created again.
        mSpikes.setText(PlayerProfileActivity.spikes);
        mAces.setText(PlayerProfileActivity.aces);
        mSaves.setText(PlayerProfileActivity.saves);
        mBlocks.setText(PlayerProfileActivity.blocks);
        mServe.setText(PlayerProfileActivity.serve);
    }
}
