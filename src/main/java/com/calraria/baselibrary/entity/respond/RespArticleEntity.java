/*
 * List response of article summaries, each with a cover, a title, and the patient's name, age and
 * diagnosis. Every field except haveTitle comes from the response. Gson leaves a missing boolean
 * false, so only an entry the app sets to true shows the section title.
 */
package com.calraria.baselibrary.entity.respond;

import java.util.List;

public class RespArticleEntity extends BaseError {

    private List<Article> article;

    public List<Article> getArticle() {
        return article;
    }

    public void setArticle(List<Article> article) {
        this.article = article;
    }

    public static class Article {

        private String id;
        private String cover;
        private String title;
        private String diagnosis;
        private String patient_name;
        /**
         * The age is text, not a number, so it is shown exactly as sent.
         */
        private String patient_age;
        /**
         * Local flag, not sent by the server: true on the first article of the doctor page, which
         * then shows the section title.
         */
        private boolean haveTitle;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public boolean isHaveTitle() {
            return haveTitle;
        }

        /**
         * Each fetch builds fresh objects with haveTitle false, so the mark has to be set again
         * after every reload.
         */
        public void setHaveTitle(boolean haveTitle) {
            this.haveTitle = haveTitle;
        }
    }
}
