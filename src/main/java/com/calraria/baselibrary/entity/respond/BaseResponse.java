package com.calraria.baselibrary.entity.respond;

/**
 * Envelope of every WebService call: the payload sits under response. T is not bounded, but all
 * Resp* payloads extend BaseError, so callers read response.error to tell success from failure.
 */
public class BaseResponse<T> {

    /**
     * A public final field, so Kotlin callers can smart-cast it after an is-check (for example
     * it.response is RespInfoEntity). Gson fills it by reflection after the constructor has run.
     */
    public final T response;

    public BaseResponse() {
        response = null;
    }

    public T getResponse() {
        return response;
    }
}
