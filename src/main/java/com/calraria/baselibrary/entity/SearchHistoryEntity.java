package com.calraria.baselibrary.entity;

/**
 * Fields are public and can also be set through the chained setters. Both routes write the same
 * fields.
 */
public class SearchHistoryEntity {

    //历史记录itemId
    public int uid;
    //历史记录
    public String historyText;
    //记录时间
    public String time;

    public int getUid() {
        return uid;
    }

    public SearchHistoryEntity setUid(int uid) {
        this.uid = uid;
        return this;
    }

    public String getHistoryText() {
        return historyText;
    }

    public SearchHistoryEntity setHistoryText(String historyText) {
        this.historyText = historyText;
        return this;
    }

    /**
     * Kept as a plain string. No time format is checked here.
     */
    public String getTime() {
        return time;
    }

    public SearchHistoryEntity setTime(String time) {
        this.time = time;
        return this;
    }

    @Override
    public String toString() {
        return "SearchHistoryEntity{" +
                "uid=" + uid +
                ", historyText='" + historyText + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
