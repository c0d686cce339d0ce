/*
 * Calls LiveHisDao directly against the app's database, with a fresh DAO opened before each test
 * and closed after it. The tests check return values from both successful and failing calls.
 */
package com.example.testdb.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.example.testdb.bean.LiveHisBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveHisDaoTest {

	private LiveHisDao dao;

	@Before
	public void open() {
		dao = new LiveHisDao(RuntimeEnvironment.getApplication());
	}

	@After
	public void close() {
		dao.close();
	}

	private LiveHisBean bean(String channelId, String catTitle, String ceshi) {
		LiveHisBean bean = new LiveHisBean();
		bean.setChannelId(channelId);
		bean.setCatTitle(catTitle);
		bean.setCeshi(ceshi);
		return bean;
	}

	@Test
	public void addQueryDeleteAndDeleteAll() {
		// addInfo returns the new row's id, so ids 1, 2 and 3 need the table to start empty in
		// each test.
		assertEquals(1, dao.addInfo(bean("a", "first", "x")));
		assertEquals(2, dao.addInfo(bean("a", "second", "y")));
		assertEquals(3, dao.addInfo(bean("b", "third", "z")));

		LiveHisBean last = dao.queryInfo();
		assertEquals("b", last.getChannelId());
		assertEquals("third", last.getCatTitle());
		assertEquals("z", last.getCeshi());

		// Both "a" rows go in one call, so the count is 2 and the last remaining row is the "b"
		// one.
		assertEquals(2, dao.deleteInfo("a"));
		assertEquals("third", dao.queryInfo().getCatTitle());

		dao.deleteAll();
		assertNull(dao.queryInfo().getChannelId());
	}

	@Test
	public void errorPaths() {
		// empty table: every field stays null
		LiveHisBean empty = dao.queryInfo();
		assertNull(empty.getChannelId());
		assertNull(empty.getCatTitle());
		assertNull(empty.getCeshi());

		// channelId is not null in the table
		assertEquals(-1, dao.addInfo(bean(null, "title", "x")));
		assertEquals(0, dao.deleteInfo("none"));

		// closed here and again by close()
		dao.close();
	}
}
