/*
 * Lists FixtureActivity's static mWomenFixturesLts through FixturesAdpater1 and sets a small
 * tournament logo from FixtureActivity's static tournamentType. Both statics are read when the
 * view is created, so FixtureActivity must fill them before this tab's view is built.
 */
package com.dorsania.istafsuperseries.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.activities.FixtureActivity;
import com.dorsania.istafsuperseries.adapter.FixturesAdpater1;

public class WomenFixtureFragment extends Fragment {

    private View mFixtures;
    private ListView mFixtureList;
    private FixturesAdpater1 mFixturesAdpater1;
    private ImageView mTourLogo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reuses the men's fixtures layout; only the list handed to the adapter differs.
        mFixtures = inflater.inflate(R.layout.fixtures_men, container, false);

        mFixtureList = (ListView) mFixtures.findViewById(R.id.lv_fixtures);
        mTourLogo = (ImageView) mFixtures.findViewById(R.id.iv_tourLogo1);

        // Gets the list reference as it stands now. Only changes to this same list object can show
        // up later.
        mFixturesAdpater1 = new FixturesAdpater1(getActivity(), FixtureActivity.mWomenFixturesLts);
        mFixturesAdpater1.notifyDataSetChanged();
        mFixtureList.setAdapter(mFixturesAdpater1);

        loadLayoutChanges();
        return mFixtures;
    }

    private void loadLayoutChanges() {

        // Any type other than "ISS" or "STL", such as "ISTAF", leaves the logo view's background
        // unchanged.
        if (FixtureActivity.tournamentType.equalsIgnoreCase("ISS")){
            mTourLogo.setBackgroundResource(R.drawable.iss_small_logo);
        }else if (FixtureActivity.tournamentType.equalsIgnoreCase("STL")){
            mTourLogo.setBackgroundResource(R.drawable.stl_small_logo);
        }
    }
}
