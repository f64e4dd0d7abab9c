package com.calraria.baselibrary.entity.respond;

/**
 * Plain result of calls that return no data of their own. Callers read error first and then status.
 */
public class RespBaseData extends BaseError {

    /**
     * Result flag such as "success", "on" or "1", depending on the call; null when the server sends
     * none.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
