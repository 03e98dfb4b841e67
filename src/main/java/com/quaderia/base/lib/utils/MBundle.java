/*
 * Fills a Bundle by testing each value's type in a fixed order and calling the matching Bundle put
 * method, returning this so calls can be chained.
 */
package com.quaderia.base.lib.utils;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Chained Bundle builder: MBundle.getInstance().put(key, value)...genBundle(). Each getInstance()
 * starts a new, empty bundle.
 */
public class MBundle {

    private final Bundle bundle = new Bundle();

    private MBundle() {
    }

    public static MBundle getInstance() {
        return new MBundle();
    }

    /**
     * Stores the value under the Bundle type that matches its class; a null value is stored as
     * null.
     */
    @SuppressWarnings("unchecked")
    public MBundle put(String key, Object value) {
        if (value == null) {
            // A null value still creates the key, stored as a null String.
            bundle.putString(key, null);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof int[]) {
            bundle.putIntArray(key, (int[]) value);
        } else if (value instanceof String[]) {
            bundle.putStringArray(key, (String[]) value);
        } else if (value instanceof Bundle) {
            // Bundle is tested before Parcelable because a Bundle is itself Parcelable; in the
            // same way, Parcelable and String lists come before Serializable, which ArrayList also
            // is.
            bundle.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof ArrayList && isStringList((ArrayList<?>) value)) {
            // Only an ArrayList whose elements are all Strings qualifies. An empty list does,
            // while a list holding a null or an Integer falls through to putSerializable.
            bundle.putStringArrayList(key, (ArrayList<String>) value);
        } else if (value instanceof Serializable) {
            // Types not listed above, such as Short, still land here when they are serializable.
            bundle.putSerializable(key, (Serializable) value);
        } else {
            // Any value that matches no branch is stored as its toString text.
            bundle.putString(key, value.toString());
        }
        return this;
    }

    private static boolean isStringList(ArrayList<?> list) {
        for (Object o : list) {
            if (!(o instanceof String)) {
                return false;
            }
        }
        return true;
    }

    public Bundle genBundle() {
        // Returns the same Bundle every time, so puts made after genBundle also change a bundle
        // that was already handed out.
        return bundle;
    }
}
