/*
 * Lists players by name with a thumbnail, or a placeholder when the thumbnail is empty, and
 * filters them by name prefix. Names and ids live in static lists on AllPlayersActivity, while the
 * adapter keeps the full PlayerLt list from the constructor and playerlistdata, the current
 * matches. The filter always searches the name list captured at construction, so each query starts
 * from every player. It replaces the static id list and playerlistdata while filtering, then the
 * static name list when results are published. getCount and getView read that static name list.
 */
package com.dorsania.istafsuperseries.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.activities.AllPlayersActivity;
import com.dorsania.istafsuperseries.model.PlayerLt;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 
 * AllPLayersActivity use the PlayersAdapter class to set the adapter and set
 * the Players name and Image.
 * 
 */

public class PlayersAdapter extends BaseAdapter implements Filterable {

	private List<PlayerLt> mPlayersList = new ArrayList<PlayerLt>();
	private LayoutInflater layoutInflater;

	private Context ctx;

	/**
	 * Players matching the current filter, index-aligned with the static name list; it starts as
	 * the full list.
	 */
	List<PlayerLt> playerlistdata;
	/**
	 * Full name list captured at construction; filtering reads it but never replaces it.
	 */
	List<String> playernamedata = null;
	List<String> playeriddata = null;

	public PlayersAdapter(Context mContext, List<PlayerLt> mPlayerList) {
		this.ctx = mContext;
		layoutInflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.mPlayersList = mPlayerList;
		playerlistdata = mPlayerList;
		playernamedata = AllPlayersActivity.mPlayerNameList;

	}

	@Override
	public int getCount() {

		try {
			// Any exception, such as a null name list, yields a count of 0.
			if (AllPlayersActivity.mPlayerNameList.size() != 0) {
				return AllPlayersActivity.mPlayerNameList.size();
			}
		} catch (Exception e) {
		}

		return 0;

	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder viewHolder;
		if (row == null) {
			row = layoutInflater.inflate(R.layout.list_item_player_adpater,
					parent, false);
			viewHolder = new ViewHolder(row);
			row.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) row.getTag();
		}
		// Names come from the filtered static list and thumbnails from playerlistdata, which
		// filtering replaces with the same players in the same order.
		viewHolder.mPlayerName
				.setText(AllPlayersActivity.mPlayerNameList.get(position));

		// placeholder image for players without a thumbnail
		if (playerlistdata.get(position).getThumbImage().isEmpty()) {
			Picasso.with(ctx)
					.load(R.drawable.ic_action_my_team_1)
					.into(viewHolder.mPlayereImage);
		} else {
			Picasso.with(ctx).load(playerlistdata.get(position).getThumbImage())
					.into(viewHolder.mPlayereImage);
		}
		
		Picasso.with(ctx).load(R.drawable.arrow).into(viewHolder.mGo);

		return row;

	}

	static class ViewHolder {
		TextView mPlayerName;
		ImageView mPlayereImage,mGo;

		public ViewHolder(View view) {

			this.mPlayerName = (TextView) view.findViewById(R.id.tv_playername);

			this.mPlayereImage = (ImageView) view
					.findViewById(R.id.iv_playerimage);
			
			this.mGo = (ImageView) view
					.findViewById(R.id.iv_go);
		
			
		}

	}

	@Override
	public Filter getFilter() {

		Filter filter = new Filter() {

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults results = new FilterResults();
				List<String> FilteredArrayNames = new ArrayList<String>();

				ArrayList<String> FilteredArrayIds = new ArrayList<String>();

				List<PlayerLt> FilteredArrayList = new ArrayList<PlayerLt>();

				try {

					// case-insensitive prefix match on player names
					constraint = constraint.toString().toLowerCase(
							Locale.getDefault());
					// Names and players are matched by index, so the name list must line up with
					// mPlayersList. For example, names Alpha, Beta and Alpine with the query "al"
					// keep Alpha and Alpine, together with the players and ids at positions 0 and
					// 2.
					for (int i = 0; i < playernamedata.size(); i++) {
						String dataNames = playernamedata.get(i);
						if (dataNames.toLowerCase(Locale.getDefault())
								.startsWith(constraint.toString())) {
							FilteredArrayNames.add(dataNames);

							FilteredArrayList.add(mPlayersList.get(i));
							FilteredArrayIds.add(mPlayersList.get(i).getPlayerID());

						}
					}
					results.count = FilteredArrayNames.size();
					results.values = FilteredArrayNames;

					// The ids of the matching players, in the same order as their names.
					AllPlayersActivity.mPlayerIdList = FilteredArrayIds;

					playerlistdata = FilteredArrayList;

				} catch (Exception ex) {

				}
				return results;
			}

			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence constraint,
					FilterResults results) {

				try {
					// Publishing the names makes getCount and getView switch to the matches that
					// performFiltering already stored in playerlistdata. If filtering failed
					// early, values is null, the name list becomes null and getCount's catch
					// reports 0 rows.
					AllPlayersActivity.mPlayerNameList = (List<String>) results.values;
					PlayersAdapter.this.notifyDataSetChanged();
				} catch (Exception ex) {
					ex.printStackTrace();
				}

			}

		};
		return filter;
	}

}
