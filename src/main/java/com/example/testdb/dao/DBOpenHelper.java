/*
 * Creates and upgrades the SQLite database file cntv.db at schema version 3. Of the table-name
 * constants, only LIVE_HIS_NAME is used to build a table here: onCreate makes liveHisInfo on a
 * fresh install, and onUpgrade adds its sex column when the stored version is below 3.
 * SQLiteOpenHelper runs one of these on the first open of a connection, which LiveHisDao and
 * MainActivity trigger through getWritableDatabase.
 */
package com.example.testdb.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBOpenHelper extends SQLiteOpenHelper {
	public static final String DBNAME = "cntv.db";
	public static final String HOME_BIGITEMS_TBL_NAME = "bigitemsInfo";
	public static final String HOME_HOTITEMS_TBL_NAME = "hotitemsInfo";
	public static final String HOME_LISTITEMS_TBL_NAME = "listitemsInfo";
	public static final String HOME_SEARCHITEMS_TBL_NAME = "searchitemsInfo";
	public static final String HOME_COLUMNCHANNEL_TBL_NAME = "columnchannnelInfo";

	public static final String NEWS_LOOPPIC_TBL_NAME = "looppicInfo";
	public static final String NEWS_ITEMS_TBL_NAME = "newsitemInfo";

	public static final String LIVE_TBL_NAME = "liveInfo";
	/**
	 * Holds the same string as RES_TBL_NAME, so both constants name one table.
	 */
	public static final String RES_TBL_NAME_OLD = "reservationInfo";
	public static final String COL_TBL_NAME = "collectionInfo";

	public static final String CHANNEL_TBL_NAME = "channelDynamicInfo";
	public static final String CHANNEL_PAGES_TBL_NAME = "channelPagesInfo";
	public static final String CHANNEL_STATIC_TBL_NAME = "channelStaticInfo";

	public static final String COL_VIDEO_TBL_NAME = "collectionVideoInfo";

	public static final String ADD_COL_TBL_NAME = "addColumnInfo";

	public static final String HIS_TBL_NAME_OLD = "hisRecordInfo";

	public static final String PATH_URL_TBL_NAME = "pathUrlListInfo";

	public static final String HIS_PATH_URL_TBL_NAME = "hisPathUrlListInfo";

	public static final String HIS_DRAMA_COUNT_TBL_NAME = "hisDramaCountInfo";

	public static final String APPLICATION_DB_TBL_NAME = "applicationDBInfo";

	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade with the stored and new versions on the
	 * next open; lowering it below the stored version makes the open fail.
	 */
	public static final int VERSION = 3;

	// 直播频道信息表
	public static final String LIVE_CHANNEL_TBL_NAME = "livechannelinfo";

	// 点播的收藏
	public static final String DIANBO_COLLECTION_TBL_NAME = "dianbocollectioninfo";

	// 搜索历史
	public static final String SEARCH_HIST_TBL_NAME = "searchhistoryInfo";

	// 历史记录表
	public static final String HIS_TBL_NAME = "hisRecordInfoNew";
	public static final String RES_TBL_NAME = "reservationInfo";// 预约表

	// 直播历史记录表
	public static final String LIVE_HIS_NAME = "liveHisInfo";
	

	public DBOpenHelper(Context context) {
		// A null cursor factory gives the default cursors; the file name and version come from the
		// constants above.
		super(context, DBNAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.e("==========>oncreate=========>", "oooooooooooooooooooooooooooooooooooo");

		// The same schema that onUpgrade gives older databases, "sex" column included.
		String liveHisSql = "create table if not exists " + LIVE_HIS_NAME + " ( "
				+ "_id integer primary key autoincrement, " + "channelId text not null , " + "p2pUrl text , "
				+ "showChannel text , " + "liveUrl text , " + "shareUrl text , " + "catTitle text , "
				+ "channelListUrl text , " + "sex text " + " )";
		// "if not exists" keeps this from failing when the table is already present.
		db.execSQL(liveHisSql);
		 
	 
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// "sex" came with version 3; databases from then on already have it.
		if (oldVersion < 3) {
			// Example: a database at version 2 opened with VERSION 3 runs this once, and ADD
			// COLUMN leaves existing rows with null in sex.
			db.execSQL("ALTER TABLE liveHisInfo ADD COLUMN sex text");
		}
		Log.e("==========>update=========>", "ppppppppppppppppppppppppppppppppppp");
	
	}

}
