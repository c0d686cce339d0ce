/*
 * Reads and writes rows of the liveHisInfo table through one writable connection opened in the
 * constructor and held until close. addInfo maps a LiveHisBean to columns, ceshi going to sex;
 * queryInfo maps rows back; deleteInfo and deleteAll remove rows. Callers must call close when
 * done, and calls made after it fail on the closed database.
 */
package com.example.testdb.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.testdb.bean.LiveHisBean;

/**
 * 直播历史记录的工具类
 * 
 */
public class LiveHisDao {

	private SQLiteDatabase db;

	protected Context context;

	public LiveHisDao(Context context) {
		this.context = context;
		DBOpenHelper helper = new DBOpenHelper(context);
		// Opening may run DBOpenHelper.onCreate or onUpgrade first, so the table and its sex
		// column exist before any method here runs.
		db = helper.getWritableDatabase();
	}

	/**
	 * Returns the new row id, or -1 if the insert fails, for example a null channelId against the
	 * not-null column.
	 */
	public long addInfo(LiveHisBean bean) {
		ContentValues cv = new ContentValues();
		cv.put("channelId", bean.getChannelId());
		cv.put("p2pUrl", bean.getP2pUrl());
		cv.put("showChannel", bean.getShowChannel());
		cv.put("liveUrl", bean.getLiveUrl());
		cv.put("shareUrl", bean.getShareUrl());
		cv.put("catTitle", bean.getCatTitle());
		cv.put("channelListUrl", bean.getChannelListUrl());
		cv.put("sex", bean.getCeshi());
 
		return db.insert(DBOpenHelper.LIVE_HIS_NAME, null, cv);
	}

	public long deleteInfo(String channelId) {
		// Returns the number of rows removed: every row with that channelId goes, and the result
		// is zero when none match.
		return db.delete(DBOpenHelper.LIVE_HIS_NAME, "channelId = ? ", new String[] { channelId });
	}

	public LiveHisBean queryInfo() {
		LiveHisBean hisBean = new LiveHisBean();
		String sql = " select * from liveHisInfo";
		Cursor cu = db.rawQuery(sql, null);
	
		// With an empty table the bean comes back with every field null, not as null itself.
		if (cu != null && cu.getCount() > 0) {
			// Each row overwrites the same bean, so after the loop it holds the last row in cursor
			// order; rows A then B give B's values.
			while (cu.moveToNext()) {
				hisBean.setChannelId(cu.getString(cu.getColumnIndex("channelId")));
				hisBean.setP2pUrl(cu.getString(cu.getColumnIndex("p2pUrl")));
				hisBean.setShowChannel(cu.getString(cu.getColumnIndex("showChannel")));
				hisBean.setLiveUrl(cu.getString(cu.getColumnIndex("liveUrl")));
				hisBean.setShareUrl(cu.getString(cu.getColumnIndex("shareUrl")));
				hisBean.setCatTitle(cu.getString(cu.getColumnIndex("catTitle")));
				hisBean.setChannelListUrl(cu.getString(cu.getColumnIndex("channelListUrl")));
				
				hisBean.setCeshi(cu.getString(cu.getColumnIndex("sex")));

			}
			cu.close();
			return hisBean;
		}
		cu.close();
		return hisBean;
	}

	public void deleteAll() {
		String sql = "delete  from liveHisInfo";
		// Empties the table; the AUTOINCREMENT counter on _id keeps counting from where it was.
		db.execSQL(sql);
	}

	public void close() {
		// These checks make a second close, or a close after the database was already closed, do
		// nothing.
		if (db != null) {
			if (db.isOpen()) {
				db.close();
			}
		}
	}
}
