/*
 * Room entity for one row of the search table, holding a search string and its time as text under
 * a generated id. The public fields map to the column names given in ColumnInfo, and the chainable
 * setters fill them before the row is saved.
 */
package com.calraria.baselibrary.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "search")
public class SearchHistoryEntity {

    //历史记录itemId
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "search_id")
    public int uid;
    //历史记录
    @ColumnInfo(name = "historyText")
    public String historyText;
    //记录时间
    @ColumnInfo(name = "timestamp")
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
