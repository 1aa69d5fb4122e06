package com.brasazo.mobileearnings.api.keeperV2Api.model;

/**
 * Model definition for CollectionResponseKeeperV2.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working with the keeperV2Api.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseKeeperV2 extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.util.List<KeeperV2> items;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String nextPageToken;

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<KeeperV2> getItems() {
        // Returns null, not an empty list, when the JSON had no items key, so callers must check
        // for null before iterating.
        return items;
    }

    /**
     * @param items items or {@code null} for none
     */
    public CollectionResponseKeeperV2 setItems(java.util.List<KeeperV2> items) {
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
    public CollectionResponseKeeperV2 setNextPageToken(java.lang.String nextPageToken) {
        this.nextPageToken = nextPageToken;
        return this;
    }

    @Override
    public CollectionResponseKeeperV2 set(String fieldName, Object value) {
        // A name matching a @Key field updates that field; any other name is kept as an extra key
        // and written back out with the JSON.
        return (CollectionResponseKeeperV2) super.set(fieldName, value);
    }

    @Override
    public CollectionResponseKeeperV2 clone() {
        // Narrows the return type so callers need no cast.
        return (CollectionResponseKeeperV2) super.clone();
    }

    static {
        // keeps KeeperV2 referenced as the element type of items
        com.google.api.client.util.Data.nullOf(KeeperV2.class);
    }

}
