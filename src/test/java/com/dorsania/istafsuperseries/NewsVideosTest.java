/*
 * Checks news, the news feed parser and adapter, sharing from a detail screen, videos and the web
 * page screen against the stub service. Screens that wait for a service answer are opened with
 * open; screens without a call, or whose call already ran, are opened with show. Intents that
 * screens start are taken with started and fed into the next screen. One test starts a second stub
 * with extra video streams and points service.url at it. The base class points service.url back at
 * the shared stub before the next test.
 */
package com.dorsania.istafsuperseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.dorsania.istafsuperseries.activities.HomePageActivity;
import com.dorsania.istafsuperseries.activities.NewsActivity;
import com.dorsania.istafsuperseries.activities.NewsDetailActivity;
import com.dorsania.istafsuperseries.activities.SocialNetworkTabActivty;
import com.dorsania.istafsuperseries.activities.VideoDisplay;
import com.dorsania.istafsuperseries.activities.Videos;
import com.dorsania.istafsuperseries.activities.WebViewPage;
import com.dorsania.istafsuperseries.adapter.RssFeedAdapter;
import com.dorsania.istafsuperseries.fragments.NewsFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import stubs.StubServer;

/**
 * Jobs 7, 17 and 18, and sharing from a detail screen: news, videos and the web page screen, and
 * the news feed parts that no screen starts yet.
 */
public class NewsVideosTest extends ServiceTest {

    /** The only view an activity set as its content. */
    private static View content(Activity activity) {
        // android.R.id.content is the frame that holds what the activity set as its content, and
        // its first child is that content view.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void newsListsTheHomeNewsAndOpensTheTappedItem() {
        // show is used here because fromHome has already waited for the service answers it needed.
        NewsActivity news = show(NewsActivity.class, fromHome(R.id.lv_stl, R.id.rel_news));
        assertEquals(Arrays.asList("News", "STL 2017 season opens in Kuala Lumpur", "3 days ago",
                "League adds two women's clubs", "20 days ago"), texts(news.findViewById(R.id.main_layout)));

        // The second news row opens the detail with newsID "506".
        tapRow(news.findViewById(R.id.lv_news), 1);
        Intent detail = started();
        assertEquals("506", detail.getStringExtra("newsID"));
        NewsDetailActivity item = open(NewsDetailActivity.class, detail);
        assertEquals("League adds two women's clubs", ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
        ImageView banner = item.findViewById(R.id.iv_overview);
        // The banner image arrives asynchronously, so the test waits for it.
        await(() -> banner.getDrawable() != null);
        // The detail body is loaded into a WebView as data with a base URL, and the shadow records
        // that data unchanged.
        assertEquals("<p>Sabah Orchids and Hanoi Stars Women join the league as its #3 and #4 women's clubs.</p>",
                shadowOf((WebView) item.findViewById(R.id.tv_coachdesc)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void newsFeedToastsAFailedDownloadAndItsRowsShowTitleAndDate() throws Exception {
        NewsActivity news = show(NewsActivity.class, fromHome(R.id.lv_stl, R.id.rel_news));
        NewsFragment fragment = (NewsFragment) news.getSupportFragmentManager().findFragmentById(R.id.fl_news);
        // NewXmlParser is an inner class, so it is built on the fragment instance.
        NewsFragment.NewXmlParser feed = fragment.new NewXmlParser();
        Dialog wait = ShadowDialog.getLatestDialog();
        // get blocks until the background work ends, and the idle then runs the main-thread work
        // queued after it.
        feed.execute("not a url").get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(wait.isShowing());
        // A malformed address must close the dialog and show a toast naming MalformedURLException.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("MalformedURLException"));

        HashMap<String, String> item = new HashMap<>();
        item.put("title", "Finals weekend tickets sold out");
        // The feed date is in RFC 822 form. The row shows it reformatted, so "Wed, 08 Mar 2017
        // 10:15:00 +0000" becomes "08 Mar 2017 10:15".
        item.put("pubDate", "Wed, 08 Mar 2017 10:15:00 +0000");
        ListView list = news.findViewById(R.id.lv_news);
        // Uses the adapter directly with one hand-made item, without any download.
        list.setAdapter(new RssFeedAdapter(news, new ArrayList<>(Arrays.asList(item))));
        await(() -> list.getChildCount() == 1);
        assertEquals(Arrays.asList("Finals weekend tickets sold out", "08 Mar 2017 10:15"), texts(list));
    }

    @Test
    public void istafHomeNewsRowOpensTheWholeItem() {
        // The base class leaves tournamentType at "ISTAF", so this is the ISTAF home screen.
        HomePageActivity home = open(HomePageActivity.class);
        tapRow(home.findViewById(R.id.lv_news), 0);
        NewsDetailActivity item = open(NewsDetailActivity.class, started());

        assertEquals("Bangkok Warriors and Kuala Lumpur Thunder meet in the SuperSeries semi-final",
                ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
        // Only part of the body is checked, because the whole item's HTML is long.
        assertTrue(shadowOf((WebView) item.findViewById(R.id.tv_coachdesc)).getLastLoadDataWithBaseURL().data
                .contains("<li>Start 18:00</li>"));
    }

    @Test
    public void shareFromADetailShowsTheTournamentsFacebookPage() {
        NewsActivity news = show(NewsActivity.class, fromHome(R.id.lv_stl, R.id.rel_news));
        tapRow(news.findViewById(R.id.lv_news), 0);
        NewsDetailActivity item = open(NewsDetailActivity.class, started());
        // Clicks the share action through the activity's menu.
        shadowOf(item).clickMenuItem(R.id.action_social_share);
        Intent social = started();
        assertEquals(SocialNetworkTabActivty.class.getName(), social.getComponent().getClassName());

        SocialNetworkTabActivty share = show(SocialNetworkTabActivty.class, social);
        assertEquals(Arrays.asList("Facebook"), texts(share.findViewById(R.id.tab_layout)));
        // The web view appears only after the tab content is built, so the test waits for it.
        await(() -> share.findViewById(R.id.webView) != null);
        assertEquals("https://www.facebook.com/ExampleLeaguePage/",
                shadowOf((WebView) share.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void videosListDaysNewestFirstAndPlayTheTappedStream() {
        Videos videos = open(Videos.class, fromHome(R.id.lv_stl, R.id.rel_videos));
        ExpandableListView list = videos.findViewById(R.id.lv_videos);
        // Both day groups are expanded, so the list shows 2 day headers plus 3 streams, 5 rows in
        // all.
        list.expandGroup(0);
        list.expandGroup(1);
        // The rows are created asynchronously, so the test waits until all five exist.
        await(() -> list.getChildCount() == 5);
        assertEquals(Arrays.asList("Day 2", "Round 1: Bangkok Warriors Women v Sabah Orchids", "Day 1",
                "Round 1: Bangkok Warriors v Penang Sharks", "Round 1: Kuala Lumpur Thunder v Johor Tigers"),
                texts(list));

        // Row 4 is the second Day 1 stream.
        tapRow(list, 4);
        Intent play = started();
        assertEquals(VideoDisplay.class.getName(), play.getComponent().getClassName());
        VideoDisplay display = show(VideoDisplay.class, play);
        // The stream URL is the stub's base address with "/Service1.svc" removed, followed by the
        // stream path.
        assertEquals(System.getProperty("stub.url").replace("/Service1.svc", "") + "/stream/c3-0310-court2.m3u8",
                shadowOf((VideoView) content(display)).getVideoURIString());
    }

    @Test
    public void videosKeepDayOneApartFromDaysTenAndOn() throws Exception {
        // Starts from the default stub data and adds streams to it.
        JsonObject data = new JsonParser().parse(new FileReader(StubServer.DEFAULT_DATA)).getAsJsonObject();
        JsonArray streams = data.getAsJsonArray("streams");
        // The loop adds one stream for each day from the 12th to the 20th, nine new dates.
        // Together with the two dates already in the data, that makes 11 days.
        for (int date = 12; date <= 20; date++) {
            JsonObject stream = new JsonObject();
            stream.addProperty("CompID", "3");
            stream.addProperty("Date", "2017-03-" + date);
            stream.addProperty("StreamName", "Match of March " + date);
            stream.addProperty("Url", "/stream/c3-03" + date + ".m3u8");
            streams.add(stream);
        }
        // The temporary file is removed when the JVM exits.
        File file = File.createTempFile("eleven-days", ".json");
        file.deleteOnExit();
        try (FileWriter out = new FileWriter(file)) {
            out.write(data.toString());
        }
        StubServer stub = StubServer.start(0, file.getPath());
        try {
            // Repoints the app at the second stub. The base class points it back at the shared
            // stub before the next test.
            System.setProperty("service.url", stub.url());
            Videos videos = open(Videos.class, fromHome(R.id.lv_stl, R.id.rel_videos));
            ExpandableListAdapter days = ((ExpandableListView) videos.findViewById(R.id.lv_videos))
                    .getExpandableListAdapter();

            // The days are numbered by distinct date, newest first. March 20 becomes "Day 11",
            // with one stream, and the earliest date stays "Day 1", with its two original streams,
            // as the last group.
            assertEquals(11, days.getGroupCount());
            assertEquals("Day 11", days.getGroup(0));
            assertEquals("Day 1", days.getGroup(10));
            assertEquals(1, days.getChildrenCount(0));
            assertEquals(2, days.getChildrenCount(10));
        } finally {
            // Stops the second stub even when an assertion fails.
            stub.stop();
        }
    }

    @Test
    public void webPageLoadsItsUrlBehindAProgressDialog() {
        String url = "https://www.example.org/news/finals.html";
        // WebViewPage takes its address from the "web_page_url" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewPage.class)
                .putExtra("web_page_url", url);
        WebViewPage page = show(WebViewPage.class, intent);
        WebView web = (WebView) content(page);

        assertEquals("News Detail", page.getActionBar().getTitle());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The page events are driven by hand through the view's client: starting a page shows a
        // dialog, and finishing it closes that dialog.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, url, null);
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        client.onPageFinished(web, url);
        assertFalse(wait.isShowing());
    }
}
