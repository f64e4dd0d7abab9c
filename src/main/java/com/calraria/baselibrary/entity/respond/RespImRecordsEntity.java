package com.calraria.baselibrary.entity.respond;

import com.calraria.baselibrary.entity.respond.im.ImPatientInfo;
import com.calraria.baselibrary.entity.respond.im.ImSummaryInfo;
import java.util.List;

public class RespImRecordsEntity extends BaseError {

    /**
     * One page of history, newest first.
     */
    private List<Record> record;

    public List<Record> getRecord() {
        return record;
    }

    public void setRecord(List<Record> record) {
        this.record = record;
    }

    public static class Record {

        /**
         * View type code "1" to "8". The chat screen works it out from style and sender, so the
         * server value is overwritten.
         */
        private String type;
        /**
         * "0" text, "1" image, "4" summary, "5" patient card.
         */
        private String style;
        private String channel;
        /**
         * Epoch seconds as a String.
         */
        private String create_time;
        /**
         * Text, an image URL, or the JSON of a patient or summary card.
         */
        private String content;
        private String from_role;
        private String from_uid;
        private String from_avatar;
        private String fw_id;
        /**
         * Parsed locally from content for patient cards.
         */
        private ImPatientInfo patientInfo;
        /**
         * Parsed locally from content for summary cards.
         */
        private ImSummaryInfo summaryInfo;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFrom_role() {
            return from_role;
        }

        public void setFrom_role(String from_role) {
            this.from_role = from_role;
        }

        public String getFrom_uid() {
            return from_uid;
        }

        public void setFrom_uid(String from_uid) {
            this.from_uid = from_uid;
        }

        public String getFrom_avatar() {
            return from_avatar;
        }

        public void setFrom_avatar(String from_avatar) {
            this.from_avatar = from_avatar;
        }

        public String getFw_id() {
            return fw_id;
        }

        public void setFw_id(String fw_id) {
            this.fw_id = fw_id;
        }

        public ImPatientInfo getPatientInfo() {
            return patientInfo;
        }

        public void setPatientInfo(ImPatientInfo patientInfo) {
            this.patientInfo = patientInfo;
        }

        public ImSummaryInfo getSummaryInfo() {
            return summaryInfo;
        }

        public void setSummaryInfo(ImSummaryInfo summaryInfo) {
            this.summaryInfo = summaryInfo;
        }
    }
}
