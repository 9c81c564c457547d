package com.belbedex;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the game's progress in table game. _id comes first, so read_from_file's columns 1 and 2
 * are the Lflevel and version that write_to_file writes.
 */
public class DataBaseControlls extends SQLiteOpenHelper {

	DataBaseControlls(Context context) {
		super(context, "stickmanfighter.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE game (_id INTEGER PRIMARY KEY AUTOINCREMENT, Lflevel INTEGER, version INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
