/*
 * Maintains a small lookup database, Train_db, with one table of via names keyed by a route flag.
 * onCreate builds the table and seeds it with fixed rows, so the data changes only when the
 * constructor's version rises and onUpgrade rebuilds it. getViasByFlag returns the via names
 * stored for the exact flag. If there are none, it queries the flag with its two halves swapped
 * and reverses the hyphen-separated station order of each result. The database is closed at the
 * end of every lookup.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ViaDatabaseHelper extends SQLiteOpenHelper
{

	public ViaDatabaseHelper(Context context) {
		// If an installed database reports a version below 6, SQLiteOpenHelper calls onUpgrade,
		// which drops Via_master and reseeds it through onCreate. A new install goes straight to
		// onCreate.
		super(context, "Train_db", null, 6); // context, dbname, CursorFactory ,version

		new PrefManager(context);
		PrefManager.getString("empid");
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{

		// No IF NOT EXISTS is needed, because onCreate runs only on an empty database or after
		// onUpgrade has dropped Via_master.
		String viaMaster = "CREATE TABLE Via_master(" + "id INTEGER PRIMARY KEY AUTOINCREMENT," + "ViaName TEXT,viaflag TEXT )";
		db.execSQL(viaMaster);

		Log.e("table created", "table created");

		// Each seed row pairs a ViaName with a viaflag, and one flag can have several rows; for
		// example, H-C has three. Edits to this list reach existing installs only if the
		// constructor's version is raised, because onCreate does not run again otherwise. Stations
		// inside a ViaName are joined with hyphens, and getViasByFlag depends on that when it
		// reverses a name.
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vashi-Thane','H-C')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kurla','H-C')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('CST','H-C')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vadala-Bandra','H-W')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kurla-Dadar','H-W')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vasai-Kopar','C-W')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Dadar','C-W')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vashi-Kurla','T-C')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Thane','T-C')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kurla','TH-C')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Thane','TH-C')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Thane-Dadar','T-W')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Thane-Kopar-Vasai','T-W')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Thane-Dadar','T-HW')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vashi-Kurla-Dadar','T-HW')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vashi-Kurla-Dadar','T-W')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vashi','T-TH')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Juinagar','T-TH')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vashi','T-H')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vadala','H-HW')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vashi','H-TH')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Panvel-Kopar','TH-C')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kopar-Vasai','C-HW')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Dadar','C-HW')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kurla','C-H')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vadala','HC-HW')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vashi','HC-T')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vashi','HC-T')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vashi','HC-TH')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Dadar','HC-W')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Dadar','HC-HW')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('CST','C-H')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Thane-Kopar-Vasai','TH-W')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vadala-Vashi','HW-TH')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Panvel-Vasai','TH-W')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vadala-Bandra','TH-W')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kurla-Dadar','TH-W')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Thane-Kopar','T-V')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('CST-Dadar','H-W')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vashi-Vadala-Bandra','T-W')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vashi-Vadala-Bandra','T-HW')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Thane-Vashi','C-H')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Thane','HC-T')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vadala-Bandra','HC-W')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Panvel','T-V')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Thane','CW-T')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kurla-Vashi','CW-T')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kurla','CW-H')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('CST','CW-H')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Thane','CW-TH')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kurla-Vashi','CW-TH')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vasai','CW-V')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kopar','CW-V')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kurla-Panvel','CW-V')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vashi','TC-H')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kurla','TC-H')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Dadar','TC-W')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kopar-Vasai','TC-W')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kopar','TC-V')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Panvel','TC-V')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Dadar','TC-HW')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kopar','VW-C')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Dadar','VW-C')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kopar-Thane','VW-T')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Dadar-Kurla-Vashi','VW-T')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Dadar-Thane','VW-T')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Dadar-Kurla','VW-H')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Andheri-Vadala','VW-H')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kopar-Thane-Vashi','VW-H')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Panvel','VW-TH')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kopar-Thane-Vashi','VW-TH')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Thane','VC-T')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Thane-Vashi','VC-H')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kurla','VC-H')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Panvel','VC-TH')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Thane','VC-TH')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vasai','VC-W')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Dadar','VC-W')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vasai','VC-HW')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Dadar','VC-HW')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vasai','THV-W')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kurla-Dadar','THV-W')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vadala','THV-W')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Thane','THV-C')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kopar','THV-C')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kurla','THV-C')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('CST','THV-C')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vadala','THV-HW')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kurla-Dadar-Bandra','THV-HW')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kopar','V-C')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kopar-Thane-Vashi','V-H')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Panvel','V-H')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kopar-Kurla','V-H')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vasai-Andheri','V-HW')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Panvel-Vadala','V-HW')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Vasai','V-W')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Panvel-Kurla-Dadar','V-W')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Panvel-Vadala-Bandra','V-W')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kopar-Dadar','V-W')");

		db.execSQL("insert into Via_master(ViaName,viaflag) values('Panvel','V-TH')");
		db.execSQL("insert into Via_master(ViaName,viaflag) values('Kopar-Thane-Vashi','V-TH')");

	}

	/**
	 * Every version increase discards all Via_master rows and rebuilds the table from the seed
	 * list in onCreate.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS Via_master");

		// Create tables again
		onCreate(db);
	}

	/**
	 * Returns the via stations stored for the given route flag. If none are stored,
	 * looks up the reversed flag and reverses each via's station order.
	 * */
	public JSONArray getViasByFlag(String flag)
	{
		// Filled by whichever branch runs. On an exception, the array built up to that point is
		// returned, which may be empty.
		JSONArray viaMasterArray 		= new JSONArray();
		// Opened outside the try, so a failure to open the database goes to the caller rather than
		// the catch below, and db is never null in finally.
		SQLiteDatabase db 				= this.getReadableDatabase();
		// Starts as null so the finally block can tell whether rawQuery ever returned a cursor.
		Cursor cursor 					= null;

		try
		{
			// Select vias for the flag
			String selectQuery 			= "SELECT ViaName FROM Via_master where viaflag =?";

			// The flag is bound as a parameter and compared with = on TEXT, so the match is exact
			// and case-sensitive; 'h-c' finds none of the H-C rows.
			cursor 						= db.rawQuery(selectQuery, new String[] { flag });
			JSONObject row_object;

			// looping through all rows and adding to list
			if (cursor.moveToFirst())
			{
				do
				{
					row_object 			= new JSONObject();

					try
					{
						// Names are returned as stored; flag C-H, for example, yields the three
						// names Kurla, CST and Thane-Vashi.
						viaMasterArray.put(cursor.getString(cursor.getColumnIndex("ViaName")));
					} catch (Exception e)
					{
					}

				} while (cursor.moveToNext());

			} else
			{
				// Only the first two parts are used: C-T becomes T-C, and A-B-C becomes B-A. A
				// flag with no hyphen, including an empty one, leaves splitArray with one element,
				// so reading index 1 throws and the catch returns an empty array.
				String splitArray[] 	= flag.split("-");
				String newflag 			= splitArray[1] + "-" + splitArray[0];

				// Closed here because the next line replaces the reference, and finally closes
				// only the last cursor held.
				cursor.close();
				cursor 					= db.rawQuery(selectQuery, new String[] { newflag });

				// looping through all rows and adding to list
				if (cursor.moveToNext())
				{

					// On a fresh cursor, the moveToNext above moves to the first row just as
					// moveToFirst would, so no row is skipped.
					do
					{
						// Reverses station order only. getViasByFlag("C-T") finds no rows, queries
						// T-C instead, and returns Vashi-Kurla as Kurla-Vashi while Thane stays
						// Thane.
						String viaSplitArray[] 	= cursor.getString(cursor.getColumnIndex("ViaName")).split("-");

						String station 			= "";
						if (viaSplitArray.length > 1)
						{
							for (int i 			= 0; i < viaSplitArray.length; i++)
							{
								// Index length-1-i walks from the last part to the first and adds
								// a hyphen after each, so Vashi-Kurla-Dadar builds
								// Dadar-Kurla-Vashi- before the trim below.
								station 		= station + viaSplitArray[viaSplitArray.length - 1 - i] + "-";
							}
							// Drops the trailing hyphen that the loop always leaves.
							station 			= station.substring(0, station.toCharArray().length - 1);
						} else
						{
							// A single-station name has nothing to reverse and is returned as
							// stored.
							station 			= cursor.getString(cursor.getColumnIndex("ViaName"));
						}

						viaMasterArray.put(station);
					} while (cursor.moveToNext());
				}
			}
		} catch (Exception e)
		{
			// Any failure, including the one-part flag case above, is logged and ends the lookup;
			// rows already added stay in the returned array.
			Log.e("error", e.getMessage());
		} finally
		{
			// The finally block closes the cursor and the database on both success and error, and
			// the next call reopens it.
			if (cursor != null)
			{
				cursor.close();
			}
			db.close();
		}

		return viaMasterArray;
	}

}
