/*
 * Wires three buttons to the liveHisInfo table. The first inserts a fixed sample row through
 * LiveHisDao. The second fills the activity's own bean in memory without writing it. The third
 * reads the table and shows some values in a toast. The LiveHisDao opened in onCreate is kept for
 * the bt3 listener and closed in onDestroy, while saveToDb opens and closes its own LiveHisDao on
 * each click.
 */
package com.example.testdb;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.testdb.bean.LiveHisBean;
import com.example.testdb.dao.DBOpenHelper;
import com.example.testdb.dao.LiveHisDao;

public class MainActivity extends Activity {
	private Button bt,bt2,bt3;
	private ImageView iv;
	private TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8;
	/**
	 * Held for the activity's lifetime; bt2 overwrites its fields on each click, and it is a
	 * different object from the bean saveToDb builds.
	 */
	LiveHisBean liveHisBean = new LiveHisBean();
	// Used by the bt3 listener; its database stays open until onDestroy.
	private LiveHisDao liveHisDao;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// Created before the listeners are set so the bt3 listener can use it; opening it here
		// also creates or upgrades the database through DBOpenHelper.
		liveHisDao = new LiveHisDao(MainActivity.this);
		bt = (Button) findViewById(R.id.bt);
		bt2 = (Button) findViewById(R.id.bt2);
		bt3 = (Button) findViewById(R.id.bt3);
		iv = (ImageView) findViewById(R.id.iv);
		tv1 = (TextView) findViewById(R.id.tv1);
		tv2 = (TextView) findViewById(R.id.tv2);
		tv3 = (TextView) findViewById(R.id.tv3);
		tv4 = (TextView) findViewById(R.id.tv4);
		tv5 = (TextView) findViewById(R.id.tv5);
		tv6 = (TextView) findViewById(R.id.tv6);
		tv7 = (TextView) findViewById(R.id.tv7);
		tv8 = (TextView) findViewById(R.id.tv8);
		
		
		bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveToDb();
			}
		});
		bt2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				liveHisBean.setCatTitle("aaaa");
				liveHisBean.setCeshi("bbbb");
				liveHisBean.setChannelId("cccc");
				liveHisBean.setChannelListUrl("dddd");
				liveHisBean.setLiveUrl("eeee");
				liveHisBean.setLivingTitle("ffff");
				liveHisBean.setmDeleteFlag(true);
				liveHisBean.setP2pUrl("gggg");
				liveHisBean.setShareUrl("hhhh");
				liveHisBean.setShowChannel("ffff");
			}
		});
		bt3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens a second helper and connection just to read the column position; the
				// cursor is closed before the helper.
				DBOpenHelper helper = new DBOpenHelper(MainActivity.this);
		        SQLiteDatabase db = helper.getWritableDatabase();
				String sql = " select * from liveHisInfo";
				Cursor cu = db.rawQuery(sql, null);
				
				// Each queryInfo call runs a full query and returns the last row's values.
				// getColumnIndex gives the position of the "sex" column in liveHisInfo.
				Toast.makeText(MainActivity.this, "--->"+liveHisDao.queryInfo().getCatTitle()+"--->"+cu.getColumnIndex("sex")+"--->"+liveHisDao.queryInfo().getCeshi() , Toast.LENGTH_SHORT).show();
				cu.close();
				helper.close();
			}
		});
		
	}

	@Override
	protected void onDestroy() {
		// Closes the connection opened in onCreate before the superclass finishes destroying the
		// activity.
		liveHisDao.close();
		super.onDestroy();
	}

	private void saveToDb() {
		// A local dao, separate from the field, so its connection closes as soon as the row is
		// written.
		LiveHisDao liveHisDao = new LiveHisDao(MainActivity.this);
		LiveHisBean liveHisBean = new LiveHisBean();
		liveHisBean.setChannelId("aaaa");
		liveHisBean.setCatTitle("bbbb");
		liveHisBean.setChannelListUrl("cccc");
		liveHisBean.setLiveUrl("dddd");
		liveHisBean.setP2pUrl("eeee");
		liveHisBean.setShareUrl("ffff");
		liveHisBean.setShowChannel("gggg");
		// addInfo stores ceshi in the table's sex column.
		liveHisBean.setCeshi("testname");
		// channelId is set, so the not-null column is satisfied; each click adds another row with
		// the same values, since only _id is unique.
		liveHisDao.addInfo(liveHisBean);
		liveHisDao.close();
	}

}
