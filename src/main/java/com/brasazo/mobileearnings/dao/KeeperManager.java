/*
 * Keeps Keeper rows in the database through the DAO from OrmLiteDatabaseHelper and changes single
 * fields of a stored keeper. The update methods first load the row with getKeeperById. They then
 * change one field on that object and write it back with the DAO's update. A missing keeper leaves
 * them doing nothing. SQLException is caught and printed in every method.
 */
package com.brasazo.mobileearnings.dao;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.brasazo.mobileearnings.MobileEarningsApp;
import com.brasazo.mobileearnings.model.Keeper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class KeeperManager {
    private OrmLiteDatabaseHelper helper;

    private static KeeperManager instance;

    private KeeperManager() {
        helper = new OrmLiteDatabaseHelper(MobileEarningsApp.getInstance());
    }

    private OrmLiteDatabaseHelper getHelper() {
        return helper;
    }

    public static KeeperManager getInstance() {
        if (instance == null) {
            instance = new KeeperManager();
        }
        return instance;
    }

    public void deleteAll() {
        try {
            DeleteBuilder<Keeper, Integer> deleteBuilder = getHelper().getKeeperDao().deleteBuilder();
            // Unfiltered delete, so every Keeper row is removed.
            deleteBuilder.delete();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<Keeper> getAllKeeper() {
        List<Keeper> result = new ArrayList<Keeper>();
        try {
            QueryBuilder<Keeper, Integer> queryBuilder = getHelper().getKeeperDao().queryBuilder();
            // Descending on date, so the most recent keeper comes first.
            queryBuilder.orderBy("date", false);
            result = queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Keeper getKeeperById(String keeperId) {
        Keeper keeper = null;
        try {
            QueryBuilder<Keeper, Integer> queryBuilder = getHelper().getKeeperDao().queryBuilder();
            queryBuilder.where().eq("keeper_id", keeperId);
            // null when no row has this keeper_id or the query fails.
            keeper = queryBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return keeper;
    }

    public void removeAllKeepers() {
        try {
            DeleteBuilder<Keeper, Integer> deleteBuilder;
            deleteBuilder = getHelper().getKeeperDao().deleteBuilder();
            // Same unfiltered delete as deleteAll, so this also empties the table.
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void removeKeeper(String keeperId) {
        try {
            DeleteBuilder<Keeper, Integer> deleteBuilder;
            deleteBuilder = getHelper().getKeeperDao().deleteBuilder();
            // Only rows whose keeper_id equals the argument are deleted; if several share it, all
            // of them go.
            deleteBuilder.where().eq("keeper_id", keeperId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void saveKeepers(List<Keeper> keepers) {
        try {
            // Each keeper in the list is inserted as a new row.
            getHelper().getKeeperDao().create(keepers);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void updateLastLaunchDate(final String keepId, final long date) {
        // Reading first matters because update writes the row identified by the loaded object's
        // id. The other columns are written back with the values just read.
        Keeper keeper = getKeeperById(keepId);
        if (keeper != null) {
            keeper.lastLaunchDate = date;
            try {
                // update rewrites the whole row, so every field of the loaded keeper is saved, not
                // just lastLaunchDate.
                getHelper().getKeeperDao().update(keeper);
            } catch (SQLException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The arguments are status first and id second, the reverse of updateLastLaunchDate's order.
     */
    public void updateStatus(final String status, final String keepId) {
        Keeper keeper = getKeeperById(keepId);
        if (keeper != null) {
            keeper.status = status;
            try {
                getHelper().getKeeperDao().update(keeper);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
}
