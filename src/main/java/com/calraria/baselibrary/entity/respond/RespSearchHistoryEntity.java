/*
 * Wraps a list of History entries next to whatever BaseError carries, each entry holding one
 * keyword string; the getter returns the stored list itself, or null if it was never set.
 */
package com.calraria.baselibrary.entity.respond;

import java.util.List;

public class RespSearchHistoryEntity extends BaseError {

    private List<History> history;

    public List<History> getHistory() {
        return history;
    }

    public void setHistory(List<History> history) {
        this.history = history;
    }

    public static class History {

        private String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
