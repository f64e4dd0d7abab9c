/*
 * One page of live lectures for a department tab. Each LiveList holds what a list row shows plus
 * the id that opens the live room. Counts and status stay strings, so the list shows them without
 * parsing.
 */
package com.calraria.baselibrary.entity.live;

import com.calraria.baselibrary.entity.respond.BaseError;

import java.util.List;

/**
 * One page of live lectures of a department.
 */
public class LiveListEntity extends BaseError {

    /**
     * Null on error or when the key is missing. Callers must treat null and empty as "no lectures
     * on this page".
     */
    private List<LiveList> list;

    public List<LiveList> getList() {
        return list;
    }

    public void setList(List<LiveList> list) {
        this.list = list;
    }

    /**
     * status: "1" about to start, "2" live, "3" uploading, "4" finished. click_num and msg_num are
     * shown as they come.
     */
    public static class LiveList {

        /**
         * Passed on to fetch the matching LiveDetailEntity when a row is opened.
         */
        private String id;
        private String title;
        private String pic;
        private String doctor_name;
        private String department;
        /**
         * A string, so a value the server has already formatted is shown as it comes, with no
         * number format applied.
         */
        private String click_num;
        private String msg_num;
        /**
         * Compared as text, so "2" matches but a numeric 2 would not. A code outside "1" to "4"
         * falls into none of the listed cases.
         */
        private String status;
        /**
         * The web page link handed to sharing, kept per lecture so a row can be shared without
         * loading the detail first.
         */
        private String share_h5;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getClick_num() {
            return click_num;
        }

        public void setClick_num(String click_num) {
            this.click_num = click_num;
        }

        public String getMsg_num() {
            return msg_num;
        }

        public void setMsg_num(String msg_num) {
            this.msg_num = msg_num;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getShare_h5() {
            return share_h5;
        }

        public void setShare_h5(String share_h5) {
            this.share_h5 = share_h5;
        }
    }
}
