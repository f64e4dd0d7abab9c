/*
 * Holds a list of Hyinfo rows on top of BaseError for a multi-type list. Each Hyinfo implements
 * the adapter library's MultiItemEntity interface, and getItemType hands back the typeView int, so
 * an adapter using that interface picks a row layout from it. Apart from typeView, every field is
 * a String stored and returned unchanged.
 */
package com.calraria.baselibrary.entity.respond;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RespHyInfoEntgity extends BaseError {

    private List<Hyinfo> hyinfo;

    public List<Hyinfo> getHyinfo() {
        return hyinfo;
    }

    public void setHyinfo(List<Hyinfo> hyinfo) {
        this.hyinfo = hyinfo;
    }

    public static class Hyinfo implements MultiItemEntity {
        private String hy_id;
        private String diag_price;
        /**
         * Defaults to 0 when never set, so getItemType returns 0 for rows built without
         * setTypeView, and those rows are treated as item type 0.
         */
        private int typeView;
        /**
         * date, week, date_cn and period are separate strings with no link kept between them;
         * nothing here derives week from date.
         */
        private String date;
        private String week;
        private String date_cn;
        private String register_price;
        private String hy_status;
        private String period;
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTypeView() {
            return typeView;
        }

        public void setTypeView(int typeView) {
            this.typeView = typeView;
        }

        public String getDiag_price() {
            return diag_price;
        }

        public void setDiag_price(String diag_price) {
            this.diag_price = diag_price;
        }

        public String getHy_id() {
            return hy_id;
        }

        public void setHy_id(String hy_id) {
            this.hy_id = hy_id;
        }


        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getDate_cn() {
            return date_cn;
        }

        public void setDate_cn(String date_cn) {
            this.date_cn = date_cn;
        }

        public String getRegister_price() {
            return register_price;
        }

        public void setRegister_price(String register_price) {
            this.register_price = register_price;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getHy_status() {
            return hy_status;
        }

        public void setHy_status(String hy_status) {
            this.hy_status = hy_status;
        }

        /**
         * Returns the same value as getTypeView, so setTypeView is the only way to change a row's
         * item type.
         */
        @Override
        public int getItemType() {
            return typeView;
        }
    }
}
