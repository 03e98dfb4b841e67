/*
 * Lets String fields accept scalar JSON tokens: read peeks at the next token and branches on its
 * kind, and write never emits a JSON null.
 */
package com.dalrorex.gongxiangApp.http;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson 的 String 读写：null 读写为 ""，数字、布尔按文本读。
 */
public class StringConverter extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        out.value(value == null ? "" : value);
    }

    @Override
    public String read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return "";
        }
        if (token == JsonToken.BOOLEAN) {
            return String.valueOf(in.nextBoolean());
        }
        // nextString also accepts numbers and returns their literal text, e.g. 12.50 gives
        // "12.50"; an object or array token makes it throw IllegalStateException.
        return in.nextString();
    }
}
