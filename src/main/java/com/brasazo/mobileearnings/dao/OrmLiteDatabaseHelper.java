/*
 * Opens the app's SQLite database and hands out cached ORMLite DAOs for the model classes. It also
 * builds and migrates the schema. Android calls onCreate for a database that does not exist yet.
 * onUpgrade runs when the stored version is lower than DATABASE_VERSION. Each getter fetches its
 * DAO once and keeps it in a field until close clears it. The manager classes build their own
 * instance of this helper and use only the getter for their model.
 */
package com.brasazo.mobileearnings.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.brasazo.mobileearnings.model.Earning;
import com.brasazo.mobileearnings.model.Feedback;
import com.brasazo.mobileearnings.model.Keeper;
import com.brasazo.mobileearnings.model.News;
import com.brasazo.mobileearnings.model.NewsV2;
import com.brasazo.mobileearnings.model.OfferObject;
import com.brasazo.mobileearnings.model.Redeem;
import com.brasazo.mobileearnings.model.UserProfile;

import java.sql.SQLException;

public class OrmLiteDatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Raising this number makes the open helper call onUpgrade with the stored version as
     * oldVersion. Each raise therefore needs a matching step there.
     */
    private static final int DATABASE_VERSION = 12;
    private static final String DATABASE_NAME = "mobileearnings.db";
    /**
     * Each DAO field stays null until its getter first runs.
     */
    private Dao<Earning, Integer> earningDao = null;
    private Dao<Redeem, Integer> redeemDao = null;
    private Dao<UserProfile, Integer> userProfileDao = null;
    private Dao<Keeper, Integer> keeperDao = null;
    private Dao<OfferObject, Integer> offerObjectDao = null;
    private Dao<News, Integer> newsDao = null;
    private Dao<Feedback, Integer> feedbackDao = null;
    private Dao<NewsV2, Integer> newsV2Dao = null;

    public OrmLiteDatabaseHelper(Context context) {
        // Passing null for the cursor factory uses the default cursors.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void close() {
        // After super.close(), this clears the cached earning, redeem, user profile, keeper and
        // news DAOs, so their getters fetch them again on next use. The offer, feedback and NewsV2
        // fields keep their values.
        super.close();
        earningDao = null;
        redeemDao = null;
        userProfileDao = null;
        keeperDao = null;
        newsDao = null;
    }

    public Dao<Earning, Integer> getEarningDao() {
        // Every getter below uses this pattern: on SQLException the field stays null, so null is
        // returned and the next call tries getDao again.
        if (earningDao == null) {
            try {
                earningDao = getDao(Earning.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return earningDao;
    }

    public Dao<Feedback, Integer> getFeedbackDao() {
        if (feedbackDao == null) {
            try {
                feedbackDao = getDao(Feedback.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return feedbackDao;
    }

    public Dao<Keeper, Integer> getKeeperDao() {
        if (keeperDao == null) {
            try {
                keeperDao = getDao(Keeper.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return keeperDao;
    }

    public Dao<News, Integer> getNewsDao() {
        if (newsDao == null) {
            try {
                newsDao = getDao(News.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return newsDao;
    }

    public Dao<NewsV2, Integer> getNewsV2Dao() {
        if (newsV2Dao == null) {
            try {
                newsV2Dao = getDao(NewsV2.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return newsV2Dao;
    }

    public Dao<OfferObject, Integer> getOfferObjectDao() {
        if (offerObjectDao == null) {
            try {
                offerObjectDao = getDao(OfferObject.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return offerObjectDao;
    }

    public Dao<Redeem, Integer> getRedeemDao() {
        if (redeemDao == null) {
            try {
                redeemDao = getDao(Redeem.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return redeemDao;
    }

    public Dao<UserProfile, Integer> getUserProfileDao() {
        if (userProfileDao == null) {
            try {
                userProfileDao = getDao(UserProfile.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return userProfileDao;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, final ConnectionSource connectionSource) {
        try {
            Log.i(OrmLiteDatabaseHelper.class.getName(), "onCreate");
            TableUtils.createTable(connectionSource, Earning.class);
            TableUtils.createTable(connectionSource, Redeem.class);
            TableUtils.createTable(connectionSource, UserProfile.class);
            TableUtils.createTable(connectionSource, Keeper.class);
            TableUtils.createTable(connectionSource, OfferObject.class);
            TableUtils.createTable(connectionSource, News.class);
            TableUtils.createTable(connectionSource, Feedback.class);
            TableUtils.createTable(connectionSource, NewsV2.class);
        } catch (SQLException e) {

            Log.e(OrmLiteDatabaseHelper.class.getName(), "Can't create database", e);
            // Throwing out of onCreate makes the open fail. The open helper therefore does not
            // record the version, and creation is tried again on the next open.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each branch runs when oldVersion is at or below its version, so every step from oldVersion on
     * runs in order; newVersion is not read.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, final ConnectionSource connectionSource,
                          int oldVersion, int newVersion) {
        // The earlier tables exist already; Keeper is the one table that no later step creates.
        if (oldVersion <= 2) {
            try {
                TableUtils.createTableIfNotExists(connectionSource, Keeper.class);
            } catch (SQLException e) {
                Log.e(OrmLiteDatabaseHelper.class.getName(), "Can't create Keeper table", e);
                throw new RuntimeException(e);
            }
        }
        if (oldVersion <= 3) {
            // The table name comes from the model class's simple name, so renaming the class
            // changes which table this statement targets.
            String ALTER_USER_PROFILE = "ALTER TABLE "
                    + UserProfile.class.getSimpleName()
                    + " ADD COLUMN social_id TEXT";
            // execSQL throws an unchecked exception if the column already exists. Nothing here
            // catches it, so the upgrade stops.
            sqLiteDatabase.execSQL(ALTER_USER_PROFILE);
        }
        // Example: with oldVersion 4, this step creates OfferObject with all its current columns
        // and the two ALTER steps below are skipped. With oldVersion 5 this step is skipped and
        // those ALTER steps add the four columns.
        if (oldVersion <= 4) {
            try {
                // Unlike the Keeper step, createTable has no existence check, so this step relies
                // on the table being absent at version 4 or below.
                TableUtils.createTable(connectionSource, OfferObject.class);
            } catch (SQLException e) {
                Log.e(OrmLiteDatabaseHelper.class.getName(), "Can't create OfferObject table", e);
                throw new RuntimeException(e);
            }
        }
        if (oldVersion <= 5) {
            try {
                // As above, createTable relies on News being absent at version 5 or below.
                TableUtils.createTable(connectionSource, News.class);
            } catch (SQLException e) {
                Log.e(OrmLiteDatabaseHelper.class.getName(), "Can't create News table", e);
                throw new RuntimeException(e);
            }
        }
        if (oldVersion <= 6) {
            try {
                // Relies on Feedback being absent at version 6 or below.
                TableUtils.createTable(connectionSource, Feedback.class);
            } catch (SQLException e) {
                Log.e(OrmLiteDatabaseHelper.class.getName(), "Can't create Feedback table", e);
                throw new RuntimeException(e);
            }
        }
        // SQLite fills the new INTEGER column with NULL for existing rows. A table made by step 4
        // in this upgrade has the column already.
        if (oldVersion > 4 && oldVersion <= 7) {
            String ALTER_OFFERS_OBJECT = "ALTER TABLE "
                    + OfferObject.class.getSimpleName()
                    + " ADD COLUMN needReview INTEGER";
            sqLiteDatabase.execSQL(ALTER_OFFERS_OBJECT);

        }
        // Three separate statements are needed because SQLite's ALTER TABLE adds only one column
        // at a time. As above, a table made by step 4 has them already.
        if (oldVersion > 4 && oldVersion <= 8) {
            String ALTER_OFFERS_OBJECT = "ALTER TABLE "
                    + OfferObject.class.getSimpleName()
                    + " ADD COLUMN needSearch INTEGER";
            sqLiteDatabase.execSQL(ALTER_OFFERS_OBJECT);
            ALTER_OFFERS_OBJECT = "ALTER TABLE "
                    + OfferObject.class.getSimpleName()
                    + " ADD COLUMN newDescription TEXT";
            sqLiteDatabase.execSQL(ALTER_OFFERS_OBJECT);
            ALTER_OFFERS_OBJECT = "ALTER TABLE "
                    + OfferObject.class.getSimpleName()
                    + " ADD COLUMN searchWords TEXT";
            sqLiteDatabase.execSQL(ALTER_OFFERS_OBJECT);
        }
        if (oldVersion <= 9) {
            try {
                // Relies on NewsV2 being absent at version 9 or below. onCreate makes this table
                // only for fresh databases.
                TableUtils.createTable(connectionSource, NewsV2.class);
            } catch (SQLException e) {
                Log.e(OrmLiteDatabaseHelper.class.getName(), "Can't create NewsV2 table", e);
                throw new RuntimeException(e);
            }
        }
        if (oldVersion <= 10) {
            String ALTER_REDEEM = "ALTER TABLE "
                    + Redeem.class.getSimpleName()
                    + " ADD COLUMN operator TEXT";
            // Redeem has been made by onCreate at every earlier version, so only the column is
            // added.
            sqLiteDatabase.execSQL(ALTER_REDEEM);
        }
        if (oldVersion <= 11) {
            String ALTER_EARNING = "ALTER TABLE "
                    + Earning.class.getSimpleName()
                    + " ADD COLUMN icon TEXT";
            // Existing Earning rows get NULL in the new icon column.
            sqLiteDatabase.execSQL(ALTER_EARNING);
        }
    }


}
