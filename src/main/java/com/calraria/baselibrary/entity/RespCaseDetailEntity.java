/*
 * Response body of the case article request. The error inherited from BaseError and the detail
 * field are filled from the same JSON object. Callers check error first and only then read detail.
 * Every Detail field is a string, so numbers such as the age or the timestamp arrive as text and
 * are converted by whoever shows them.
 */
package com.calraria.baselibrary.entity;

import com.calraria.baselibrary.entity.respond.BaseError;

/**
 * Response of the case article detail request. detail is null when the server returns an error.
 */
public class RespCaseDetailEntity extends BaseError {

    /**
     * Has no initializer, so it reads null both on a server error and when the key is missing.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * One case article. content is HTML; time is the publish time in epoch seconds, as a string.
     */
    public static class Detail {

        /**
         * The id is kept as a string, so it can be passed back to the server unchanged.
         */
        private String id;
        private String title;
        private String cover;
        private String author;
        /**
         * It must be parsed and multiplied by 1000 before use with Java's millisecond time APIs,
         * e.g. "3600" becomes 3600000 ms.
         */
        private String time;
        private String diagnosis;
        private String patient_name;
        /**
         * A string, so whatever text the server sends, numeric or not, passes through without a
         * parse error.
         */
        private String patient_age;
        /**
         * HTML markup, so it has to be rendered, for example in a WebView; shown as plain text the
         * tags would appear.
         */
        private String content;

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

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDiagnosis() {
            return diagnosis;
        }

        public void setDiagnosis(String diagnosis) {
            this.diagnosis = diagnosis;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getPatient_age() {
            return patient_age;
        }

        public void setPatient_age(String patient_age) {
            this.patient_age = patient_age;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
