package com.calraria.baselibrary.entity.respond;

public class RespDiagnoseRoomDetailEntity extends BaseError {

    /**
     * Seconds until the diagnosis starts, as a String. The presenter replaces null or empty with
     * "0".
     */
    private String timeRemainDiag;
    /**
     * Seconds until the room may be entered, as a String. Also defaulted to "0" by the presenter.
     */
    private String timeRemainEntry;
    private String userID;
    private String userSig;

    public String getTimeRemainDiag() {
        return timeRemainDiag;
    }

    public void setTimeRemainDiag(String timeRemainDiag) {
        this.timeRemainDiag = timeRemainDiag;
    }

    public String getTimeRemainEntry() {
        return timeRemainEntry;
    }

    public void setTimeRemainEntry(String timeRemainEntry) {
        this.timeRemainEntry = timeRemainEntry;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
