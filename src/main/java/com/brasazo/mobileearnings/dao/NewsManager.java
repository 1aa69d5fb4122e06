/*
 * Stores and reads News rows through the DAO from OrmLiteDatabaseHelper, held by one lazily
 * created instance with its own helper. Reads return an empty list or null when a SQLException
 * occurs, and writes and deletes just print the error.
 */
package com.brasazo.mobileearnings.dao;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.brasazo.mobileearnings.MobileEarningsApp;
import com.brasazo.mobileearnings.model.News;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class NewsManager {
    private OrmLiteDatabaseHelper helper;

    private static NewsManager instance;

    private NewsManager() {
        helper = new OrmLiteDatabaseHelper(MobileEarningsApp.getInstance());
    }

    private OrmLiteDatabaseHelper getHelper() {
        return helper;
    }

    public static NewsManager getInstance() {
        if (instance == null) {
            instance = new NewsManager();
        }
        return instance;
    }

    public void deleteAll() {
        try {
            DeleteBuilder<News, Integer> deleteBuilder = getHelper().getNewsDao().deleteBuilder();
            // No where clause, so every News row is deleted.
            deleteBuilder.delete();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<News> getAllNews() {
        List<News> result = new ArrayList<News>();
        try {
            QueryBuilder<News, Integer> queryBuilder = getHelper().getNewsDao().queryBuilder();
            // Descending on dateCreate: newest news first.
            queryBuilder.orderBy("dateCreate", false);
            result = queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    public News getNewsById(String newsId) {
        News news = null;
        try {
            QueryBuilder<News, Integer> queryBuilder = getHelper().getNewsDao().queryBuilder();
            queryBuilder.where().eq("news_id", newsId);
            // First row with this news_id, or null if none matches or the query fails.
            news = queryBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return news;
    }

    public void saveNews(List<News> results) {
        try {
            // Inserts every item as a new row. Calling this twice with the same list stores each
            // item twice unless a table constraint refuses it.
            getHelper().getNewsDao().create(results);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
