/*
 * Shows the news list and opens a story on tap. onCreateView binds a NewsAdapter built from the
 * context alone. A tap takes the row position as an index into HomePageActivity.mNewsLts and
 * starts NewsDetailActivity with that story's id in the "newsID" extra. The inner NewXmlParser
 * task takes a URL as its first parameter and downloads that text off the main thread, turning
 * errors into toasts. It passes a non-null result to parseXML on the main thread, which adds one
 * map per item element to menuItems and rebinds a fresh adapter.
 */
package com.dorsania.istafsuperseries.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.activities.HomePageActivity;
import com.dorsania.istafsuperseries.activities.NewsDetailActivity;
import com.dorsania.istafsuperseries.adapter.NewsAdapter;
import com.dorsania.istafsuperseries.utils.HelperClass;
import com.dorsania.istafsuperseries.utils.RegEx;
import com.dorsania.istafsuperseries.utils.XMLParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class NewsFragment extends Fragment {

    private View mNewsView;
    private View mHeaderView;
    private ListView mListView;

    /**
     * Holds one map per feed item, keyed by KEY_TITLE, KEY_PUBLISHED_DATE, KEY_COMMENTS and
     * KEY_IMG. Maps are only ever appended, so each further parse adds to the earlier ones.
     */
    ArrayList<HashMap<String, String>> menuItems = new ArrayList<HashMap<String, String>>();

    static final String URL = "http://news.example/feed/";
    static final String KEY_ITEM = "item"; // parent node
    static final String KEY_TITLE = "title";
    static final String KEY_PUBLISHED_DATE = "pubDate";
    /**
     * Despite the name, this key stores the value of the item's guid element.
     */
    static final String KEY_COMMENTS = "guid";
    static final String KEY_DESC = "description";
    /**
     * This key is not read from the feed. It stores the image URL that parseXML extracts from the
     * description.
     */
    static final String KEY_IMG = "src";
    public static final String WEB_PAGE_URL = "web_page_url";

    private Context mContext;

    private NewsAdapter newsAdapter;
    private ImageView mLeftImg;
    private ImageView mRightImg;
    private TextView mPageTitle;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mNewsView = inflater.inflate(R.layout.fragment_news, container, false);

        mContext = getActivity();

        mListView = (ListView) mNewsView.findViewById(R.id.lv_news);

        setLayout();

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row position indexes mNewsLts directly, so that list must hold the rows in
                // the same order the adapter shows them.
                String newsID = HomePageActivity.mNewsLts.get(position).getNewsId();

                Intent newsDetailIntent = new Intent(mContext, NewsDetailActivity.class);
                newsDetailIntent.putExtra("newsID", newsID);
                startActivity(newsDetailIntent);

            }
        });

        return mNewsView;
    }

    private void setLayout() {

        newsAdapter = new NewsAdapter(mContext);
        mListView.setAdapter(newsAdapter);

    }

    public class NewXmlParser extends AsyncTask<String, String, String>{

        /**
         * The dialog is built and shown as soon as the task object is constructed, before execute
         * is called. It is indeterminate and can't be cancelled by the user, and onPostExecute
         * dismisses it.
         */
        final MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                .title(R.string.progress_dialog)
                .content(R.string.please_wait)
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .cancelable(false)
                .show();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (dialog == null){
                dialog.show();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            // Stays null on any failure, which tells onPostExecute to skip parsing.
            String newsXml = null;

            HttpURLConnection httpURLConnection = null;
            BufferedReader reader = null;

            try{

                URL url = new URL(params[0]);
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.connect();

                InputStream inputStream = httpURLConnection.getInputStream();

                reader = new BufferedReader(new InputStreamReader(inputStream));

                StringBuffer stringBuffer = new StringBuffer();

                String line = "";

                // readLine drops the line endings and the lines are joined with nothing between
                // them, so "<a>\n<b/>" arrives as "<a><b/>".
                while((line = reader.readLine()) != null){
                    stringBuffer.append(line);
                }

                newsXml = stringBuffer.toString();
            }catch(Exception e){
                e.printStackTrace();
                publishProgress(e.toString());
            }finally{
                 if (httpURLConnection != null){
                     httpURLConnection.disconnect();
                 }

                if (reader != null){
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return newsXml;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            HelperClass.LongToast(mContext, values[0]);
        }

        @Override
        protected void onPostExecute(String xml) {
            super.onPostExecute(xml);
            if (xml != null) {
                parseXML(xml);
            }

            // The dialog closes whether or not any XML arrived.
            if (dialog.isShowing()){
                dialog.dismiss();
            }
        }
    }

    private void parseXML(String xml) {

        XMLParser parser = new XMLParser();
        NodeList nl = parser.getDomElement(xml).getElementsByTagName(KEY_ITEM);
        // Each element named item becomes one map, taken in document order.
        for (int i = 0; i < nl.getLength(); i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            Element e = (Element) nl.item(i);
            map.put(KEY_TITLE, parser.getValue(e, KEY_TITLE));
            map.put(KEY_PUBLISHED_DATE, parser.getValue(e, KEY_PUBLISHED_DATE));
            map.put(KEY_COMMENTS, parser.getValue(e, KEY_COMMENTS));
            // The description is read as character data so that its embedded HTML can be searched
            // for an img tag.
            String desc = parser.getCharacterDataFromElement(e, KEY_DESC);
            // first img src in the description
            String img = RegEx.getMatch("<\\s*img\\s*[^>]+src\\s*=\\s*(['\"]?)(.*?)\\1", desc, 2);
            map.put(KEY_IMG, img);
            menuItems.add(map);
        }

        mLeftImg.setVisibility(View.VISIBLE);
        mRightImg.setVisibility(View.VISIBLE);
        mPageTitle.setText(getResources().getString(R.string.nav_menu_news));

        // The new adapter replaces the one from setLayout and, like it, receives only the context.
        newsAdapter = new NewsAdapter(mContext);
        mListView.setAdapter(newsAdapter);

    }
}
