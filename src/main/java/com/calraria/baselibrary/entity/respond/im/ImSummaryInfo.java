package com.calraria.baselibrary.entity.respond.im;

/**
 * Doctor's conclusion card, sent as JSON content of a chat message.
 */
public class ImSummaryInfo {

    /**
     * Case summary.
     */
    private String disease;
    /**
     * Handling suggestion.
     */
    private String detail;

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
