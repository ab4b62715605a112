/*
 * Backs an expandable list of video streams, where each group is one string of the prefix list and
 * its children are the Liveotherlist entries the map stores under that string. Group rows show the
 * string beside a tournament logo chosen from HomePageActivity's static tournamentType, and child
 * rows show each stream's name. Counts and children are found by looking up the group string in
 * the map, so every string in the prefix list needs a map entry.
 */
package com.dorsania.istafsuperseries.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.activities.HomePageActivity;
import com.dorsania.istafsuperseries.model.Liveotherlist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideosAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private HashMap<String, List<Liveotherlist>> videoHash = new HashMap<String, List<Liveotherlist>>();
    List<Liveotherlist> ll = new ArrayList<Liveotherlist>();
    /**
     * Sets the order of the groups; map keys missing from this list are never shown.
     */
    private List<String> preList;

    public VideosAdapter(Context applicationContext, List<String> prefixList,
                         HashMap<String, List<Liveotherlist>> hashmap) {
        mContext = applicationContext;
        preList = prefixList;
        videoHash = hashmap;
    }

    /**
     * getGroupCount
     *
     * @return the Size of the List
     */
    @Override
    public int getGroupCount() {
        return preList.size();
    }

    /**
     * getChildrenCount
     *
     * @param groupPosition Group position
     * @return the list size
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // With prefixes ["A", "B"] and "B" mapped to three streams, group 1 has 3 children; a
        // prefix without a map entry makes get return null, and this call throws.
        return videoHash.get(preList.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return preList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return videoHash.get(preList.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * @param groupPosition Group Position
     * @param childPosition childPosition
     * @return childPosition
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child IDs restart at 0 in each group, so they repeat across groups.
        return childPosition;
    }

    /**
     * hasStableIds
     *
     * @return false
     */
    @Override
    public boolean hasStableIds() {
        // Returns false because IDs are plain positions, which change when the data changes.
        return false;
    }

    /**
     * getGroupView
     *
     * @param groupPosition
     * @param isExpanded
     * @param convertView
     * @param parent
     * @return convertView
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the layout's root layout parameters are not
            // applied.
            convertView = infalInflater.inflate(R.layout.sample, null);
        }
        TextView lblListHeader = (TextView) convertView.findViewById(R.id.parentitem);
        ImageView img=(ImageView)convertView.findViewById(R.id.tourLogo);
		// tournamentType must not be null. "ISS" or "STL" in any letter case picks a logo, and any
		// other value leaves the background untouched, so a recycled header keeps its earlier
		// logo.
		if(HomePageActivity.tournamentType.equalsIgnoreCase("ISS"))
			img.setBackgroundResource(R.drawable.iss_small_logo);
		else if(HomePageActivity.tournamentType.equalsIgnoreCase("STL"))
			img.setBackgroundResource(R.drawable.stl_small_logo);
			
        lblListHeader.setText(headerTitle);

        return convertView;
    }

    /**
     * @param groupPosition Group Position
     * @param childPosition childPosition
     * @param isLastChild   isLastChild
     * @param convertView   convertView
     * @param parent        parent
     * @return convertView
     */
    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final Liveotherlist liveotherlist = (Liveotherlist) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.child_item, null);
        }
        TextView lblListHeader = (TextView) convertView.findViewById(R.id.child_item);
        lblListHeader.setText(liveotherlist.getStreamName());

        return convertView;
    }

    /**
     * @param groupPosition Group Position
     * @param childPosition Child Position
     * @return True
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows be selected, so a child click listener on the list
        // receives taps on streams.
        return true;
    }

}
