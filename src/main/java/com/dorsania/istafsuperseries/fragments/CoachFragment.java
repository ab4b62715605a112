/*
 * Fills the coach tab of a team profile once, when its view is created, from static fields of
 * TeamProfileActivity: the coach image, the club logo, the team name and HTML text. Nothing
 * refreshes the view afterwards, so those fields must be set before this fragment is shown.
 * Picasso loads both images asynchronously into their views.
 */
package com.dorsania.istafsuperseries.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.activities.TeamProfileActivity;
import com.squareup.picasso.Picasso;

public class CoachFragment extends Fragment {

    private ImageView mOverViewImage;
    private ImageView mTeamImage;
    private TextView mTeamName;
    private WebView mDescription;
    private View mCoachView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mCoachView = inflater.inflate(R.layout.fragment_coach, container, false);

        mOverViewImage = (ImageView) mCoachView.findViewById(R.id.iv_overview);

        mTeamImage = (ImageView) mCoachView.findViewById(R.id.iv_teamimage);

        mTeamName = (TextView) mCoachView.findViewById(R.id.tv_teamname);

        mDescription = (WebView) mCoachView.findViewById(R.id.tv_coachdesc);

        setLayout();

        return mCoachView;
    }

    private void setLayout() {

        Picasso.with(getActivity()).load(TeamProfileActivity.coachImage).into(mOverViewImage);
        Picasso.with(getActivity()).load(TeamProfileActivity.clubImage).into(mTeamImage);
        mTeamName.setText(TeamProfileActivity.teamName);

        // The HTML is passed as data with no base URL and UTF-8 encoding. The text is the same
        // overView field that OverViewFragment renders.
        mDescription.loadDataWithBaseURL(null, TeamProfileActivity.overView, "text/html", "UTF-8", null);

    }
}
