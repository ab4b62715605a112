/*
 * Binds a list of ResultsLt match results to list rows, recycling inflated rows through a view
 * holder kept in each row's tag. For each position, getView splits the group string into a name
 * and a bracketed round. It then fills in the venue, date, both club names and three set scores,
 * and asks Picasso to load both club thumbnails asynchronously. The constructor stores the
 * caller's list itself, so rows read that list by position.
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
import com.dorsania.istafsuperseries.model.ResultsLt;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ResultAdpater extends BaseAdapter {

    /**
     * Replaced by the constructor argument; getView indexes into it by position on every call, so
     * it must not be null.
     */
    private List<ResultsLt> mResultsList = new ArrayList<>();
    private Context ctx;
    private LayoutInflater layoutInflater;

    /**
     * ResultAdpater
     *
     * @param mContext Application context
     * @param mResultsList List of result objects
     */
    public ResultAdpater(Context mContext, List<ResultsLt> mResultsList) {
        this.mResultsList = mResultsList;
        ctx = mContext;
        // The inflater is fetched once and reused for each new row.
        layoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * getCount
     *
     * @return Size of the list or 0
     */
    @Override
    public int getCount() {
        // Both branches give the list size, so an empty list yields 0 rows.
        return (mResultsList.size() != 0) ? mResultsList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
	/*This API is used to catch the views*/
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder vh;
        // A null convertView means the list has no row to recycle, so a new row is inflated and
        // its holder is stored with setTag; a recycled row gets its holder back from getTag
        // without repeating findViewById.
        if (row == null) {
            row = layoutInflater.inflate(R.layout.list_item_result_adpater, parent, false);
            vh = new ViewHolder(row);
            row.setTag(vh);
        } else {
            vh = (ViewHolder) row.getTag();
        }

        // For a group like "Pool 1 (Final)", splitting on the open bracket gives "Pool 1 " and
        // "Final)", and the trimmed first part becomes the group name.
        String mGroupSplit[] = mResultsList.get(position).getGroup().split("\\(");
        String mGroupName = mGroupSplit[0].trim();
        vh.mGroupName.setText(mGroupName);

        vh.mVenueName.setText(mResultsList.get(position).getVenue());

        String round = "";
        try {
            // The part after the bracket is cut at the closing bracket, giving "Final". When the
            // group has no bracket there is no second part, so the index throws and the catch
            // leaves round empty, which also clears any round left on a recycled row.
            round = mGroupSplit[1].split("\\)")[0];
        } catch (Exception e) {
        }

        vh.mRound.setText(round);
        vh.mMatchDate.setText(mResultsList.get(position).getDate());

        vh.mTeamAName.setText(mResultsList.get(position).getClubAName());
        vh.mTeamBName.setText(mResultsList.get(position).getClubBName());

        // Each set shows club A's value, a hyphen, then club B's value, for example 25-21.
        vh.mSet1.setText(mResultsList.get(position).getCASet1() + "-" + mResultsList.get(position).getCBSet1());
        vh.mSet2.setText(mResultsList.get(position).getCASet2() + "-" + mResultsList.get(position).getCBSet2());
        vh.mSet3.setText(mResultsList.get(position).getCASet3() + "-" + mResultsList.get(position).getCBSet3());

        Picasso.with(ctx).load(mResultsList.get(position).getClubAThumbImage()).into(vh.mTeamAImage);
        Picasso.with(ctx).load(mResultsList.get(position).getClubBThumbImage()).into(vh.mTeamBImage);

        int pointA = Integer.parseInt(mResultsList.get(position).getCAPoints());
        int pointB = Integer.parseInt(mResultsList.get(position).getCBPoints());

        return row;
    }


    /*View Holder Pattern */
    static class ViewHolder {
        TextView mGroupName, mVenueName, mRound, mMatchDate, mTeamAName, mTeamBName, mSet1, mSet2, mSet3;
        ImageView mTeamAImage, mTeamBImage, mWinner1Image, mWinner2Image;

        public ViewHolder(View row) {
            mGroupName = (TextView) row.findViewById(R.id.tv_groupname);
            mVenueName = (TextView) row.findViewById(R.id.tv_venue);
            mRound = (TextView) row.findViewById(R.id.tv_matchtype);
            mMatchDate = (TextView) row.findViewById(R.id.tv_matchdate);

            mTeamAName = (TextView) row.findViewById(R.id.tv_teamA);
            mTeamBName = (TextView) row.findViewById(R.id.tv_teamB);

            mSet1 = (TextView) row.findViewById(R.id.tv_set1);
            mSet2 = (TextView) row.findViewById(R.id.tv_set2);
            mSet3 = (TextView) row.findViewById(R.id.tv_set3);

            mTeamAImage = (ImageView) row.findViewById(R.id.iv_teamAimg);
            mTeamBImage = (ImageView) row.findViewById(R.id.iv_teamBimg);

            mWinner1Image = (ImageView) row.findViewById(R.id.iv_winner1);
            mWinner2Image = (ImageView) row.findViewById(R.id.iv_winner2);
        }
    }
}
