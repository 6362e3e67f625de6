package com.fenvolor.drawing;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

/**
 * The rewards database. It ships in assets with one row per grid position (objectId 0 to 19) and
 * is copied to the app's database path the first time; after that the copy, with the rewards
 * stored in it, is what is read. The activity makes a new helper for each read or write, so each
 * of those closes the database when done.
 */
public class SQLiteDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "rewards.db";
    private static final String TABLE_REWARDS = "rewards";
    private final Context context;
    private SQLiteDatabase database;

    public SQLiteDBHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /**
     * Copies the database from assets unless a copy is already there.
     */
    public void createDataBase() throws IOException {
        File dbFile = context.getDatabasePath(DB_NAME);
        if (dbFile.exists()) {
            return;
        }
        dbFile.getParentFile().mkdirs();
        InputStream input = context.getAssets().open(DB_NAME);
        OutputStream output = new FileOutputStream(dbFile);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = input.read(buffer)) > 0) {
            output.write(buffer, 0, length);
        }
        output.close();
        input.close();
    }

    public void openDataBase() throws SQLException {
        database = getWritableDatabase();
    }

    public int getRewardValue(int position) {
        Cursor cursor = database.rawQuery("SELECT rewardValue FROM " + TABLE_REWARDS + " WHERE objectId = ?",
                new String[]{String.valueOf(position)});
        int value = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        close();
        return value;
    }

    public void updateRewardsValue(Rewards rewards) {
        ContentValues values = new ContentValues();
        values.put("rewardValue", rewards.getRewardValue());
        database.update(TABLE_REWARDS, values, "objectId = ?", new String[]{String.valueOf(rewards.getObjectId())});
        close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables come with the copied database.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
