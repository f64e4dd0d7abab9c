/*
 * Holds the user's diagnosis orders, one Order per row with ids, names, amount, creation time,
 * status and order_type, all as strings. order_type tells video follow-ups from image-text ones,
 * and any branch on it should use string equality, such as "5".equals(order.getOrder_type()) for
 * image-text. Compared with the consult order list, patient_id takes the place of doctor_id.
 */
package com.calraria.baselibrary.entity.respond;

import java.util.List;

public class RespMyDiagnoseOrderListEntity extends BaseError {

    /**
     * Null until set; check it before iterating.
     */
    private List<Order> order;

    public List<Order> getOrder() {
        return order;
    }

    public void setOrder(List<Order> order) {
        this.order = order;
    }

    public static class Order {

        private String id;
        /**
         * Identifies the patient rather than the doctor; this Order has no doctor_id.
         */
        private String patient_id;
        private String patient_name;
        private String doctor_name;
        /**
         * Amount as received text; no currency or rounding is applied here.
         */
        private String order_amount;
        /**
         * Epoch seconds as a String; callers multiply by 1000 after toLong.
         */
        private String create_time;
        private String order_status;
        /**
         * "1" video follow-up, "5" image-text follow-up.
         */
        private String order_type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        /**
         * Returns the raw code; any value besides "1" and "5" passes through unchanged.
         */
        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }
    }
}
