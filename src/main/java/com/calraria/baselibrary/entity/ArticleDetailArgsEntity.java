package com.calraria.baselibrary.entity;

/**
 * Arguments for opening one case article: the article and the doctor who wrote it. Both stay null
 * until set.
 */
public class ArticleDetailArgsEntity {

    private String articleId;
    private String doctorId;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }
}
