/*
 * Holds one news item persisted with ORMLite, keyed and indexed by newsId and carrying a title,
 * description and creation time.
 */
package com.brasazo.mobileearnings.model;

import com.j256.ormlite.field.DatabaseField;

public class News {

    @DatabaseField(id = true, index = true, columnName = "news_id")
    public String newsId;
    @DatabaseField(columnName = "title")
    public String title;
    @DatabaseField(columnName = "description")
    public String description;
    @DatabaseField(columnName = "dateCreate")
    public long dateCreate;
}
