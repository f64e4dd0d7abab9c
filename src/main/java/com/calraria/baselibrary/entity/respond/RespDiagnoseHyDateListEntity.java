/*
 * Holds a list of DateList entries on top of BaseError. Each entry is a flat record of four String
 * fields, hy_id, hy_price, hy_date and hy_period, stored without parsing.
 */
package com.calraria.baselibrary.entity.respond;

import java.util.List;

public class RespDiagnoseHyDateListEntity extends BaseError {

    /**
     * Stored and returned as the same reference. It is null when no list was set, which differs
     * from an empty list, so iterate only after a null check.
     */
    private List<DateList> dateList;

    public List<DateList> getDateList() {
        return dateList;
    }

    public void setDateList(List<DateList> dateList) {
        this.dateList = dateList;
    }

    public static class DateList {

        private String hy_id;
        private String hy_price;
        private String hy_date;
        private String hy_period;

        public String getHy_id() {
            return hy_id;
        }

        public void setHy_id(String hy_id) {
            this.hy_id = hy_id;
        }

        public String getHy_price() {
            return hy_price;
        }

        public void setHy_price(String hy_price) {
            this.hy_price = hy_price;
        }

        public String getHy_date() {
            return hy_date;
        }

        public void setHy_date(String hy_date) {
            this.hy_date = hy_date;
        }

        public String getHy_period() {
            return hy_period;
        }

        public void setHy_period(String hy_period) {
            this.hy_period = hy_period;
        }
    }
}
