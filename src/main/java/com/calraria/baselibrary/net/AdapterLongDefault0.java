package com.calraria.baselibrary.net;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads Long and long values leniently: null and "" become 0, and numbers sent as strings
 * ("1700000000") are parsed. A fractional value is cut to its integer part. Anything else is a
 * JsonSyntaxException.
 */
public class AdapterLongDefault0 extends TypeAdapter<Long> {

    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return 0L;
        }
        if (token == JsonToken.BOOLEAN) {
            throw new JsonSyntaxException("Expected a long but was a boolean at " + in.getPath());
        }
        String text = in.nextString().trim();
        if (text.isEmpty() || "null".equals(text)) {
            return 0L;
        }
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(text);
            } catch (NumberFormatException e2) {
                throw new JsonSyntaxException("Expected a long but was \"" + text + "\" at " + in.getPath(), e2);
            }
        }
    }
}
