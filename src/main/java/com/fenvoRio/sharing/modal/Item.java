/*
 * Keeps a transfer item as a map of named properties and reads numeric properties back from either
 * Number values or decimal strings, with a flag that chooses between an error and 0.
 */
package com.fenvoRio.sharing.modal;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;

/**
 * One transfer item described by named properties.
 */
public class Item implements Serializable {
    /**
     * The field is final, so only the map's contents change. Because Item is Serializable, every
     * value put here must itself be serializable, or serializing the item fails.
     */
    protected final HashMap<String, Object> mProperties = new HashMap<>();

    /**
     * A missing or non-numeric property is an error when required, otherwise 0.
     */
    public long getLongProperty(String key, boolean required) throws IOException {
        Object value = mProperties.get(key);
        if (value instanceof Number) {
            // A non-integral Number is narrowed, so a Double of 3.9 gives 3.
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                // "42" gives 42, while "4.2" or "abc" throws and falls through to the required
                // check below.
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                if (required) {
                    throw new IOException("invalid value for " + key);
                }
                return 0;
            }
        }
        // Reached when the key is absent, when it maps to null, or when the value is neither a
        // Number nor a String, such as a Boolean.
        if (required) {
            throw new IOException("missing " + key);
        }
        return 0;
    }
}
