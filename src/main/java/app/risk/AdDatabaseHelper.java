/*
 * The ad event history of AdRiskController: one "record" row per ad show or click, with its
 * request id, ad type, eCPM, action (0 show, 1 click), time and channel.
 */
package app.risk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AdDatabaseHelper extends SQLiteOpenHelper {
    private static final String NAME = "ad_risk.db";
    private static final int VERSION = 1;

    public AdDatabaseHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE record (id INTEGER PRIMARY KEY AUTOINCREMENT, ad_request_id TEXT, "
                + "ad_type INTEGER, ecpm REAL, action_type INTEGER, created_at INTEGER, ad_channel TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
