/*
 * Lists the players of a team by reading TeamProfileActivity's static mPlayersList directly, so
 * the adapter holds no data of its own and shows whatever that list holds when the list view asks.
 * Each row shows the player's first name, an arrow image, and a Picasso-loaded thumbnail, or a
 * bundled placeholder when the thumbnail is empty. Rows are recycled through a view holder in the
 * row tag.
 */
package com.dorsania.istafsuperseries.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.activities.TeamProfileActivity;
import com.squareup.picasso.Picasso;

public class TeamPlayerAdapter extends BaseAdapter {

    private Context ctx;
    private LayoutInflater layoutInflater;

    public TeamPlayerAdapter(Context mContext) {
        ctx = mContext;
        layoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        int mListSize = 0;
    	// Any exception while reading the static list, such as the list not being assigned yet, is
    	// swallowed and the count stays 0, so the list shows no rows.
    	try{
        mListSize = (TeamProfileActivity.mPlayersList.size() != 0)?TeamProfileActivity.mPlayersList.size():0;
        }catch(Exception e){
        	
        }
    	return mListSize;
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
        ViewHolder vh;

        if (row == null) {
            row = layoutInflater.inflate(R.layout.list_item_player_adpater, parent, false);
            vh = new ViewHolder(row);
            row.setTag(vh);
        } else {
            vh = (ViewHolder) row.getTag();
        }
		
        vh.mPlayerName.setText(TeamProfileActivity.mPlayersList.get(position).getFirstName());

        // An empty thumbnail string selects the placeholder drawable; the value must not be null,
        // because equals is called on it.
        if (TeamProfileActivity.mPlayersList.get(position).getThumbImage().equals("")) {
            Picasso.with(ctx).load(R.drawable.ic_action_my_team_1).into(vh.mPlayereImage);
        } else {
            Picasso.with(ctx).load(TeamProfileActivity.mPlayersList.get(position).getThumbImage()).into(vh.mPlayereImage);
        }
        
        Picasso.with(ctx).load(R.drawable.arrow).into(vh.mGo);
        return row;
    }


    /*View Holder Pattern */
    static class ViewHolder {
        TextView mPlayerName;
        ImageView mPlayereImage;
        ImageView mGo;

        public ViewHolder(View row) {

            mPlayerName = (TextView) row.findViewById(R.id.tv_playername);
            mPlayereImage = (ImageView) row.findViewById(R.id.iv_playerimage);
            mGo = (ImageView)row.findViewById(R.id.iv_go);
        }
    }
}
