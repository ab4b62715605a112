/*
 * Binds match fixtures to list rows. Each row shows both club names and thumbnails, the date and
 * time joined by a space, the venue and the round. Rows are recycled through a ViewHolder kept in
 * the view's tag, so child views are looked up once per inflated row. Tapping a row opens the
 * match screen with the match id and the tournament type, which is read from a static field of
 * FixtureActivity at the moment of the tap.
 */
package com.dorsania.istafsuperseries.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.activities.FixtureActivity;
import com.dorsania.istafsuperseries.activities.MatchActivity;
import com.dorsania.istafsuperseries.model.FixturesLt;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class FixturesAdpater extends BaseAdapter {

	private List<FixturesLt> mFixturesLts = new ArrayList<FixturesLt>();
	private LayoutInflater layoutInflater;
	private Context ctx;

	public FixturesAdpater(Context mContext, List<FixturesLt> mFixturesLts) {
		this.mFixturesLts = mFixturesLts;
		this.ctx = mContext;
		layoutInflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	

	}

	@Override
	public int getCount() {
		try {
			// A null list makes size throw; the exception is caught and 0 is returned, as for an
			// empty list.
			if (mFixturesLts.size() != 0) {
				return mFixturesLts.size();
			}
		} catch (Exception e) {
		}

		return 0;
	}

	@Override
	public Object getItem(int position) {

		// getItem and getItemId return fixed values, so callers cannot get the fixture back
		// through the adapter and must index the list themselves.
		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {
		View row = convertView;
		final FixturesAdpater.ViewHolder viewHolder;
		// A new row is inflated only when the list view has none to reuse. A reused row already
		// carries its ViewHolder in its tag.
		if (row == null) {
			row = layoutInflater.inflate(R.layout.list_item_fixture_adpater,
					parent, false);
			viewHolder = new FixturesAdpater.ViewHolder(row);
			row.setTag(viewHolder);

		} else {

			viewHolder = (FixturesAdpater.ViewHolder) row.getTag();
		}
		viewHolder.mTeamAName.setText(mFixturesLts.get(position)
				.getClubAName());
		viewHolder.mTeamBName.setText(mFixturesLts.get(position)
				.getClubBName());

		viewHolder.mMatchDate.setText(mFixturesLts.get(position).getDate()
				+ " " + mFixturesLts.get(position).getTime());
		viewHolder.mMatchVenue.setText(mFixturesLts.get(position).getVenue());
		viewHolder.mMatch.setText(mFixturesLts.get(position).getRound());
		Picasso.with(ctx).load(mFixturesLts.get(position).getClubAThumbImage())
				.into(viewHolder.mTeamAImage);
		Picasso.with(ctx).load(mFixturesLts.get(position).getClubBThumbImage())
				.into(viewHolder.mTeamBImage);

		// The listener is replaced on every bind, so a recycled row opens the fixture at its
		// current position rather than the one it first showed.
		row.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// only live or finished matches have a match page
				if (mFixturesLts.get(position).getStatus().contains("LIVE") ||
						mFixturesLts.get(position).getStatus().contains("COMPLETED"))
				{
					
					String matchId = mFixturesLts.get(position).getMatchID();
					Intent matchActivtyIntent = new Intent(ctx, MatchActivity.class);
					matchActivtyIntent.putExtra("match_id", matchId);
					matchActivtyIntent.putExtra("tournamentType", FixtureActivity.tournamentType);
					ctx.startActivity(matchActivtyIntent);
				}
				
			}
		});
		return row;

	}

	/**
	 * Holds the child views of one row, so getView skips the findViewById lookups when a row is
	 * reused.
	 */
	static class ViewHolder {
		TextView mTeamAName;
		TextView mTeamBName;
		TextView mMatch;
		TextView mMatchType;
		TextView mMatchDate;
		TextView mMatchVenue;
		ImageView mTeamAImage;
		ImageView mTeamBImage;

		public ViewHolder(View view) {
			this.mTeamAName = (TextView) view.findViewById(R.id.tv_team1);
			this.mTeamBName = (TextView) view.findViewById(R.id.tv_team2);
			this.mMatch = (TextView) view.findViewById(R.id.tv_match);
			this.mMatchType = (TextView) view.findViewById(R.id.tv_matchtype);
			this.mMatchDate = (TextView) view.findViewById(R.id.tv_matchdate);
			this.mMatchVenue = (TextView) view.findViewById(R.id.tv_matchvenue);
			this.mTeamAImage = (ImageView) view.findViewById(R.id.iv_leftImg);
			this.mTeamBImage = (ImageView) view.findViewById(R.id.iv_teamB);
		}

	}
}
