/*
 * Stores and reads Feedback rows through the DAO from OrmLiteDatabaseHelper. The lazily created
 * single instance owns its helper. Every method catches SQLException and prints it, returning an
 * empty list, null or nothing in place of an error.
 */
package com.brasazo.mobileearnings.dao;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.brasazo.mobileearnings.MobileEarningsApp;
import com.brasazo.mobileearnings.model.Feedback;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class FeedbackManager {
    private OrmLiteDatabaseHelper helper;

    private static FeedbackManager instance;

    private FeedbackManager() {
        helper = new OrmLiteDatabaseHelper(MobileEarningsApp.getInstance());
    }

    private OrmLiteDatabaseHelper getHelper() {
        return helper;
    }

    public static FeedbackManager getInstance() {
        if (instance == null) {
            instance = new FeedbackManager();
        }
        return instance;
    }

    public void deleteAll() {
        try {
            DeleteBuilder<Feedback, Integer> deleteBuilder = getHelper().getFeedbackDao().deleteBuilder();
            // With no where clause, the delete clears the whole Feedback table.
            deleteBuilder.delete();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<Feedback> getAllFeedback() {
        List<Feedback> result = new ArrayList<Feedback>();
        try {
            QueryBuilder<Feedback, Integer> queryBuilder = getHelper().getFeedbackDao().queryBuilder();
            // false gives descending order on dateCreate, so the newest feedback is first.
            queryBuilder.orderBy("dateCreate", false);
            result = queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Feedback getFeedbackById(String feedbackId) {
        Feedback feedback = null;
        try {
            QueryBuilder<Feedback, Integer> queryBuilder = getHelper().getFeedbackDao().queryBuilder();
            queryBuilder.where().eq("feedback_id", feedbackId);
            // Returns the first row whose feedback_id matches, or null if there is none or the
            // query fails.
            feedback = queryBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return feedback;
    }

    public void saveFeedback(Feedback feedback) {
        try {
            // create always inserts the given object as a new row. It does not update an existing
            // one with the same feedback_id.
            getHelper().getFeedbackDao().create(feedback);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    
    public void saveFeedbacks(List<Feedback> results) {
        try {
            // Each element becomes a new row; a failure part way is only printed.
            getHelper().getFeedbackDao().create(results);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
