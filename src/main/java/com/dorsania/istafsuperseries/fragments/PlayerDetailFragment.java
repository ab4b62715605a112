/*
 * Builds its list in code instead of inflating a layout. The TeamPlayerAdapter receives only the
 * activity. A tap forwards the player's id and the hosting activity's own tournamentType extra to
 * PlayerProfileActivity, so the profile screen sees the same tournament type that launched the
 * team screen.
 */
package com.dorsania.istafsuperseries.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dorsania.istafsuperseries.activities.PlayerProfileActivity;
import com.dorsania.istafsuperseries.activities.TeamProfileActivity;
import com.dorsania.istafsuperseries.adapter.TeamPlayerAdapter;

/**
 * The players tab of TeamProfileActivity: lists its static mPlayersList, and a tap opens that
 * player's profile.
 */
public class PlayerDetailFragment extends Fragment {

    private ListView mPlayersList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mPlayersList = new ListView(getActivity());
        mPlayersList.setAdapter(new TeamPlayerAdapter(getActivity()));
        mPlayersList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the static mPlayersList directly, so the adapter's rows
                // must follow that list's order and length.
                String playerId = TeamProfileActivity.mPlayersList.get(position).getPlayerID();
                Intent intent = new Intent(getActivity(), PlayerProfileActivity.class);
                intent.putExtra("player_id", playerId);
                // The value is copied from the intent that launched the hosting activity. If that
                // intent has no such extra, null is forwarded.
                intent.putExtra("tournamentType", getActivity().getIntent().getStringExtra("tournamentType"));
                startActivity(intent);
            }
        });
        return mPlayersList;
    }
}
