package com.example.testdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.example.testdb.bean.LiveHisBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app as Android starts it: MainActivity created by Robolectric, used through its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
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
		assertEquals("ffff", bean.getShowChannel());
	}
}
