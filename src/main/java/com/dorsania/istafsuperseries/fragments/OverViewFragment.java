/*
 * Fills the overview tab of a team profile once, when its view is created, from
 * TeamProfileActivity statics. overviewImage goes in the large image, clubImage in the logo,
 * teamName in the title, and the overView HTML in a WebView. Those statics must be set before the
 * tab is created, because nothing here reloads them.
 */
package com.dorsania.istafsuperseries.fragments;

import android.content.Context;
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

public class OverViewFragment extends Fragment {

    private ImageView mOverViewImage;
    private ImageView mTeamImage;
    private TextView mTeamName;
    private WebView mDescription;
    private View mOverview;
    private Context mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mOverview = inflater.inflate(R.layout.fragment_overview, container, false);

        // The hosting activity is captured when the view is created, and Picasso uses it for the
        // large image.
        mContext = getActivity();

        mOverViewImage = (ImageView) mOverview.findViewById(R.id.iv_overview);

        mTeamImage = (ImageView) mOverview.findViewById(R.id.iv_teamimage);

        mTeamName = (TextView) mOverview.findViewById(R.id.tv_teamname);

        mDescription = (WebView) mOverview.findViewById(R.id.tv_desc);

        setLayout();

        return mOverview;
    }

    private void setLayout() {

        Picasso.with(mContext).load(TeamProfileActivity.overviewImage).into(mOverViewImage);
        Picasso.with(getActivity()).load(TeamProfileActivity.clubImage).into(mTeamImage);
        mTeamName.setText(TeamProfileActivity.teamName);
        // The HTML is rendered as data with no base URL, so relative links or image paths inside
        // it don't resolve against any site.
        mDescription.loadDataWithBaseURL(null, TeamProfileActivity.overView, "text/html", "UTF-8", null);

    }
}
