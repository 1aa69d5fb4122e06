/*
 * Reads and writes NewsV2 rows through the DAO from OrmLiteDatabaseHelper, using one lazily
 * created instance with its own helper. The type queries build an OR of equality tests on the type
 * column and sort by dateCreate, newest first. Each method catches SQLException and prints it.
 * Reads then return an empty list or null, and writes have no effect.
 */
package com.brasazo.mobileearnings.dao;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.brasazo.mobileearnings.MobileEarningsApp;
import com.brasazo.mobileearnings.model.NewsV2;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Manage database storage for newsV2 items
 */
public class NewsV2Manager {

    private OrmLiteDatabaseHelper helper;

    private static NewsV2Manager instance;

    private NewsV2Manager() {
        helper = new OrmLiteDatabaseHelper(MobileEarningsApp.getInstance());
    }

    private OrmLiteDatabaseHelper getHelper() {
        return helper;
    }

    public static NewsV2Manager getInstance() {
        if (instance == null) {
            instance = new NewsV2Manager();
        }
        return instance;
    }

    public void deleteAll() {
        try {
            DeleteBuilder<NewsV2, Integer> deleteBuilder = getHelper().getNewsV2Dao().deleteBuilder();
            // The delete has no filter and empties the NewsV2 table.
            deleteBuilder.delete();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<NewsV2> getAllNews() {
        List<NewsV2> result = new ArrayList<>();
        try {
            QueryBuilder<NewsV2, Integer> qb = getHelper().getNewsV2Dao().queryBuilder();
            qb.orderBy("dateCreate", false);
            // On a query error the empty list from above is returned.
            result = qb.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    public NewsV2 getNewsById(String newsId) {
        NewsV2 news = null;
        try {
            QueryBuilder<NewsV2, Integer> qb = getHelper().getNewsV2Dao().queryBuilder();
            qb.where().eq("news_id", newsId);
            // Returns null when no row has this news_id or the query fails.
            news = qb.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return news;
    }

    public List<NewsV2> getNewsByType(String type) {
        List<NewsV2> result = new ArrayList<>();
        try {
            QueryBuilder<NewsV2, Integer> qb = getHelper().getNewsV2Dao().queryBuilder();
            // Both sides of the OR compare to the same value, so the filter matches exactly the
            // rows whose type equals type.
            Where<NewsV2, Integer> where = qb.where();
            where.eq("type", type)
                    .or()
                    .eq("type", type);
            // Sorting is set after the where clause; ORMLite applies both to the one query.
            qb.orderBy("dateCreate", false);
            result = qb.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    public List<NewsV2> getNewsByTypes(String type1, String type2, String type3) {
        List<NewsV2> result = new ArrayList<>();
        try {
            QueryBuilder<NewsV2, Integer> qb = getHelper().getNewsV2Dao().queryBuilder();
            // Matches rows whose type equals any of the three values. For example, ("a", "b", "b")
            // returns rows of type a or b.
            Where<NewsV2, Integer> where = qb.where();
            where.eq("type", type1)
                    .or()
                    .eq("type", type2)
                    .or()
                    .eq("type", type3);
            qb.orderBy("dateCreate", false);
            result = qb.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void saveNews(List<NewsV2> results) {
        try {
            // Every element is inserted as a new row.
            getHelper().getNewsV2Dao().create(results);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
