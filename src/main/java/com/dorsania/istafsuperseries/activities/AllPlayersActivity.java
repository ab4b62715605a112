/*
 * Shows a searchable list of players fetched from the server and opens a player's profile when a
 * row is tapped. onCreate reads the player, competition and tournament type extras, sets up the
 * toolbar and search field, then starts the request. The success callback stores the players,
 * rebuilds the static name and id lists, attaches the adapter and sets the background, and only
 * then wires the search box to the adapter's filter. The compID and tournamentType extras are
 * passed on unchanged to the profile and social screens.
 */
package com.dorsania.istafsuperseries.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.adapter.PlayersAdapter;
import com.dorsania.istafsuperseries.controller.RestClient;
import com.dorsania.istafsuperseries.model.MainPojo;
import com.dorsania.istafsuperseries.model.PlayerLt;
import com.dorsania.istafsuperseries.utils.AppConstants;
import com.dorsania.istafsuperseries.utils.HelperClass;
import com.dorsania.istafsuperseries.utils.PassingDataImpl;
import com.dorsania.istafsuperseries.utils.ProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AllPlayersActivity extends AppCompatActivity {

    private ListView mPlayersList;
    private PlayersAdapter mPlayersAdapter;
    /**
     * On success this is replaced by a fixed-size list backed by the response array, so nothing
     * may be added to it or removed from it.
     */
    private List<PlayerLt> mPlayerLts = new ArrayList<>();
    private SearchView mPlayerSearch;
    /**
     * Static and shared with other classes. It is null until the first successful response and
     * rebuilt on each one after that. Index i here and index i in mPlayerIdList describe the same
     * player.
     */
    public static List<String> mPlayerNameList = null;
    public static List<String> mPlayerIdList = null;
    private Context ctx;
    private PassingDataImpl passingData;
    public static final String LOG_TAG = AllPlayersActivity.class.getSimpleName();
    private RelativeLayout mParentLayout;
    private View mAllPlayers;
    private Intent intent;
    private String playerId;
    private String compId;
    private String tournamentType;
    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_allplayers);
        ctx = this;
        intent = getIntent();
        playerId = intent.getStringExtra("player_id");
        compId = intent.getStringExtra("compID");
        tournamentType = intent.getStringExtra("tournamentType");
        mToolbar = (Toolbar) findViewById(R.id.inc_tool_bar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.nav_menu_pp));
        mPlayerSearch = (SearchView) findViewById(R.id.sv_playersearch);
        mParentLayout = (RelativeLayout) findViewById(R.id.rel_main);
        // Style the SearchView's internal text field
        int searchEditId = mPlayerSearch.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        // The search field's id belongs to the platform, so it is resolved by name at runtime
        // rather than taken from this app's R class.
        TextView searchET = (TextView) findViewById(searchEditId);
        mPlayersList = (ListView) findViewById(R.id.lv_players);
        searchET.setTextColor(Color.WHITE);
        searchET.setHint("Search Players...");
        searchET.setHintTextColor(Color.GRAY);
        // The new instance is not kept; the constructor only runs before doServiceCall reaches the
        // static service accessor.
        new RestClient();
        doServiceCall();
        mPlayersList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // mPlayerIdList holds the ids of the rows shown, filtered or not.
                String playerId = mPlayerIdList.get(position);
                // The profile screen receives the same tournament type and competition id this
                // screen was opened with.
                Intent intent = new Intent(getApplicationContext(), PlayerProfileActivity.class);
                intent.putExtra("player_id", playerId);
                intent.putExtra("tournamentType",tournamentType);
                intent.putExtra("compID",compId);
                startActivity(intent);
            }
        });
    }

    /**
     * Requests the player list for AppConstants.MATCH_FORMAT without passing the competition id.
     * The progress dialog is dismissed on both outcomes. The search listener is attached only
     * after the adapter exists, so typing before the response arrives filters nothing.
     */
    private void doServiceCall() {
        final MaterialDialog dialog = ProgressDialog.dialog(this);
        RestClient.getApiServiceListener().getPlayerList(AppConstants.MATCH_FORMAT, new Callback<MainPojo>() {
            @Override
            public void success(MainPojo mainPojo, Response response) {
                mPlayerLts = Arrays.asList(mainPojo.getPlayerLt());
                getSearchList();
                mPlayersAdapter = new PlayersAdapter(getApplicationContext(), mPlayerLts);
                mPlayersList.setAdapter(mPlayersAdapter);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                loadLayoutChanges();
                mPlayerSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Filtering is handed to the adapter's Filter, and returning false leaves
                        // the SearchView's default handling in place.
                        mPlayersAdapter.getFilter().filter(newText);
                        return false;
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The error text is both shown to the user and logged. The list keeps whatever
                // adapter it already had, which is none after a first failure.
                HelperClass.LongToast(ctx, error.toString());
                HelperClass.Logger(error.toString());
            }
        });
    }

    private void loadLayoutChanges() {
        // Needs a non-null tournamentType extra. The match ignores case, and any value other than
        // STL or ISS keeps the layout's own background.
        if (tournamentType.equalsIgnoreCase("STL")) {
            mParentLayout.setBackgroundResource(R.drawable.stl_bg);
        } else if (tournamentType.equalsIgnoreCase("ISS")) {
            mParentLayout.setBackgroundResource(R.drawable.blue_bg);
        }
    }

    /**
     * Builds two index-aligned lists from mPlayerLts. For example, players A (id 7) and B (id 9)
     * give names [A, B] and ids [7, 9], so tapping row 1 opens id 9. Each call assigns fresh
     * lists, so anything still holding the old ones keeps the old data.
     */
    private void getSearchList() {
        mPlayerNameList = new ArrayList<>();
        mPlayerIdList = new ArrayList<>();
        for (int i = 0; i < mPlayerLts.size(); i++) {
            mPlayerNameList.add(mPlayerLts.get(i).getFirstName());
            mPlayerIdList.add(mPlayerLts.get(i).getPlayerID());

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sharemenu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes this screen and the share item opens the social tabs. Both still pass
        // through to the superclass, whose result is returned.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }

        if (id == R.id.action_social_share) {
            displaySocialTab();
        }
        return super.onOptionsItemSelected(item);
    }

    private void displaySocialTab() {
        // Passes compID and tournamentType under the same keys this screen reads in onCreate.
        Intent intent = new Intent(this, SocialNetworkTabActivty.class);
        intent.putExtra("compID", compId);
        intent.putExtra("tournamentType", tournamentType);
        startActivity(intent);
    }
}
