/*
 * Holds the past dialogue of a live room, in the same code, error and data shape as the question
 * record. DataDTO has no reply list, so each entry is one standalone message.
 */
package com.calraria.baselibrary.entity.live;

import java.util.List;

/**
 * Past dialogue of a live room, in the same shape as LiveQuestionRecordEntity: code 200 means
 * success, otherwise error holds the message.
 */
public class LiveRecordEntity {

    /**
     * An int with no initializer reads 0 when absent, and only 200 means success.
     */
    private int code;
    private String error;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * A separate class from LiveQuestionRecordEntity.DataDTO despite the matching fields, so the
     * two cannot be assigned to each other.
     */
    public static class DataDTO {

        private String content;
        private String from_name;
        /**
         * The avatar image url is shown beside from_name, and both are strings that stay null if
         * the key is missing.
         */
        private String avatar;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFrom_name() {
            return from_name;
        }

        public void setFrom_name(String from_name) {
            this.from_name = from_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
