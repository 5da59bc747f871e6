/*
 * Reads access tokens from a one-column TOKEN_RESPONSE table, creating the table on construction
 * so loadAll also works on a new database.
 */
package com.nornerix.microbanking.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class TokenResponseDao {
    SQLiteDatabase db;

    public TokenResponseDao(SQLiteDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS TOKEN_RESPONSE (ACCESS_TOKEN TEXT)");
    }

    public List<TokenResponse> loadAll() {
        List<TokenResponse> tokens = new ArrayList<>();
        // No ORDER BY, so row order is SQLite's; an empty table gives an empty list.
        try (Cursor cursor = db.rawQuery("SELECT ACCESS_TOKEN FROM TOKEN_RESPONSE", null)) {
            while (cursor.moveToNext()) {
                tokens.add(new TokenResponse(cursor.getString(0)));
            }
        }
        return tokens;
    }
}
