/*
 * Picks the payload type for an incoming container by looking at its data object: a code field
 * means Response, otherwise a byPassData array means ByPassDataSet. Anything else, or an exception
 * during detection, falls back to parsing with the raw container class.
 */
package com.alberio.quicsdk.msg.recv;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alberio.quicsdk.msg.QuicKitMsgContainer;

import java.lang.reflect.Type;

public class QuicKitRecvMsgDeserializer implements JsonDeserializer<QuicKitMsgContainer> {

    /**
     * A plain Gson without this adapter, so the nested fromJson calls do not come back into
     * deserialize.
     */
    Gson mGson = new Gson();

    Type mTypeTokenResponse = new TypeToken<QuicKitMsgContainer<QuicKitRecvMsg.Response>>() {
    }.getType();

    Type mTypeTokenBypassData = new TypeToken<QuicKitMsgContainer<QuicKitRecvMsg.ByPassDataSet>>() {
    }.getType();

    @Override
    public QuicKitMsgContainer deserialize(JsonElement json,
                                           Type typeOfT, JsonDeserializationContext context) {

        // Throws when the top-level JSON is not an object, since this line is outside the try.
        JsonObject jsonObject = json.getAsJsonObject();
        QuicKitMsgContainer data = null;

        try {
            // Throws ClassCastException when data or byPassData has another JSON kind, for example
            // a string; the catch then uses the untyped parse.
            JsonObject dataObj = jsonObject.getAsJsonObject("data");
            if (dataObj != null) {
                JsonElement codeObj = dataObj.get("code");
                if (codeObj != null) {
                    data = mGson.fromJson(jsonObject, mTypeTokenResponse);
                } else if (dataObj.getAsJsonArray("byPassData") != null) {
                    data = mGson.fromJson(jsonObject, mTypeTokenBypassData);
                }
            }

            // Reached when data is missing or matches neither shape.
            if (data == null) {
                data = mGson.fromJson(jsonObject, QuicKitMsgContainer.class);
            }
        } catch (Exception e) {
            data = mGson.fromJson(jsonObject, QuicKitMsgContainer.class);
        }

        return data;
    }
}
