/*
 * Stores and reads Earning rows through the ORMLite DAO that OrmLiteDatabaseHelper supplies. One
 * lazily created instance holds its own helper. Each public method gets the DAO and runs a single
 * query, delete or insert. Any SQLException is printed and swallowed, so callers get an empty
 * list, null or no change instead of an exception.
 */
package com.brasazo.mobileearnings.dao;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.brasazo.mobileearnings.MobileEarningsApp;
import com.brasazo.mobileearnings.model.Earning;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class EarningManager {
    private OrmLiteDatabaseHelper helper;

    private static EarningManager instance;

    private EarningManager() {
        helper = new OrmLiteDatabaseHelper(MobileEarningsApp.getInstance());
    }

    private OrmLiteDatabaseHelper getHelper() {
        return helper;
    }

    public static EarningManager getInstance() {
        if (instance == null) {
            instance = new EarningManager();
        }
        return instance;
    }

    public void deleteAll() {
        try {
            // A DeleteBuilder with no where clause removes every row in the Earning table.
            DeleteBuilder<Earning, Integer> deleteBuilder = getHelper().getEarningDao().deleteBuilder();
            deleteBuilder.delete();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<Earning> getAllEarnings() {
        List<Earning> result = new ArrayList<Earning>();
        try {
            QueryBuilder<Earning, Integer> queryBuilder = getHelper().getEarningDao().queryBuilder();
            // Passing false sorts descending, so the row with the largest date comes first.
            queryBuilder.orderBy("date", false);
            // On SQLException the result stays the empty list created above, never null.
            result = queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Earning getEarningById(String earningId) {
        Earning earning = null;
        try {
            QueryBuilder<Earning, Integer> queryBuilder = getHelper().getEarningDao().queryBuilder();
            queryBuilder.where().eq("earning_id", earningId);
            // queryForFirst returns only the first matching row, or null when no row has this
            // earning_id. The method also returns null after a query error.
            earning = queryBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return earning;
    }

    public void saveEarning(String earningId, String partnerId, long date, float count) {
        // Builds a new Earning from the four values and inserts it as a fresh row. Nothing checks
        // whether a row with the same earningId already exists.
        Earning saveEarning = new Earning();
        saveEarning.count = count;
        saveEarning.date = date;
        saveEarning.partnerId = partnerId;
        saveEarning.earningId = earningId;
        try {
            getHelper().getEarningDao().create(saveEarning);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void saveEarnings(List<Earning> results) {
        try {
            // Inserts each list element as a new row. Because errors are only printed, the caller
            // cannot tell how many rows were stored.
            getHelper().getEarningDao().create(results);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
