/*
 * Keeps a local SQLite database, contactsManager, with four tables, and reads and writes two of
 * them. insertLocation adds one row to locationMaster and closes the database, and clearLocations
 * empties that table. getPunchRecords turns every locationMaster row into a JSON object tagged
 * with the employee id, and getReminders does the same for reminderdata, newest row first. The
 * employee id comes from PrefManager once, when the helper is built, and onCreate defines the
 * layout of all four tables.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppDatabaseHelper extends SQLiteOpenHelper
{
	/**
	 * Read once in the constructor and copied into every punch record, so a helper that already
	 * exists does not see a later change to the stored empid.
	 */
	public String	empId	= "";

	public AppDatabaseHelper(Context context) {
		// Raising this version makes SQLiteOpenHelper call onUpgrade on the next open, and
		// onUpgrade drops all four tables along with their rows.
		super(context, "contactsManager", null, 3); // context, dbname,
											// CursorFactory ,version

		new PrefManager(context);
		empId 		= PrefManager.getString("empid");
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{

		db.execSQL("CREATE TABLE if not exists contacts (id INTEGER  PRIMARY KEY" + ",name TEXT,phone_number TEXT,"
				+ "email TEXT,fax TEXT,job TEXT," + "website TEXT,company TEXT,address TEXT, mobile TEXT)");

		// Master Table
		db.execSQL("CREATE TABLE locationMaster(" + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "latitude TEXT,longitude TEXT," + "puchid TEXT," + "type TEXT,date DATETIME DEFAULT CURRENT_TIMESTAMP )");

		// Like locationMaster, sector has no IF NOT EXISTS. This works because onCreate runs only
		// on a new database or right after onUpgrade has dropped every table.
		db.execSQL("CREATE TABLE sector(id INTEGER PRIMARY KEY AUTOINCREMENT," + "name TEXT )");

		db.execSQL("CREATE TABLE IF NOT EXISTS reminderdata (id INTEGER PRIMARY KEY AUTOINCREMENT, remId TEXT, agentName TEXT, remark TEXT,date TEXT,time TEXT)");


	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS contacts");
		db.execSQL("DROP TABLE IF EXISTS locationMaster");
		db.execSQL("DROP TABLE IF EXISTS reminderdata");
		db.execSQL("DROP TABLE IF EXISTS sector");

		// Create tables again
		onCreate(db);
	}


	public void insertLocation(String latitude, String longitude, String puchid, String type)
	{

		// Opening database into Write mode
		SQLiteDatabase db 			= this.getWritableDatabase();

		// Key - Value pairs for locationMaster
		ContentValues values 		= new ContentValues();
		values.put("latitude", latitude);
		values.put("longitude", longitude);
		values.put("puchid", puchid);
		values.put("type", type);

		// current time stamp yyyy-MM-dd HH:mm:ss
		SimpleDateFormat sdf 		= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		// Overrides the column default CURRENT_TIMESTAMP, which SQLite fills in UTC, with the
		// device's local time in the same yyyy-MM-dd HH:mm:ss shape. For example, 14:30 local time
		// in a UTC+5:30 zone is stored as 14:30, not 09:00.
		values.put("date", sdf.format(new Date()));

		// Insert Row
		db.insert("locationMaster", null, values);
		Log.e("Record inserted", "Record inserted into Location master");
		db.close();

	}


	public void clearLocations()
	{
		// Opening database into Write mode
		SQLiteDatabase db 			= this.getWritableDatabase();
		db.execSQL("delete from locationMaster");
		db.close();
		Log.e("delete record", "delete locationMaster records");
	}

	/**
	 * Builds one JSON object per row with the keys punchdate, EmpCode, PunchId, Latitude and
	 * Longitude, so an empty table gives an empty array. A row whose put throws is skipped and the
	 * loop moves on to the next row.
	 */
	public JSONArray getPunchRecords()
	{
		JSONArray jArray 					= new JSONArray();
		JSONObject row_object;

		SQLiteDatabase database 			= this.getReadableDatabase();

		// Select All Query
		String selectQuery 					= "SELECT date, latitude , longitude,puchid,type FROM locationMaster";
		Cursor cursor 						= database.rawQuery(selectQuery, null);

		// looping through all rows and adding to jArray
		if (cursor.moveToFirst())
		{
			do
			{
				row_object 					= new JSONObject();

				try
				{
					row_object.put("punchdate", cursor.getString(cursor.getColumnIndex("date")));
					row_object.put("EmpCode", empId);
					row_object.put("PunchId", cursor.getString(cursor.getColumnIndex("puchid")));
					row_object.put("Latitude", cursor.getString(cursor.getColumnIndex("latitude")));
					row_object.put("Longitude", cursor.getString(cursor.getColumnIndex("longitude")));

					jArray.put(row_object);
				} catch (Exception e)
				{

				}

			} while (cursor.moveToNext());

		}
		cursor.close();

		return jArray;

	}


	/**
	 * Maps each reminder row to lower-case keys (remid, agentname, remark, remdate, remtime).
	 * ORDER BY id DESC puts the last inserted reminder first because AUTOINCREMENT ids only grow,
	 * so ids 1, 2, 3 come back as 3, 2, 1.
	 */
	public JSONArray getReminders()
	{
		JSONArray jArray 		= new JSONArray();
		JSONObject row_object;

		SQLiteDatabase database = this.getReadableDatabase();

		// Select All Query
		String selectQuery 		= "SELECT remId,agentName ,remark,date , time FROM reminderdata ORDER BY id DESC";
		Cursor cursor 			= database.rawQuery(selectQuery, null);
		// looping through all rows and adding to jArray
		if (cursor.moveToFirst())
		{
			do
			{
				row_object 		= new JSONObject();

				try
				{
					row_object.put("remid", cursor.getString(cursor.getColumnIndex("remId")));
					row_object.put("agentname", cursor.getString(cursor.getColumnIndex("agentName")));
					row_object.put("remark", cursor.getString(cursor.getColumnIndex("remark")));
					row_object.put("remdate", cursor.getString(cursor.getColumnIndex("date")));
					row_object.put("remtime", cursor.getString(cursor.getColumnIndex("time")));

					jArray.put(row_object);
				} catch (Exception e)
				{

				}
			} while (cursor.moveToNext());

		}
		cursor.close();

		return jArray;

	}

}
