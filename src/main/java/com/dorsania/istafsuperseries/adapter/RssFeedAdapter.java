/*
 * Shows news items as list rows, each item a map of strings keyed by the KEY_ constants, with a
 * title, a publish date and a Picasso-loaded image. Rows are recycled through a view holder kept
 * in the row tag. getView shortens long titles and cuts the date out of the published-date text by
 * fixed character positions.
 */
package com.dorsania.istafsuperseries.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsania.istafsuperseries.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class RssFeedAdapter extends BaseAdapter {

    /**
     * These are the keys getView reads from each item map, so the code that builds the maps must
     * use the same strings; a missing title or date gives null, and getView then throws.
     */
    static final String KEY_TITLE = "title";
    static final String KEY_PUBLISHED_DATE = "pubDate";
    static final String KEY_COMMENTS = "comments";
    static final String KEY_IMG = "src";
    LayoutInflater layoutInflater;
    private ArrayList<HashMap<String, String>> menuItems = new ArrayList<HashMap<String, String>>();
    private Context ctx;

    public RssFeedAdapter(Activity activity, ArrayList<HashMap<String, String>> menuItems) {
        this.menuItems = menuItems;
        ctx = activity;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return (!menuItems.isEmpty()) ? menuItems.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder vh;
        if (row == null) {
            row = layoutInflater.inflate(R.layout.list_item_news_adapter, parent, false);
            vh = new ViewHolder(row);
            row.setTag(vh);
        } else {
            vh = (ViewHolder) row.getTag();
        }

        HashMap<String, String> item = menuItems.get(position);

        String newsTitle = item.get(KEY_TITLE);
        String publishDate = null;

        // Titles shorter than 60 characters are shown whole. Longer ones keep their first 60
        // characters plus ". . . ", so an 80-character title becomes 66 characters, and a title of
        // exactly 60 also gets the suffix.
        if (newsTitle.length() < 60) {
            vh.mNewsTitle.setText(newsTitle);
        } else {
            newsTitle = newsTitle.substring(0, 60) + ". . . ";
            vh.mNewsTitle.setText(newsTitle);
        }

        // Keeps characters 5 to 21, which for an RFC 822 pubDate drops the weekday and comma and
        // keeps the day, month, year and hours:minutes; any value shorter than 22 characters
        // throws.
        publishDate = item.get(KEY_PUBLISHED_DATE).substring(5, 22);

        vh.mNewsTitle.setText(newsTitle);
        vh.mNewsPublishedDate.setText(publishDate);
        Picasso.with(ctx).load(item.get(KEY_IMG)).into(vh.mNewImage);
        return row;

    }

    /*View Holder Pattern for the List View Performance Enhancement*/
    class ViewHolder {
        TextView mNewsTitle, mNewsPublishedDate, mNewDescLink;
        ImageView mNewImage;

        public ViewHolder(View row) {
            mNewsTitle = (TextView) row.findViewById(R.id.tv_name);
            mNewsPublishedDate = (TextView) row.findViewById(R.id.tv_pubdate);
            mNewImage = (ImageView) row.findViewById(R.id.iv_news);
        }
    }
}
