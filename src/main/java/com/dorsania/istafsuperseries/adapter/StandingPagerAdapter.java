/*
 * Builds the pages of a standings pager from one StandingColList entry per page position, where
 * each page is a ViewSwitcher holding one table for men and optionally one for women. The page
 * count comes from parsing the group-rounds string given to the constructor. instantiateItem
 * splits the entry's StandingCol array into up to five row lists, builds the table rows from the
 * first list, and wires tabs that rewrite those rows in place from the matching list. The tabs are
 * the all-groups tab and pools A–D. Men/Women buttons flip the switcher between its two children,
 * and destroyItem removes the page root that instantiateItem returned.
 */
package com.dorsania.istafsuperseries.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.activities.HomePageActivity;
import com.dorsania.istafsuperseries.model.StandingCol;
import com.dorsania.istafsuperseries.model.StandingColList;
import com.dorsania.istafsuperseries.model.StandingLt;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StandingPagerAdapter extends PagerAdapter {
	/**
	 * Reassigned from ctx's system service on every instantiateItem call; that call then uses it
	 * to inflate both the page and each per-sex table layout.
	 */
	private LayoutInflater inflater;
	/**
	 * mGroup is the string getCount parses into the page count; mTourType is stored from the
	 * constructor.
	 */
	private String mGroup, mTourType;
	private Context ctx;
	/**
	 * The constructor replaces this empty initial list with the caller's list reference, so the
	 * adapter sees later changes to that list; instantiateItem indexes it by page position, so it
	 * must hold at least getCount() entries.
	 */
	private List<StandingColList> mStandingColLists = new ArrayList<StandingColList>();

	/**
	 * Only stores references; nothing is parsed here, so a bad mGroupRounds value surfaces only
	 * when getCount runs.
	 */
	public StandingPagerAdapter(Context context, String mGroupRounds,
			List<StandingColList> mStandingColLists, String mTourType) {
		ctx = context;

		this.mStandingColLists = mStandingColLists;

		mGroup = mGroupRounds;
		this.mTourType = mTourType;
	}

	/**
	 * Parses mGroup on every call: "3" gives three pages, while null or "abc" throws inside the
	 * try, is printed, and yields zero pages.
	 */
	@Override
	public int getCount() {
		int group = 0;
		try {
			group = Integer.parseInt(mGroup);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return group;
	}

	/**
	 * instantiateItem returns the inflated page root itself as the key object, so an identity
	 * comparison is enough; the cast expects the root of switcher_standings to be a LinearLayout.
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == ((LinearLayout) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		inflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.switcher_standings, container,
				false);

		// Receives one child per sex in the loop below; the Men/Women buttons later move between
		// child 0 and child 1.
		final ViewSwitcher switcher = (ViewSwitcher) itemView
				.findViewById(R.id.switcherStandings);
		ImageView mTourLogo = (ImageView) itemView
				.findViewById(R.id.iv_tourLogo1);

		// One list per StandingCol: mStandingLts feeds the initial table and the all-groups tab,
		// and lists 1 to 4 feed pool1 to pool4. Lists with no matching column stay empty, so their
		// tab hides no rows and fills none, changing only the header and backgrounds.
		List<StandingLt> mStandingLts = new ArrayList<StandingLt>();
		List<StandingLt> mStandingLts1 = new ArrayList<StandingLt>();
		List<StandingLt> mStandingLts2 = new ArrayList<StandingLt>();
		List<StandingLt> mStandingLts3 = new ArrayList<StandingLt>();
		List<StandingLt> mStandingLts4 = new ArrayList<StandingLt>();

		ImageView SexImage = (ImageView) itemView
				.findViewById(R.id.iv_sexswitcherlogo);
		final TextView tv_standingsgrouproundname = (TextView) itemView
				.findViewById(R.id.tv_standingsgrouproundname);
		tv_standingsgrouproundname.setTag(position);

		final TextView btnswitcherStandingsMen = (TextView) itemView
				.findViewById(R.id.btnswitcherStandingsMen);
		btnswitcherStandingsMen.setTag(position);

		final TextView btnswitcherStandingsWomen = (TextView) itemView
				.findViewById(R.id.btnswitcherStandingsWomen);
		btnswitcherStandingsWomen.setTag(position);

		// Captured as finals for the click handlers; the digits in these strings decide which pool
		// tabs are shown on the men's and women's tables.
		final String mengroups = mStandingColLists.get(position).getMenGroups();
		final String womengroups = mStandingColLists.get(position).getWomenGroups();

		// When getSex() is "1" the loop below builds only the men's child, and with
		// getWomenGroups() equal to "0" the women button is removed from the layout.
		if (mStandingColLists.get(position).getSex().equalsIgnoreCase("1")
				&& mStandingColLists.get(position).getWomenGroups()
						.equalsIgnoreCase("0")) {
			btnswitcherStandingsWomen.setVisibility(View.GONE);
		}
		// Reads the static HomePageActivity.tournamentType rather than mTourType; values other
		// than "ISS" or "STL" leave the logo background unchanged.
		if (HomePageActivity.tournamentType.equalsIgnoreCase("ISS")) {
			mTourLogo.setBackgroundResource(R.drawable.iss_small_logo);
		} else if (HomePageActivity.tournamentType.equalsIgnoreCase("STL")) {
			mTourLogo.setBackgroundResource(R.drawable.stl_small_logo);
		}

		// Arrays.asList gives a fixed-size list view over the array returned by getStandingCol.
		List<StandingCol> mStandingColList = Arrays
				.asList(mStandingColLists.get(position).getStandingCol());

		// Fills as many row lists as there are columns. For example, three columns set
		// mStandingLts, 1 and 2, and leave 3 and 4 empty. Zero columns or more than five match no
		// branch and leave all five lists empty; an exception is printed and keeps whatever was
		// assigned before it.
		try {
			if (mStandingColList.size() == 1) {
				mStandingLts = Arrays.asList(mStandingColList.get(0)
						.getStandingLt());
			} else if (mStandingColList.size() == 2) {
				mStandingLts = Arrays.asList(mStandingColList.get(0)
						.getStandingLt());
				mStandingLts1 = Arrays.asList(mStandingColList.get(1)
						.getStandingLt());
			} else if (mStandingColList.size() == 3) {
				mStandingLts = Arrays.asList(mStandingColList.get(0)
						.getStandingLt());
				mStandingLts1 = Arrays.asList(mStandingColList.get(1)
						.getStandingLt());
				mStandingLts2 = Arrays.asList(mStandingColList.get(2)
						.getStandingLt());
			} else if (mStandingColList.size() == 4) {
				mStandingLts = Arrays.asList(mStandingColList.get(0)
						.getStandingLt());
				mStandingLts1 = Arrays.asList(mStandingColList.get(1)
						.getStandingLt());
				mStandingLts2 = Arrays.asList(mStandingColList.get(2)
						.getStandingLt());
				mStandingLts3 = Arrays.asList(mStandingColList.get(3)
						.getStandingLt());
			} else if (mStandingColList.size() == 5) {
				mStandingLts = Arrays.asList(mStandingColList.get(0)
						.getStandingLt());
				mStandingLts1 = Arrays.asList(mStandingColList.get(1)
						.getStandingLt());
				mStandingLts2 = Arrays.asList(mStandingColList.get(2)
						.getStandingLt());
				mStandingLts3 = Arrays.asList(mStandingColList.get(3)
						.getStandingLt());
				mStandingLts4 = Arrays.asList(mStandingColList.get(4)
						.getStandingLt());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The whole page build runs in this try, so any exception silently skips the remaining
		// steps while the page root is still added to the container at the end.
		try {
			// one page per sex: tag 0 is the men's page, tag 1 the women's
			for (int iswitch = 0; iswitch < Integer
					.parseInt(mStandingColLists.get(position).getSex()); iswitch++) {

				// Each pass inflates a fresh pager_standings layout. The bound is parsed from
				// getSex(), so "2" builds men (0) and women (1), and "1" builds only men.
				View childView = inflater.inflate(R.layout.pager_standings,
						container, false);
				final TableLayout tl = (TableLayout) childView
						.findViewById(R.id.tl_standings);
				final TextView allpool = (TextView) childView
						.findViewById(R.id.tv_standingsallpool);
				final TextView pool1 = (TextView) childView
						.findViewById(R.id.tv_standingspool1);
				final TextView pool2 = (TextView) childView
						.findViewById(R.id.tv_standingspool2);
				final TextView pool3 = (TextView) childView
						.findViewById(R.id.tv_standingspool3);
				final TextView pool4 = (TextView) childView
						.findViewById(R.id.tv_standingspool4);

				// The click handlers read v.getTag() to choose the sex filter and header, so every
				// tab must carry its page's iswitch as an Integer whose toString parses.
				childView.setTag(iswitch);
				allpool.setTag(iswitch);
				pool1.setTag(iswitch);
				pool2.setTag(iswitch);
				pool3.setTag(iswitch);
				pool4.setTag(iswitch);

				final TextView tv_standingsRankingHeader = (TextView) childView
						.findViewById(R.id.tv_standingsRankingHeader);
				// Only iswitch values 0 and 1 assign groups and the header text.
				String groups = null;
				if (iswitch == 0) {

					tv_standingsRankingHeader
							.setText("ALL GROUP RANKINGS (Men's)");
					groups = mengroups;

				} else if (iswitch == 1) {
					tv_standingsRankingHeader
							.setText("ALL GROUP RANKINGS (Women's)");
					groups = womengroups;

				}

				// Pool2 is hidden when the digit string contains "1", and the chain below can show
				// it again: "1" leaves it hidden, and "2" hides it here and then shows it. Pool3
				// and pool4 are only ever made visible, so their starting visibility comes from
				// the layout.
				if (groups.contains("1")) {
					pool2.setVisibility(View.GONE);
				}

				// The initial table is built from mStandingLts only, skipping rows of the other
				// sex. Each row holds six cells in a fixed order: position, a team cell (logo then
				// name), played, won, lost and points. The click handlers read these cells by
				// index 0 to 5 and the team cell's children by index 0 and 1, so reordering cells
				// breaks the handlers.
				for (int i = 0; i < mStandingLts.size(); i++) {
					if (iswitch == 0) {
						if (mStandingLts.get(i).getSex()
								.contentEquals("Women")) {
							continue;
						}
					} else if (iswitch == 1) {
						if (mStandingLts.get(i).getSex().contentEquals("Men")) {
							continue;
						}
					}

					TableRow taRow = new TableRow(ctx);
					TableLayout.LayoutParams tableRowParams = new TableLayout.LayoutParams(
							TableLayout.LayoutParams.MATCH_PARENT,
							TableLayout.LayoutParams.WRAP_CONTENT);
					// setMargins and setPadding take pixels, so the spacing does not scale with
					// screen density.
					tableRowParams.setMargins(0, 30, 0, 0);
					taRow.setLayoutParams(tableRowParams);
					taRow.setPadding(10, 10, 10, 10);
					taRow.setGravity(Gravity.CENTER);
					taRow.setVisibility(View.VISIBLE);
					taRow.setBackgroundResource(R.drawable.bg_small_bar);

					TextView tv_position = new TextView(ctx);
					tv_position.setTextColor(Color.WHITE);
					tv_position.setGravity(Gravity.CENTER);
					tv_position.setText(mStandingLts.get(i).getPosition());
					taRow.addView(tv_position);

					LinearLayout mTeamL = new LinearLayout(ctx);
					TableRow.LayoutParams teamCellParams = new TableRow.LayoutParams(
							TableRow.LayoutParams.WRAP_CONTENT,
							TableRow.LayoutParams.WRAP_CONTENT);
					mTeamL.setLayoutParams(teamCellParams);
					mTeamL.setGravity(Gravity.CENTER);
					mTeamL.setOrientation(LinearLayout.HORIZONTAL);
					ImageView mTeamImage = new ImageView(ctx);
					// Every logo on a page gets the same id, 1 on the men's table and 2 on the
					// women's.
					mTeamImage.setId(iswitch + 1);
					LinearLayout.LayoutParams viewDimen = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					LinearLayout.LayoutParams viewDimen1 = new LinearLayout.LayoutParams(
							142, 120);
					mTeamImage.setLayoutParams(viewDimen1);
					mTeamImage.setPadding(30, 0, 0, 0);
					// Picasso loads the logo asynchronously, so the row appears first and the
					// image fills in later.
					Picasso.with(ctx).load(mStandingLts.get(i).getTeamLogo())
							.into(mTeamImage);
					mTeamL.addView(mTeamImage);
					TextView tv_team = new TextView(ctx);
					tv_team.setTextColor(Color.WHITE);
					tv_team.setLayoutParams(viewDimen);
					tv_team.setPadding(30, 0, 0, 0);
					tv_team.setGravity(Gravity.LEFT);
					tv_team.setText(mStandingLts.get(i).getTeam());
					mTeamL.addView(tv_team);
					taRow.addView(mTeamL);

					TextView tv_played = new TextView(ctx);
					tv_played.setTextColor(Color.WHITE);
					tv_played.setGravity(Gravity.CENTER);
					tv_played.setText(mStandingLts.get(i).getPlayed());
					taRow.addView(tv_played);

					TextView tv_won = new TextView(ctx);
					tv_won.setTextColor(Color.WHITE);
					tv_won.setGravity(Gravity.CENTER);
					tv_won.setText(mStandingLts.get(i).getWon());
					taRow.addView(tv_won);

					TextView tv_lost = new TextView(ctx);
					tv_lost.setTextColor(Color.WHITE);
					tv_lost.setGravity(Gravity.CENTER);
					tv_lost.setText(mStandingLts.get(i).getLost());
					taRow.addView(tv_lost);

					TextView tv_points = new TextView(ctx);
					tv_points.setTextColor(Color.WHITE);
					tv_points.setGravity(Gravity.CENTER);
					tv_points.setText(mStandingLts.get(i).getPoints());
					taRow.addView(tv_points);

					// Rows are appended after any rows the layout already has; the handlers treat
					// team rows as starting at index 1.
					tl.addView(taRow);
				}
				// The initial state highlights the all-groups tab dark and the pool tabs light,
				// matching what the all-groups handler sets.
				allpool.setBackgroundResource(R.drawable.dark_bg);
				pool1.setBackgroundResource(R.drawable.light_bg);
				pool2.setBackgroundResource(R.drawable.light_bg);
				pool3.setBackgroundResource(R.drawable.light_bg);
				pool4.setBackgroundResource(R.drawable.light_bg);
				// Only the first matching digit applies. "3" shows pool2 and pool3, "4" shows
				// pool2, pool3 and pool4, and "23" stops at the "2" branch and shows only pool2.
				if (groups.contains("2")) {
					pool2.setVisibility(View.VISIBLE);
				} else if (groups.contains("3")) {
					pool2.setVisibility(View.VISIBLE);
					pool3.setVisibility(View.VISIBLE);
				} else if (groups.contains("4")) {
					pool2.setVisibility(View.VISIBLE);
					pool3.setVisibility(View.VISIBLE);
					pool4.setVisibility(View.VISIBLE);
				}
				// Anonymous listener classes can capture only effectively final locals, and the
				// lists above were reassigned, so final copies are taken here.
				final List<StandingLt> finalMStandingLts = mStandingLts;
				final List<StandingLt> finalMStandingLts1 = mStandingLts1;
				final List<StandingLt> finalMStandingLts2 = mStandingLts2;
				final List<StandingLt> finalMStandingLts3 = mStandingLts3;
				final List<StandingLt> finalMStandingLts4 = mStandingLts4;
				// Hides every row after index 0, then refills rows from index 1 with entries of
				// this tab's sex in list order. Rows beyond the refilled count stay hidden.
				allpool.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// j is the next row slot to fill and advances only for entries that are
						// shown. For entries [Men, Women, Men] on the men's tab, i=0 fills row 1,
						// i=1 is skipped, and i=2 fills row 2, leaving j at 2.
						int j = 0;
						// Rows are hidden only when the list has entries, so an empty list leaves
						// the current rows on screen; failures here are ignored without printing.
						try {
							if (finalMStandingLts.size() >= 1) {
								for (int i = 1; i < tl.getChildCount(); i++) {
									tl.getChildAt(i).setVisibility(View.GONE);
								}
							}
						} catch (Exception e) {

						}
						try {
							for (int i = 0; i < finalMStandingLts.size(); i++) {

								if (Integer.parseInt(v.getTag().toString()) == 0) {
									if (finalMStandingLts.get(i).getSex()
											.contentEquals("Women")) {
										continue;
									}
								} else if (Integer.parseInt(v.getTag()
										.toString()) == 1) {
									if (finalMStandingLts.get(i).getSex()
											.contentEquals("Men")) {
										continue;
									}
								}

								// row 0 of the table is the header, so reuse rows from index 1
								TableRow tr = (TableRow) tl.getChildAt(j + 1);
								// Only this handler resets row padding, with a left padding of 0;
								// the pool handlers leave padding as built.
								tr.setPadding(0, 10, 10, 10);
								tr.setVisibility(View.VISIBLE);
								((TextView) tr.getChildAt(0))
										.setText(finalMStandingLts.get(i)
												.getPosition());
								LinearLayout lin = (LinearLayout) tr
										.getChildAt(1);

								Picasso.with(ctx)
										.load(finalMStandingLts.get(i)
												.getTeamLogo())
										.into((ImageView) lin.getChildAt(0));
								((TextView) lin.getChildAt(1))
										.setText(finalMStandingLts.get(i)
												.getTeam());
								((TextView) tr.getChildAt(2))
										.setText(finalMStandingLts.get(i)
												.getPlayed());
								((TextView) tr.getChildAt(3))
										.setText(finalMStandingLts.get(i)
												.getWon());
								((TextView) tr.getChildAt(4))
										.setText(finalMStandingLts.get(i)
												.getLost());
								((TextView) tr.getChildAt(5))
										.setText(finalMStandingLts.get(i)
												.getPoints());
								j++;
							}
							// The header and digit string are recomputed from the tab's tag, using
							// the same rules as at build time.
							String groups = null;
							if (Integer.parseInt(v.getTag().toString()) == 0) {

								tv_standingsRankingHeader
										.setText("ALL GROUP RANKINGS (Men's)");
								groups = mengroups;
							} else if (Integer.parseInt(v.getTag().toString()) == 1) {
								tv_standingsRankingHeader
										.setText("ALL GROUP RANKINGS (Women's)");
								groups = womengroups;
							}
							allpool.setBackgroundResource(R.drawable.dark_bg);
							pool1.setBackgroundResource(R.drawable.light_bg);
							pool2.setBackgroundResource(R.drawable.light_bg);
							pool3.setBackgroundResource(R.drawable.light_bg);
							pool4.setBackgroundResource(R.drawable.light_bg);
							if (groups.contains("1")) {
								pool2.setVisibility(View.GONE);
							}
							if (groups.contains("2")) {
								pool2.setVisibility(View.VISIBLE);
							} else if (groups.contains("3")) {
								pool2.setVisibility(View.VISIBLE);
								pool3.setVisibility(View.VISIBLE);
							} else if (groups.contains("4")) {
								pool2.setVisibility(View.VISIBLE);
								pool3.setVisibility(View.VISIBLE);
								pool4.setVisibility(View.VISIBLE);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				});

				// Works like the all-groups handler, but reads the second list and shows only
				// entries whose group contains "A". It can fill only rows that already exist in
				// tl, and those were created from mStandingLts. For example, four men's group-A
				// entries on the men's page rewrite rows 1 to 4 and leave the rest hidden.
				pool1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						int j = 0;
						try {
							if (finalMStandingLts1.size() >= 1) {
								for (int i = 1; i < tl.getChildCount(); i++) {
									tl.getChildAt(i).setVisibility(View.GONE);
								}
							}
						} catch (Exception e) {

						}
						try {

							for (int i = 0; i < finalMStandingLts1.size(); i++) {
								if (Integer.parseInt(v.getTag().toString()) == 0) {
									if (finalMStandingLts1.get(i).getSex()
											.contentEquals("Women")) {
										continue;
									}
								} else if (Integer.parseInt(v.getTag()
										.toString()) == 1) {
									if (finalMStandingLts1.get(i).getSex()
											.contentEquals("Men")) {
										continue;
									}
								}
								// contains is a substring test, so a group value such as "AB"
								// would match both this tab and the B tab.
								if (finalMStandingLts1.get(i).getGroup()
										.contains("A")) {

									TableRow tr = (TableRow) tl
											.getChildAt(j + 1);
									tr.setVisibility(View.VISIBLE);
									((TextView) tr.getChildAt(0))
											.setText(finalMStandingLts1.get(i)
													.getPosition());
									LinearLayout lin = (LinearLayout) tr
											.getChildAt(1);
									Picasso.with(ctx)
											.load(finalMStandingLts1.get(i)
													.getTeamLogo())
											.into((ImageView) lin.getChildAt(0));
									((TextView) lin.getChildAt(1))
											.setText(finalMStandingLts1.get(i)
													.getTeam());
									((TextView) tr.getChildAt(2))
											.setText(finalMStandingLts1.get(i)
													.getPlayed());
									((TextView) tr.getChildAt(3))
											.setText(finalMStandingLts1.get(i)
													.getWon());
									((TextView) tr.getChildAt(4))
											.setText(finalMStandingLts1.get(i)
													.getLost());
									((TextView) tr.getChildAt(5))
											.setText(finalMStandingLts1.get(i)
													.getPoints());
									j++;
								}
							}
							String groups = null;
							if (Integer.parseInt(v.getTag().toString()) == 0) {

								tv_standingsRankingHeader
										.setText("GROUP A RANKINGS (Men's)");
								groups = mengroups;
							} else if (Integer.parseInt(v.getTag().toString()) == 1) {
								tv_standingsRankingHeader
										.setText("GROUP A RANKINGS (Women's)");
								groups = womengroups;
							}
							// This pair of steps darkens the selected tab and lightens the others,
							// then reapplies the digit rules for pool visibility.
							allpool.setBackgroundResource(R.drawable.light_bg);
							pool1.setBackgroundResource(R.drawable.dark_bg);
							pool2.setBackgroundResource(R.drawable.light_bg);
							pool3.setBackgroundResource(R.drawable.light_bg);
							pool4.setBackgroundResource(R.drawable.light_bg);
							if (groups.contains("1")) {
								pool2.setVisibility(View.GONE);
							}
							if (groups.contains("2")) {
								pool2.setVisibility(View.VISIBLE);
							} else if (groups.contains("3")) {
								pool2.setVisibility(View.VISIBLE);
								pool3.setVisibility(View.VISIBLE);
							} else if (groups.contains("4")) {
								pool2.setVisibility(View.VISIBLE);
								pool3.setVisibility(View.VISIBLE);
								pool4.setVisibility(View.VISIBLE);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				});

				// Same steps as the pool1 handler for the third list and group "B". It has no "1"
				// check for hiding pool2, and its exceptions are dropped without printing.
				pool2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						int j = 0;
						try {
							if (finalMStandingLts2.size() >= 1) {
								for (int i = 1; i < tl.getChildCount(); i++) {
									tl.getChildAt(i).setVisibility(View.GONE);
								}
							}
						} catch (Exception e) {

						}
						try {
							for (int i = 0; i < finalMStandingLts2.size(); i++) {

								if (Integer.parseInt(v.getTag().toString()) == 0) {
									if (finalMStandingLts2.get(i).getSex()
											.contentEquals("Women")) {
										continue;
									}
								} else if (Integer.parseInt(v.getTag()
										.toString()) == 1) {
									if (finalMStandingLts2.get(i).getSex()
											.contentEquals("Men")) {
										continue;
									}
								}
								if (finalMStandingLts2.get(i).getGroup()
										.contains("B")) {

									TableRow tr = (TableRow) tl
											.getChildAt(j + 1);
									tr.setVisibility(View.VISIBLE);
									((TextView) tr.getChildAt(0))
											.setText(finalMStandingLts2.get(i)
													.getPosition());
									LinearLayout lin = (LinearLayout) tr
											.getChildAt(1);

									Picasso.with(ctx)
											.load(finalMStandingLts2.get(i)
													.getTeamLogo())
											.into((ImageView) lin.getChildAt(0));
									((TextView) lin.getChildAt(1))
											.setText(finalMStandingLts2.get(i)
													.getTeam());
									((TextView) tr.getChildAt(2))
											.setText(finalMStandingLts2.get(i)
													.getPlayed());
									((TextView) tr.getChildAt(3))
											.setText(finalMStandingLts2.get(i)
													.getWon());
									((TextView) tr.getChildAt(4))
											.setText(finalMStandingLts2.get(i)
													.getLost());
									((TextView) tr.getChildAt(5))
											.setText(finalMStandingLts2.get(i)
													.getPoints());
									j++;
								}
							}
							String groups = null;
							if (Integer.parseInt(v.getTag().toString()) == 0) {

								tv_standingsRankingHeader
										.setText("GROUP B RANKINGS (Men's)");
								groups = mengroups;
							} else if (Integer.parseInt(v.getTag().toString()) == 1) {
								tv_standingsRankingHeader
										.setText("GROUP B RANKINGS (Women's)");
								groups = womengroups;
							}
							allpool.setBackgroundResource(R.drawable.light_bg);
							pool1.setBackgroundResource(R.drawable.light_bg);
							pool2.setBackgroundResource(R.drawable.dark_bg);
							pool3.setBackgroundResource(R.drawable.light_bg);
							pool4.setBackgroundResource(R.drawable.light_bg);
							if (groups.contains("2")) {
								pool2.setVisibility(View.VISIBLE);
							} else if (groups.contains("3")) {
								pool2.setVisibility(View.VISIBLE);
								pool3.setVisibility(View.VISIBLE);
							} else if (groups.contains("4")) {
								pool2.setVisibility(View.VISIBLE);
								pool3.setVisibility(View.VISIBLE);
								pool4.setVisibility(View.VISIBLE);
							}
						} catch (Exception e) {

						}

					}
				});

				// Same steps as the pool1 handler for the fourth list and group "C"; exceptions
				// are dropped without printing.
				pool3.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						int j = 0;
						try {
							if (finalMStandingLts3.size() >= 1) {
								for (int i = 1; i < tl.getChildCount(); i++) {
									tl.getChildAt(i).setVisibility(View.GONE);
								}
							}
						} catch (Exception e) {

						}
						try {
							for (int i = 0; i < finalMStandingLts3.size(); i++) {
								if (Integer.parseInt(v.getTag().toString()) == 0) {
									if (finalMStandingLts3.get(i).getSex()
											.contentEquals("Women")) {
										continue;
									}
								} else if (Integer.parseInt(v.getTag()
										.toString()) == 1) {
									if (finalMStandingLts3.get(i).getSex()
											.contentEquals("Men")) {
										continue;
									}
								}
								if (finalMStandingLts3.get(i).getGroup()
										.contains("C")) {

									TableRow tr = (TableRow) tl
											.getChildAt(j + 1);
									tr.setVisibility(View.VISIBLE);
									((TextView) tr.getChildAt(0))
											.setText(finalMStandingLts3.get(i)
													.getPosition());
									LinearLayout lin = (LinearLayout) tr
											.getChildAt(1);

									Picasso.with(ctx)
											.load(finalMStandingLts3.get(i)
													.getTeamLogo())
											.into((ImageView) lin.getChildAt(0));
									((TextView) lin.getChildAt(1))
											.setText(finalMStandingLts3.get(i)
													.getTeam());
									((TextView) tr.getChildAt(2))
											.setText(finalMStandingLts3.get(i)
													.getPlayed());
									((TextView) tr.getChildAt(3))
											.setText(finalMStandingLts3.get(i)
													.getWon());
									((TextView) tr.getChildAt(4))
											.setText(finalMStandingLts3.get(i)
													.getLost());
									((TextView) tr.getChildAt(5))
											.setText(finalMStandingLts3.get(i)
													.getPoints());
									j++;
								}
							}
							String groups = null;
							if (Integer.parseInt(v.getTag().toString()) == 0) {

								tv_standingsRankingHeader
										.setText("GROUP C RANKINGS (Men's)");
								groups = mengroups;
							} else if (Integer.parseInt(v.getTag().toString()) == 1) {
								tv_standingsRankingHeader
										.setText("GROUP C RANKINGS (Women's)");
								groups = womengroups;
							}
							allpool.setBackgroundResource(R.drawable.light_bg);
							pool1.setBackgroundResource(R.drawable.light_bg);
							pool2.setBackgroundResource(R.drawable.light_bg);
							pool3.setBackgroundResource(R.drawable.dark_bg);
							pool4.setBackgroundResource(R.drawable.light_bg);
							if (groups.contains("2")) {
								pool2.setVisibility(View.VISIBLE);
							} else if (groups.contains("3")) {
								pool2.setVisibility(View.VISIBLE);
								pool3.setVisibility(View.VISIBLE);
							} else if (groups.contains("4")) {
								pool2.setVisibility(View.VISIBLE);
								pool3.setVisibility(View.VISIBLE);
								pool4.setVisibility(View.VISIBLE);
							}
						} catch (Exception e) {

						}

					}
				});

				// Same steps as the pool1 handler for the fifth list and group "D"; exceptions are
				// dropped without printing.
				pool4.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						int j = 0;
						try {
							if (finalMStandingLts4.size() >= 1) {
								for (int i = 1; i < tl.getChildCount(); i++) {
									tl.getChildAt(i).setVisibility(View.GONE);
								}
							}
						} catch (Exception e) {

						}
						try {
							for (int i = 0; i < finalMStandingLts4.size(); i++) {
								if (Integer.parseInt(v.getTag().toString()) == 0) {
									if (finalMStandingLts4.get(i).getSex()
											.contentEquals("Women")) {
										continue;
									}
								} else if (Integer.parseInt(v.getTag()
										.toString()) == 1) {
									if (finalMStandingLts4.get(i).getSex()
											.contentEquals("Men")) {
										continue;
									}
								}
								if (finalMStandingLts4.get(i).getGroup()
										.contains("D")) {

									TableRow tr = (TableRow) tl
											.getChildAt(j + 1);
									tr.setVisibility(View.VISIBLE);
									((TextView) tr.getChildAt(0))
											.setText(finalMStandingLts4.get(i)
													.getPosition());
									LinearLayout lin = (LinearLayout) tr
											.getChildAt(1);

									Picasso.with(ctx)
											.load(finalMStandingLts4.get(i)
													.getTeamLogo())
											.into((ImageView) lin.getChildAt(0));
									((TextView) lin.getChildAt(1))
											.setText(finalMStandingLts4.get(i)
													.getTeam());
									((TextView) tr.getChildAt(2))
											.setText(finalMStandingLts4.get(i)
													.getPlayed());
									((TextView) tr.getChildAt(3))
											.setText(finalMStandingLts4.get(i)
													.getWon());
									((TextView) tr.getChildAt(4))
											.setText(finalMStandingLts4.get(i)
													.getLost());
									((TextView) tr.getChildAt(5))
											.setText(finalMStandingLts4.get(i)
													.getPoints());
									j++;
								}
							}

							String groups = null;
							if (Integer.parseInt(v.getTag().toString()) == 0) {

								tv_standingsRankingHeader
										.setText("GROUP D RANKINGS (Men's)");
								groups = mengroups;
							} else if (Integer.parseInt(v.getTag().toString()) == 1) {
								tv_standingsRankingHeader
										.setText("GROUP D RANKINGS (Women's)");
								groups = womengroups;
							}
							allpool.setBackgroundResource(R.drawable.light_bg);
							pool1.setBackgroundResource(R.drawable.light_bg);
							pool2.setBackgroundResource(R.drawable.light_bg);
							pool3.setBackgroundResource(R.drawable.light_bg);
							pool4.setBackgroundResource(R.drawable.dark_bg);
							if (groups.contains("2")) {
								pool2.setVisibility(View.VISIBLE);
							} else if (groups.contains("3")) {
								pool2.setVisibility(View.VISIBLE);
								pool3.setVisibility(View.VISIBLE);
							} else if (groups.contains("4")) {
								pool2.setVisibility(View.VISIBLE);
								pool3.setVisibility(View.VISIBLE);
								pool4.setVisibility(View.VISIBLE);
							}
						} catch (Exception e) {

						}

					}

				});
				// Children are added in loop order, so the men's table is switcher child 0 and the
				// women's table is child 1.
				switcher.addView(childView);
			}

			// The round name comes from the first entry of mStandingLts. When that list is empty,
			// get(0) throws, the outer catch swallows it, and the Men/Women buttons are left
			// without listeners.
			tv_standingsgrouproundname.setText(mStandingLts.get(0)
					.getRoundName());

			// Acts only when getSex() contains "2" and the women's child is showing. showNext
			// wraps from the last child back to child 0, which returns to the men's table.
			btnswitcherStandingsMen.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mStandingColLists.get(position).getSex().contains("2")
							&& switcher.getDisplayedChild() == 1) {
						// The fade-in animation is attached to the switcher view itself before the
						// child changes.
						switcher.setAnimation(AnimationUtils.loadAnimation(
								ctx, R.anim.fadein));
						switcher.showNext();
						btnswitcherStandingsMen
								.setBackgroundResource(R.drawable.men_sel);
						btnswitcherStandingsWomen
								.setBackgroundResource(R.drawable.women_unsel);
					}
				}
			});

			// Mirror of the men's button: it moves from child 0 to child 1 and swaps the selected
			// and unselected backgrounds.
			btnswitcherStandingsWomen
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (mStandingColLists.get(position).getSex()
									.contains("2")
									&& switcher.getDisplayedChild() == 0) {
								switcher.setAnimation(AnimationUtils
										.loadAnimation(ctx, R.anim.fadein));
								switcher.showNext();
								btnswitcherStandingsWomen
										.setBackgroundResource(R.drawable.women_sel);
								btnswitcherStandingsMen
										.setBackgroundResource(R.drawable.men_unsel);
							}
						}
					});

		} catch (Exception e) {

		}

		// The page root is added even if the build above stopped partway, so the pager always
		// receives a view for this position.
		container.addView(itemView);
		return itemView;
	}

	/**
	 * Removes the exact root object that instantiateItem returned; the cast again expects a
	 * LinearLayout root.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((LinearLayout) object);
	}
}
