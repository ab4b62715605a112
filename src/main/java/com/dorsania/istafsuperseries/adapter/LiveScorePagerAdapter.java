/*
 * Supplies one pager page per match result, each showing both club names, their points and their
 * thumbnails. instantiateItem inflates and fills a page, adds it to the container and returns the
 * view itself as the page's key object. isViewFromObject and destroyItem then use that key.
 * Tapping a page always opens the match screen, whatever the match status.
 */
package com.dorsania.istafsuperseries.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.activities.HomePageActivity;
import com.dorsania.istafsuperseries.activities.MatchActivity;
import com.dorsania.istafsuperseries.model.ResultsLt;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * HomePage live score pager adapter; shows the teams and points of each
 * match and opens its match page on click.
 * 
 *
 */

public class LiveScorePagerAdapter extends PagerAdapter {
	private Context ctx; // context of the caller, used to load images and
							// start activities
	private LayoutInflater mInflater; // inflates the page layouts
	private List<ResultsLt> mRList = new ArrayList<ResultsLt>();

	public LiveScorePagerAdapter(Context context, List<ResultsLt> rList) {
		this.ctx = context;
		this.mRList = rList;
		mInflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return (mRList.size() != 0 ? mRList.size() : 0);

	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages are keyed by their own root view, so this is an identity check. The cast requires
		// the root of live_score_adapter to be a LinearLayout, or a ClassCastException is thrown.
		return view == ((LinearLayout) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View itemView = mInflater.inflate(R.layout.live_score_adapter, container, false);
		TextView mTeam1Name = (TextView) itemView.findViewById(R.id.tv_team1name);
		TextView mTeam2Name = (TextView) itemView.findViewById(R.id.tv_team2name);
		TextView mTeam1Score = (TextView) itemView.findViewById(R.id.tv_team1score);
		TextView mTeam2Score = (TextView) itemView.findViewById(R.id.tv_team2score);
		ImageView mTeamAImage = (ImageView) itemView.findViewById(R.id.iv_leftImg);
		ImageView mTeamBImage = (ImageView) itemView.findViewById(R.id.iv_rightImg);

		// A binding failure is printed and skipped, so the page is still added and clickable even
		// if some fields stay empty.
		try {
			mTeam1Name.setText(mRList.get(position).getClubAName());
			mTeam2Name.setText(mRList.get(position).getClubBName());
			mTeam1Score.setText(mRList.get(position).getCAPoints());
			mTeam2Score.setText(mRList.get(position).getCBPoints());
			Picasso.with(ctx).load(mRList.get(position).getClubAThumbImage()).into(mTeamAImage);
			Picasso.with(ctx).load(mRList.get(position).getClubBThumbImage()).into(mTeamBImage);
		} catch (Exception e) {
			e.printStackTrace();
		}

		container.addView(itemView);
		

		itemView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String matchId = mRList.get(position).getMatchID();
				Intent matchActivity = new Intent(ctx, MatchActivity.class);
				// The tournament type is read from HomePageActivity's static field when the tap
				// happens, not when the page was built.
				matchActivity.putExtra("tournamentType", HomePageActivity.tournamentType);
				matchActivity.putExtra("match_id", matchId);
				
				ctx.startActivity(matchActivity);
				
			}
		});

		return itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the view returned by instantiateItem, which must be a LinearLayout for the cast
		// to succeed.
		container.removeView((LinearLayout) object);

	}

}
