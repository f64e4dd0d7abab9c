/*
 * Response for booking a diagnosis slot: the doctor's id and name, the price, and a list of
 * offered times. Each DiagTime carries the day, am or pm, a five-character clock time that the
 * picker matches on, and a timestamp string to send back. A choice made by date, period and time
 * is therefore turned into that entry's timestamp for the submit call.
 */
package com.calraria.baselibrary.entity.respond;

import java.util.List;

public class RespHyDetailDiagnoseEntity extends BaseError {

    private Doctor doctor;
    /**
     * The price as a String. Parse it before comparing it numerically.
     */
    private String diag_price;
    /**
     * Callers read the first entry without a check, so the server must send at least one.
     */
    private List<DiagTime> diag_time;

    public Doctor getDoctor() {
        return doctor;
    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }

    public String getDiag_price() {
        return diag_price;
    }

    public void setDiag_price(String diag_price) {
        this.diag_price = diag_price;
    }

    public List<DiagTime> getDiag_time() {
        return diag_time;
    }

    public void setDiag_time(List<DiagTime> diag_time) {
        this.diag_time = diag_time;
    }

    /**
     * Keeps only the id and name. Gson ignores any other doctor keys in the JSON.
     */
    public static class Doctor {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class DiagTime {

        /**
         * The day of the slot as text. Several entries may share one date and differ only by
         * period and time.
         */
        private String date;
        /**
         * "am" or "pm".
         */
        private String period;
        /**
         * Five characters, such as "09:30"; the picker matches on them.
         */
        private String time;
        /**
         * Sent back as hy_time when the booking is submitted.
         */
        private String timestamp;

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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
