/*
 * Stores, reads and removes OfferObject rows through the DAO from OrmLiteDatabaseHelper, using one
 * lazily created instance that owns its helper. Lookups and removals go by the offer_id column.
 * Every method catches and prints SQLException, returning an empty list or null instead of
 * throwing.
 */
package com.brasazo.mobileearnings.dao;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.brasazo.mobileearnings.MobileEarningsApp;
import com.brasazo.mobileearnings.model.OfferObject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class OfferObjectManager {
    private OrmLiteDatabaseHelper helper;

    private static OfferObjectManager instance;

    private OfferObjectManager() {
        helper = new OrmLiteDatabaseHelper(MobileEarningsApp.getInstance());
    }

    private OrmLiteDatabaseHelper getHelper() {
        return helper;
    }

    public static OfferObjectManager getInstance() {
        if (instance == null) {
            instance = new OfferObjectManager();
        }
        return instance;
    }

    public void deleteAll() {
        try {
            DeleteBuilder<OfferObject, Integer> deleteBuilder = getHelper().getOfferObjectDao().deleteBuilder();
            // Unfiltered delete: all OfferObject rows are removed.
            deleteBuilder.delete();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<OfferObject> getAllObjectOffers() {
        List<OfferObject> result = new ArrayList<OfferObject>();
        try {
            QueryBuilder<OfferObject, Integer> queryBuilder = getHelper().getOfferObjectDao().queryBuilder();
            // No orderBy is set, so rows come back in whatever order the database returns them.
            result = queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    public OfferObject getObjectOffer(String offerId) {
        OfferObject result = null;
        try {
            QueryBuilder<OfferObject, Integer> queryBuilder = getHelper().getOfferObjectDao().queryBuilder();
            queryBuilder.where().eq("offer_id", offerId);
            // Only the first match is returned, or null if no row has this offer_id or the query
            // fails.
            result = queryBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void removeOfferObject(String offerId) {
        try {
            DeleteBuilder<OfferObject, Integer> deleteBuilder = getHelper().getOfferObjectDao().deleteBuilder();
            // Deletes every row with this offer_id, not just the first one.
            deleteBuilder.where().eq("offer_id", offerId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void saveOfferObject(List<OfferObject> offerObjects) {
        try {
            // Each object in the list is inserted as a new row.
            getHelper().getOfferObjectDao().create(offerObjects);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
