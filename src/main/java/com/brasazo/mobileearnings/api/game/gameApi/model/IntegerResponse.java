package com.brasazo.mobileearnings.api.game.gameApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Wraps a single integer result in a JSON object, read from the property named result.
 */
@SuppressWarnings("javadoc")
public final class IntegerResponse extends GenericJson {

    /**
     * The value may be {@code null}.
     */
    @Key
    private Integer result;

    /**
     * @return value or {@code null} for none
     */
    public Integer getResult() {
        // Null when the response has no result property.
        return result;
    }

    @Override
    public IntegerResponse set(String fieldName, Object value) {
        // A declared name sets the field and any other name becomes an extra property; returns
        // this for chaining.
        return (IntegerResponse) super.set(fieldName, value);
    }

    @Override
    public IntegerResponse clone() {
        return (IntegerResponse) super.clone();
    }

    /**
     * @param result result or {@code null} for none
     */
    public IntegerResponse setResult(Integer result) {
        this.result = result;
        return this;
    }

}
