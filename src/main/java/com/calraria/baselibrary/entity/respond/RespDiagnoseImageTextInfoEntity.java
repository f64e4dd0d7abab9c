/*
 * Wraps one OrderGoods record on top of BaseError. OrderGoods is a flat holder of thirteen String
 * fields, grouping doctor_*, patient_* and other fields. Every field is plain text, set and read
 * through paired accessors. Values such as time_remain or serve_num are therefore never converted
 * to numbers here, and they stay null when absent.
 */
package com.calraria.baselibrary.entity.respond;

public class RespDiagnoseImageTextInfoEntity extends BaseError {

    /**
     * Null until set; callers reading nested values must check it first.
     */
    private OrderGoods order_goods;

    public OrderGoods getOrder_goods() {
        return order_goods;
    }

    public void setOrder_goods(OrderGoods order_goods) {
        this.order_goods = order_goods;
    }
    /**
     * Shares the name OrderGoods with RespChatRoomData.OrderGoods but is a separate type with a
     * larger field set; the two are not interchangeable, so imports and qualified names must pick
     * the right one.
     */
    public static class OrderGoods {
        private String fw_id;
        private String department;
        private String doctor_name;
        /**
         * An untyped String; no set of allowed values is checked here, so any text, or null,
         * passes through.
         */
        private String diag_type;
        private String patient_id;
        private String patient_name;
        /**
         * patient_mobile and patient_card are kept as String, so leading zeros and non-digit
         * characters survive unchanged.
         */
        private String patient_mobile;
        private String patient_card;
        /**
         * time_remain and serve_num are text; parsing them with Integer.parseInt would throw on
         * null or non-digit values, so callers must guard.
         */
        private String time_remain;
        private String platform_tel;
        private String doctor_avatar;
        private String serve_num;
        private String doctor_called;

        public String getDoctor_called() {
            return doctor_called;
        }

        public void setDoctor_called(String doctor_called) {
            this.doctor_called = doctor_called;
        }

        public String getTime_remain() {
            return time_remain;
        }

        public void setTime_remain(String time_remain) {
            this.time_remain = time_remain;
        }

        public String getServe_num() {
            return serve_num;
        }

        public void setServe_num(String serve_num) {
            this.serve_num = serve_num;
        }

        public String getDoctor_avatar() {
            return doctor_avatar;
        }

        public void setDoctor_avatar(String doctor_avatar) {
            this.doctor_avatar = doctor_avatar;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getDiag_type() {
            return diag_type;
        }

        public void setDiag_type(String diag_type) {
            this.diag_type = diag_type;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getPatient_mobile() {
            return patient_mobile;
        }

        public void setPatient_mobile(String patient_mobile) {
            this.patient_mobile = patient_mobile;
        }

        public String getPatient_card() {
            return patient_card;
        }

        public void setPatient_card(String patient_card) {
            this.patient_card = patient_card;
        }

        public String getPlatform_tel() {
            return platform_tel;
        }

        public void setPlatform_tel(String platform_tel) {
            this.platform_tel = platform_tel;
        }

        public String getFw_id() {
            return fw_id;
        }

        public void setFw_id(String fw_id) {
            this.fw_id = fw_id;
        }
    }
}
