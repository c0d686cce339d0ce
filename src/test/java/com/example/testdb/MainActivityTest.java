/*
 * Drives MainActivity as a user would: Robolectric builds it through its lifecycle, then the tests
 * click its buttons. They check the results in the layout, in the activity's liveHisBean field, in
 * the cntv.db file and in the latest toast. The checks open that same file through their own
 * helpers. The last test writes an older schema before the activity starts, so the first open
 * takes the upgrade path.
 */
package com.example.testdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Button;

import com.example.testdb.bean.LiveHisBean;
import com.example.testdb.dao.DBOpenHelper;
import com.example.testdb.dao.LiveHisDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app as Android starts it: MainActivity created by Robolectric, used through its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * setup() runs create, start and resume, so the layout is inflated and any startup database
	 * work is done before a test looks.
	 */
	private MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Counts every row of liveHisInfo by opening the database through a separate DBOpenHelper on
	 * the activity's context.
	 */
	private long rows(MainActivity activity) {
		return DatabaseUtils.queryNumEntries(new DBOpenHelper(activity).getReadableDatabase(), "liveHisInfo");
	}

	@Test
	public void startShowsButtonsAndViewsAndOpensDatabase() {
		MainActivity activity = start();
		assertEquals("Save", ((Button) activity.findViewById(R.id.bt)).getText().toString());
		assertEquals("Fill", ((Button) activity.findViewById(R.id.bt2)).getText().toString());
		assertEquals("Query", ((Button) activity.findViewById(R.id.bt3)).getText().toString());
		assertNotNull(activity.findViewById(R.id.iv));
		int[] tvs = { R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8 };
		for (int id : tvs) {
			assertNotNull(activity.findViewById(id));
		}
		// The file exists without any click, which shows the activity opened its helper during
		// startup.
		assertTrue(activity.getDatabasePath("cntv.db").exists());
	}

	@Test
	public void fillSetsTheActivityBean() {
		MainActivity activity = start();
		activity.findViewById(R.id.bt2).performClick();
		LiveHisBean bean = activity.liveHisBean;
		assertEquals("aaaa", bean.getCatTitle());
		assertEquals("bbbb", bean.getCeshi());
		assertEquals("cccc", bean.getChannelId());
		assertEquals("dddd", bean.getChannelListUrl());
		assertEquals("eeee", bean.getLiveUrl());
		assertEquals("ffff", bean.getLivingTitle());
		assertTrue(bean.ismDeleteFlag());
		assertEquals("gggg", bean.getP2pUrl());
		assertEquals("hhhh", bean.getShareUrl());
		// showChannel is expected to repeat livingTitle's "ffff" rather than have a value of its
		// own.
		assertEquals("ffff", bean.getShowChannel());
	}

	@Test
	public void saveStoresOneRowPerClick() {
		MainActivity activity = start();
		// Each click adds a new row even though the values are the same, so two clicks must give
		// two rows.
		activity.findViewById(R.id.bt).performClick();
		activity.findViewById(R.id.bt).performClick();
		assertEquals(2, rows(activity));
		LiveHisDao dao = new LiveHisDao(activity);
		LiveHisBean last = dao.queryInfo();
		dao.close();
		// Save writes its own fixed values, unlike Fill: "aaaa" goes into channelId here, while
		// Fill puts it in catTitle.
		assertEquals("aaaa", last.getChannelId());
		assertEquals("bbbb", last.getCatTitle());
		assertEquals("testname", last.getCeshi());
	}

	@Test
	public void queryToastsTheLastRow() {
		MainActivity activity = start();
		activity.findViewById(R.id.bt).performClick();
		activity.findViewById(R.id.bt3).performClick();
		// The expected text holds the catTitle and ceshi values that Save wrote, so Save must run
		// before Query.
		assertEquals("--->bbbb--->8--->testname", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void olderDatabaseIsUpgradedAndKeepsItsRows() {
		// cntv.db as version 2 left it: liveHisInfo without "sex", one row in it
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
				RuntimeEnvironment.getApplication().getDatabasePath("cntv.db"), null);
		old.execSQL("create table liveHisInfo ( _id integer primary key autoincrement, channelId text not null , "
				+ "p2pUrl text , showChannel text , liveUrl text , shareUrl text , catTitle text , channelListUrl text )");
		ContentValues cv = new ContentValues();
		cv.put("channelId", "old");
		cv.put("catTitle", "oldTitle");
		old.insert("liveHisInfo", null, cv);
		// Version 2 makes the helper see an older database when the activity opens it, so its
		// upgrade step runs instead of its create step.
		old.setVersion(2);
		old.close();

		MainActivity activity = start();
		// One row after startup shows the upgrade kept the seeded data.
		assertEquals(1, rows(activity));
		activity.findViewById(R.id.bt).performClick();
		assertEquals(2, rows(activity));
		activity.findViewById(R.id.bt3).performClick();
		assertEquals("--->bbbb--->8--->testname", ShadowToast.getTextOfLatestToast());
		SQLiteDatabase db = new DBOpenHelper(activity).getReadableDatabase();
		assertEquals(1, DatabaseUtils.queryNumEntries(db, "liveHisInfo", "channelId = ? and catTitle = ?",
				new String[] { "old", "oldTitle" }));

		// a later version bump on this database, which has "sex" by now
		new DBOpenHelper(activity).onUpgrade(db, 3, 4);
		// The upgrade step from 3 to 4 was just run on a database that already has the newer
		// columns, and Query must still read the last row afterwards.
		activity.findViewById(R.id.bt3).performClick();
		assertEquals("--->bbbb--->8--->testname", ShadowToast.getTextOfLatestToast());
	}
}
