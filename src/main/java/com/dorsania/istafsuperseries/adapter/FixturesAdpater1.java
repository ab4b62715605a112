/*
 * Binds match fixtures to list rows using the same layout as FixturesAdpater. Each row shows both
 * club names and thumbnails, the date and time joined by a space, and the venue, but no round.
 * Rows are recycled through a ViewHolder stored in each view's tag. Tapping a row whose status
 * contains LIVE or COMPLETED opens the match screen with the match id and the tournament type,
 * read from FixtureActivity's static field at tap time.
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

public class FixturesAdpater1 extends BaseAdapter {

	private List<FixturesLt> mFixturesLts = new ArrayList<FixturesLt>();
	private LayoutInflater layoutInflater;
	private Context ctx;

	public FixturesAdpater1(Context mContext, List<FixturesLt> mFixturesLts) {
		this.mFixturesLts = mFixturesLts;
		this.ctx = mContext;
		layoutInflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	

	}

	@Override
	public int getCount() {
		try {
			// A null list throws on size, and the catch turns that into a count of 0.
			if (mFixturesLts.size() != 0) {
				return mFixturesLts.size();
			}
		} catch (Exception e) {
		}

		return 0;
	}

	@Override
	public Object getItem(int position) {

		// No item or id is exposed: getItem is always null and getItemId always 0.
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
		final FixturesAdpater1.ViewHolder viewHolder;
		// Inflating with the parent and false uses the parent's layout params without attaching
		// the row, since the list view attaches it itself.
		if (row == null) {
			row = layoutInflater.inflate(R.layout.list_item_fixture_adpater,
					parent, false);
			viewHolder = new FixturesAdpater1.ViewHolder(row);
			row.setTag(viewHolder);

		} else {

			viewHolder = (FixturesAdpater1.ViewHolder) row.getTag();
		}
		viewHolder.mTeamAName.setText(mFixturesLts.get(position)
				.getClubAName());
		viewHolder.mTeamBName.setText(mFixturesLts.get(position)
				.getClubBName());

		// A date D and a time T are shown as "D T". A null value would be printed as the word
		// null.
		viewHolder.mMatchDate.setText(mFixturesLts.get(position).getDate()
				+ " " + mFixturesLts.get(position).getTime());
		viewHolder.mMatchVenue.setText(mFixturesLts.get(position).getVenue());
		Picasso.with(ctx).load(mFixturesLts.get(position).getClubAThumbImage())
				.into(viewHolder.mTeamAImage);
		Picasso.with(ctx).load(mFixturesLts.get(position).getClubBThumbImage())
				.into(viewHolder.mTeamBImage);

		// A fresh listener is set on each bind so a reused row acts on its current position. Rows
		// of other statuses ignore the tap.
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

	static class ViewHolder {
		TextView mTeamAName;
		TextView mTeamBName;
		TextView mMatchType;
		TextView mMatchDate;
		TextView mMatchVenue;
		ImageView mTeamAImage;
		ImageView mTeamBImage;

		public ViewHolder(View view) {
			this.mTeamAName = (TextView) view.findViewById(R.id.tv_team1);
			this.mTeamBName = (TextView) view.findViewById(R.id.tv_team2);
			this.mMatchType = (TextView) view.findViewById(R.id.tv_matchtype);
			this.mMatchDate = (TextView) view.findViewById(R.id.tv_matchdate);
			this.mMatchVenue = (TextView) view.findViewById(R.id.tv_matchvenue);
			this.mTeamAImage = (ImageView) view.findViewById(R.id.iv_leftImg);
			this.mTeamBImage = (ImageView) view.findViewById(R.id.iv_teamB);
		}

	}
}
