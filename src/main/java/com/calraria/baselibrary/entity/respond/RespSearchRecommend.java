/*
 * Same shape as RespSearchHistoryEntity, but Recommend is a distinct nested class, so code written
 * for History entries will not accept Recommend entries.
 */
package com.calraria.baselibrary.entity.respond;

import java.util.List;

public class RespSearchRecommend extends BaseError {

    private List<Recommend> recommend;

    public List<Recommend> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<Recommend> recommend) {
        this.recommend = recommend;
    }

    public static class Recommend {

        private String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
