/*
 * Fills news list rows from the static news list held by HomePageActivity rather than from data
 * passed in. The rows shown and their count therefore follow whatever that field holds when the
 * list view asks. Each row shows the title (shortened when long), the news age text and a banner
 * image loaded through Picasso. Child views are cached in a ViewHolder stored in the row's tag.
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
import com.dorsania.istafsuperseries.activities.HomePageActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * HomePage News adapter; shows the title, age and image of each news item
 * 
 *
 */

public class NewsAdapter extends BaseAdapter {
	private Context ctx;
	private ArrayList<HashMap<String, String>> menuItems = new ArrayList<HashMap<String, String>>();

	static final String KEY_TITLE = "title";
	static final String KEY_COMMENTS = "comments";
	static final String KEY_PUBLISHED_DATE = "pubDate";
	static final String KEY_IMG = "src";
	LayoutInflater layoutInflater;

	public NewsAdapter(Context context) {
		this.ctx = context;
		layoutInflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {

		return (HomePageActivity.mNewsLts.size() != 0 ? HomePageActivity.mNewsLts
				.size() : 0);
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
		final ViewHolder viewHolder;
		if (row == null) {
			row = layoutInflater.inflate(R.layout.list_item_news_adapter,
					parent, false);
			viewHolder = new ViewHolder(row);
			row.setTag(viewHolder);

		} else {

			viewHolder = (ViewHolder) row.getTag();
		}
		// Titles under 40 characters are shown whole. A 50-character title keeps its first 35
		// characters followed by ". . . ", and a title of exactly 40 characters is cut the same
		// way.
		String news = HomePageActivity.mNewsLts.get(position).getTitle();
		// long titles are shortened
		if (news.length() < 40) {
			viewHolder.mNewsTitle.setText(news);
		} else {
			news = news.substring(0, 35) + ". . . ";
			viewHolder.mNewsTitle.setText(news);
		}
		// The age text is shown as given, without any date parsing.
		String publishDate = HomePageActivity.mNewsLts.get(position)
				.getNewsAge();
		viewHolder.mNewsTitle.setText(news);
		viewHolder.mNewsPublishedDate.setText(publishDate);
		Picasso.with(ctx)
				.load(HomePageActivity.mNewsLts.get(position).getBannerImage())
				.into(viewHolder.mNewImage);

		return row;

	}

	class ViewHolder {
		TextView mNewsTitle;
		TextView mNewsPublishedDate;

		ImageView mNewImage;

		public ViewHolder(View view) {

			this.mNewsTitle = (TextView) view.findViewById(R.id.tv_name);
			this.mNewsPublishedDate = (TextView) view
					.findViewById(R.id.tv_pubdate);
			this.mNewImage = (ImageView) view.findViewById(R.id.iv_news);

		}
	}
}
