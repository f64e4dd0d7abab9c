/*
 * A Gson adapter that reads a double by taking every non-null, non-boolean token as text and
 * parsing it. Missing values become 0, and anything that does not parse is rejected. Writing emits
 * null or the number unchanged, so a 0 that was read from a JSON null serializes back as 0, not
 * null.
 */
package com.calraria.baselibrary.net;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads Double and double values leniently: null and "" become 0, and numbers sent as strings
 * ("9.90") are parsed. Anything else is a JsonSyntaxException.
 */
public class AdapterDoubleDefault0 extends TypeAdapter<Double> {

    @Override
    public void write(JsonWriter out, Double value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Double read(JsonReader in) throws IOException {
        // peek does not consume the token, so its kind can be checked before choosing how to read
        // it.
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return 0D;
        }
        // nextString would throw IllegalStateException on a boolean; this check reports it as a
        // JsonSyntaxException that carries the path.
        if (token == JsonToken.BOOLEAN) {
            throw new JsonSyntaxException("Expected a double but was a boolean at " + in.getPath());
        }
        // nextString returns string and number tokens alike as text, so 9.9 and "9.90" take the
        // same path; trim makes "  " count as empty.
        String text = in.nextString().trim();
        // The literal text "null" is treated like a JSON null, so "null", "" and "  " all yield
        // 0.0.
        if (text.isEmpty() || "null".equals(text)) {
            return 0D;
        }
        try {
            // parseDouble also accepts forms such as "1e3", giving 1000.0, and "NaN".
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            // Keeps the NumberFormatException as the cause and adds the reader's path, for example
            // "abc" at $.price.
            throw new JsonSyntaxException("Expected a double but was \"" + text + "\" at " + in.getPath(), e);
        }
    }
}
