package com.calraria.baselibrary.net;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads Integer and int values leniently: null and "" become 0, and numbers sent as strings
 * ("12") are parsed. A fractional value is cut to its integer part. Anything else is a
 * JsonSyntaxException.
 */
public class AdapterIntegerDefault0 extends TypeAdapter<Integer> {

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return 0;
        }
        if (token == JsonToken.BOOLEAN) {
            throw new JsonSyntaxException("Expected an int but was a boolean at " + in.getPath());
        }
        String text = in.nextString().trim();
        if (text.isEmpty() || "null".equals(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(text);
            } catch (NumberFormatException e2) {
                throw new JsonSyntaxException("Expected an int but was \"" + text + "\" at " + in.getPath(), e2);
            }
        }
    }
}
