/*
 * Holds one feedback message stored through ORMLite, keyed and indexed by feedbackId, with its
 * text, creation time, type and status as plain string or long columns.
 */
package com.brasazo.mobileearnings.model;

import com.j256.ormlite.field.DatabaseField;

public class Feedback {

    @DatabaseField(id = true, index = true, columnName = "feedback_id")
    public String feedbackId;
    @DatabaseField(columnName = "text")
    public String text;
    @DatabaseField(columnName = "type")
    public String type;
    @DatabaseField(columnName = "dateCreate")
    public long dateCreate;
    @DatabaseField(columnName = "status")
    public String status;
}
