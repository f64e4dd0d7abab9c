/*
 * Captures List<RedEnvelopeRecord> as a Gson type token for parsing record arrays.
 */
package com.zalrerex.cloudlivepublish.model.gson;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class RedEnvelopeRecordListType extends TypeToken<List<GetRedEnvelopeRecordsGson.RedEnvelopeRecord>> {
}
