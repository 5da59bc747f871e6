/*
 * Builds one TokenResponseDao over the given database, which creates its table, and returns that
 * same DAO each time.
 */
package com.nornerix.microbanking.model;

import android.database.sqlite.SQLiteDatabase;

public class DaoSession {
    TokenResponseDao tokenResponseDao;

    public DaoSession(SQLiteDatabase db) {
        tokenResponseDao = new TokenResponseDao(db);
    }

    public TokenResponseDao getTokenResponseDao() {
        return tokenResponseDao;
    }
}
