package com.brasazo.mobileearnings.api.keeperApi.model;

/**
 * Model definition for CollectionResponseKeeper.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working with the keeperApi.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseKeeper extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.util.List<Keeper> items;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String nextPageToken;

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<Keeper> getItems() {
        // Returns null, not an empty list, when the JSON had no items key, so callers must check
        // for null before iterating.
        return items;
    }

    /**
     * @param items items or {@code null} for none
     */
    public CollectionResponseKeeper setItems(java.util.List<Keeper> items) {
        this.items = items;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.String getNextPageToken() {
        // Null when the response carried no nextPageToken key; the value is passed through
        // unchanged.
        return nextPageToken;
    }

    /**
     * @param nextPageToken nextPageToken or {@code null} for none
     */
    public CollectionResponseKeeper setNextPageToken(java.lang.String nextPageToken) {
        this.nextPageToken = nextPageToken;
        return this;
    }

    @Override
    public CollectionResponseKeeper set(String fieldName, Object value) {
        // A name matching a @Key field updates that field; any other name is kept as an extra key
        // and written back out with the JSON.
        return (CollectionResponseKeeper) super.set(fieldName, value);
    }

    @Override
    public CollectionResponseKeeper clone() {
        // Narrows the return type so callers need no cast.
        return (CollectionResponseKeeper) super.clone();
    }

    static {
        // keeps Keeper referenced as the element type of items
        com.google.api.client.util.Data.nullOf(Keeper.class);
    }

}
