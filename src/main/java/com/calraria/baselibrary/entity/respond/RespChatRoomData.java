/*
 * Response holder that adds one nested OrderGoods record to whatever BaseError declares.
 * OrderGoods is a flat holder of eight String fields read and written only through plain getters
 * and setters. None of them is parsed or checked here, so values that look numeric, such as
 * consult_number or consult_remain, stay text, and any value never set is null.
 */
package com.calraria.baselibrary.entity.respond;

public class RespChatRoomData extends BaseError {

    /**
     * Null until setOrder_goods is called, so callers must check it before reading nested fields.
     */
    private OrderGoods order_goods;

    public OrderGoods getOrder_goods() {
        return order_goods;
    }

    public void setOrder_goods(OrderGoods order_goods) {
        this.order_goods = order_goods;
    }


    /**
     * Static nested, so it can be created without an enclosing RespChatRoomData instance.
     */
    public static class OrderGoods {
        private String fw_id;
        private String doctor_id;
        private String doctor_name;
        private String doctor_avatar;
        private String doctor_called;
        /**
         * consult_number and consult_remain are text; parsing them with Integer.parseInt would
         * throw on null or non-digit values, so any arithmetic needs a guard first.
         */
        private String consult_number;
        private String platform_tel;
        private String consult_remain;

        public String getFw_id() {
            return fw_id;
        }

        public void setFw_id(String fw_id) {
            this.fw_id = fw_id;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getDoctor_avatar() {
            return doctor_avatar;
        }

        public void setDoctor_avatar(String doctor_avatar) {
            this.doctor_avatar = doctor_avatar;
        }

        public String getDoctor_called() {
            return doctor_called;
        }

        public void setDoctor_called(String doctor_called) {
            this.doctor_called = doctor_called;
        }

        public String getConsult_number() {
            return consult_number;
        }

        public void setConsult_number(String consult_number) {
            this.consult_number = consult_number;
        }

        public String getPlatform_tel() {
            return platform_tel;
        }

        public void setPlatform_tel(String platform_tel) {
            this.platform_tel = platform_tel;
        }

        public String getConsult_remain() {
            return consult_remain;
        }

        public void setConsult_remain(String consult_remain) {
            this.consult_remain = consult_remain;
        }
    }
}
