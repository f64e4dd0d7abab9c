package com.calraria.baselibrary.entity.respond;

import java.util.List;

/**
 * Separate from RespHyDateEntity, whose DateInfo carries a status instead of a period.
 */
public class RespRegisterHyDateEntity extends BaseError {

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
         * "am" or "pm".
         */
        private String period;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }
    }
}
