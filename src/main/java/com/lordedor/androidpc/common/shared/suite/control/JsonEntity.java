/*
 * Base for Gson-backed data classes: each subclass supplies its own Type through getType, and
 * these methods serialize with it, either keeping null fields or dropping them, and parse text
 * back into a new instance.
 */
package com.lordedor.androidpc.common.shared.suite.control;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

public abstract class JsonEntity {

    private final static String TAG = "a";

    public abstract Type getType();

    public byte[] getByte() {
        byte[] buf = null;
        try {
            buf = this.toJson().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Log.e(TAG, "String UTF-8 encoding Error");
            buf = this.toJson().getBytes();
        }
        return buf;
    }

    public byte[] getByteNullSkip() {
        return this.toJsonNullSkip().getBytes();
    }

    public String toJson() {
        // serializeNulls writes unset fields as "key": null, so readers see every key.
        return new GsonBuilder().serializeNulls().create().toJson(this, getType());
    }
    
    public String toJsonNullSkip() {
        return new Gson().toJson(this, getType());
    }

    public JsonEntity fromJson(final String json) {
        JsonEntity target = null;
        // A null or empty string returns null without parsing; the receiver only supplies the type
        // and is never filled.
        if (!TextUtils.isEmpty(json)) {
            target = (JsonEntity) new Gson().fromJson(json, this.getType());
        }
        return target;
    }
    
}
