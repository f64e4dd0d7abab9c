package com.calraria.baselibrary.entity.respond;

import java.util.List;

/**
 * Separate from RespRegisterHyDateEntity, whose DateInfo carries a period instead of a status.
 */
public class RespHyDateEntity extends BaseError {

    private List<DateInfo> dateInfo;

    public List<DateInfo> getDateInfo() {
        return dateInfo;
    }

    public void setDateInfo(List<DateInfo> dateInfo) {
        this.dateInfo = dateInfo;
    }

    public static class DateInfo {

        /**
         * A "yyyy-MM-dd" day.
         */
        private String date;
        /**
         * "0" none, "1" bookable, "2" full; other values are also seen, such as "-1".
         */
        private String status;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
