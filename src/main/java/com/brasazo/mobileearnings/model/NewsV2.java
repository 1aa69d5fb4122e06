/*
 * Stores a news item with the same columns as News, plus a type string and an image string.
 */
package com.brasazo.mobileearnings.model;

import com.j256.ormlite.field.DatabaseField;

public class NewsV2 {

    @DatabaseField(id = true, index = true, columnName = "news_id")
    public String newsId;
    @DatabaseField(columnName = "title")
    public String title;
    @DatabaseField(columnName = "description")
    public String description;
    @DatabaseField(columnName = "dateCreate")
    public long dateCreate;
    /**
     * Plain text column; NewsType offers matching strings, but nothing here enforces them.
     */
    @DatabaseField(columnName = "type")
    public String type;
    @DatabaseField(columnName = "image")
    public String image;
}
