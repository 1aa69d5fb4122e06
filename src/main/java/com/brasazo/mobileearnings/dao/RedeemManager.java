/*
 * Stores and reads Redeem rows through one shared instance, whose ORMLite helper is built from the
 * application object the first time getInstance runs. Each method opens a query, delete or update
 * builder on the redeem DAO and runs it once. On SQLException it prints the stack trace instead of
 * rethrowing, so callers get an empty list, null or no change rather than an error. Lookups filter
 * on the date, comment, redeem_id, status and type columns, and saves insert new rows.
 */
package com.brasazo.mobileearnings.dao;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.brasazo.mobileearnings.MobileEarningsApp;
import com.brasazo.mobileearnings.model.Redeem;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RedeemManager {

    /**
     * Created lazily by the first getInstance call and then reused for every later call.
     */
    private static RedeemManager instance;

    private OrmLiteDatabaseHelper helper;

    private RedeemManager() {
        helper = new OrmLiteDatabaseHelper(MobileEarningsApp.getInstance());
    }

    private OrmLiteDatabaseHelper getHelper() {
        return helper;
    }

    public static RedeemManager getInstance() {
        if (instance == null) {
            instance = new RedeemManager();
        }
        return instance;
    }

    public void deleteAll() {
        try {
            // A delete builder with no where clause removes every row in the redeem table.
            DeleteBuilder<Redeem, Integer> redeemDeleteBuilder = getHelper().getRedeemDao().deleteBuilder();
            redeemDeleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing false to orderBy sorts the date column descending, so the newest redeems come first.
     * If the query throws, the empty list created here is returned.
     */
    public List<Redeem> getAllRedeem() {
        List<Redeem> redeems = new ArrayList<>();
        try {
            QueryBuilder<Redeem, Integer> builder = getHelper().getRedeemDao().queryBuilder();
            builder.orderBy("date", false);
            redeems = builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return redeems;
    }

    public List<Redeem> getRedeemByComment(String comment) {
        List<Redeem> redeems = new ArrayList<>();
        try {
            QueryBuilder<Redeem, Integer> builder = getHelper().getRedeemDao().queryBuilder();
            builder.where().eq("comment", comment);
            redeems = builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return redeems;
    }

    public List<Redeem> getRedeemByDate(long date) {
        List<Redeem> redeems = new ArrayList<>();
        try {
            QueryBuilder<Redeem, Integer> builder = getHelper().getRedeemDao().queryBuilder();
            // Strictly later than the given time, so a row whose date equals it is left out: with
            // date 1000, a row at 1001 matches and a row at 1000 does not.
            builder.where().gt("date", date);
            redeems = builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return redeems;
    }

    public Redeem getRedeemById(String redeemId) {
        Redeem redeem = null;
        try {
            QueryBuilder<Redeem, Integer> builder = getHelper().getRedeemDao().queryBuilder();
            builder.where().eq("redeem_id", redeemId);
            // queryForFirst yields null when no row has this redeem_id, and that null is returned.
            // If several rows match, only the first one returned is used.
            redeem = builder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return redeem;
    }

    public List<Redeem> getRedeemByStatus(String status) {
        List<Redeem> redeems = new ArrayList<>();
        try {
            QueryBuilder<Redeem, Integer> builder = getHelper().getRedeemDao().queryBuilder();
            builder.where().eq("status", status);
            // Filtered rows are also sorted newest first, as in getAllRedeem.
            builder.orderBy("date", false);
            redeems = builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return redeems;
    }

    public List<Redeem> getRedeemByType(String type) {
        List<Redeem> redeems = new ArrayList<>();
        try {
            QueryBuilder<Redeem, Integer> builder = getHelper().getRedeemDao().queryBuilder();
            builder.where().eq("type", type);
            redeems = builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return redeems;
    }

    /**
     * Builds a new entity field by field and inserts it. No lookup by redeemId is done before the
     * insert.
     */
    public void saveRedeem(String redeemId, String status, String type,
                           long timestamp, float redeemCount, String comment, String operator) {
        Redeem redeemObject = new Redeem();
        redeemObject.status = status;
        redeemObject.redeemId = redeemId;
        redeemObject.type = type;
        redeemObject.date = timestamp;
        redeemObject.count = redeemCount;
        redeemObject.comment = comment;
        redeemObject.operator = operator;
        try {
            getHelper().getRedeemDao().create(redeemObject);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void saveRedeems(List<Redeem> redeemList) {
        try {
            // Inserts each Redeem in the list as a new row.
            getHelper().getRedeemDao().create(redeemList);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the first row with this redeem_id, changes only its status and writes the whole row
     * back. An unknown id leaves the table unchanged.
     */
    public void updateRedeemStatus(String redeemId, String status) {
        try {
            QueryBuilder<Redeem, Integer> builder = getHelper().getRedeemDao().queryBuilder();
            builder.where().eq("redeem_id", redeemId);
            Redeem redeem = builder.queryForFirst();
            if (redeem != null) {
                redeem.status = status;
                getHelper().getRedeemDao().update(redeem);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
