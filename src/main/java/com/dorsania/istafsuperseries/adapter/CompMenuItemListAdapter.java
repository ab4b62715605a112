/*
 * Binds a list of competitions to list view rows, putting each competition's name into a text view
 * and loading its logo through Picasso. The list passed to the constructor is kept by reference
 * and read on every getCount and getView call.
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
import com.dorsania.istafsuperseries.loader.ImageLoader;
import com.dorsania.istafsuperseries.model.CompetitionLt;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Shows each competition's name and logo in a list view.
 * 
 */

public class CompMenuItemListAdapter extends BaseAdapter {
	ImageLoader imageLoader;
	private List<CompetitionLt> mCompetitionLts = new ArrayList<CompetitionLt>();
	private Context context;

	public CompMenuItemListAdapter(Context context,
			List<CompetitionLt> competitionL) {
		this.context = context;
		this.mCompetitionLts = competitionL;
	}

	@Override
	public int getCount() {
		// If the list is null, the size call throws and the exception is swallowed. The count then
		// stays 0, so the list view shows no rows.
		int count = 0;
		try {

			count = mCompetitionLts.size();
		} catch (Exception ex) {

		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, boxed as an Integer, not the competition.
		return position;

	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Any failure while inflating or binding is swallowed, and the row is returned as it
		// stands, possibly without text or logo.
		try {
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.list_competitionitem,
						null);

			}

			TextView compname = (TextView) convertView
					.findViewById(R.id.tv_complistmenuitem);
			ImageView iv_complistmenuitem = (ImageView) convertView
					.findViewById(R.id.iv_complistmenuitem);

			compname.setText(mCompetitionLts.get(position).getCompName());
			Picasso.with(context).load(mCompetitionLts.get(position).getLogo())
					.into(iv_complistmenuitem);

		} catch (Exception ex) {

		}
		return convertView;
	}

}
