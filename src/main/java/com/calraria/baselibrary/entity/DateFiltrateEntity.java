package com.calraria.baselibrary.entity;

/**
 * One cell of the date filter row. content is the shown text, date the day's local midnight in
 * epoch milliseconds as a string (null for the "不限日期" cell), isSelect the highlight.
 */
public class DateFiltrateEntity {

    private String content;
    private String date;
    private boolean isSelect;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Same value as isSelect(); lets Kotlin callers write the flag as either isSelect or select.
     */
    public boolean getSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
