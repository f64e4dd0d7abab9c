/*
 * Holds a list of Order rows, each with the order and doctor ids, patient and doctor names,
 * amount, creation time, status and order_good_type, all as strings. Because the rows can come
 * from either list, order_good_type is the field that tells the kinds of goods apart: compared as
 * strings, "2" marks a prescription and "1" a video follow-up. Every field stays null until set.
 */
package com.calraria.baselibrary.entity.respond;

import java.util.List;

/**
 * Shared by the registration order list and the video diagnosis order list.
 */
public class RespMyRegisterOrderListEntity extends BaseError {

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
        private String doctor_id;
        private String patient_name;
        private String doctor_name;
        /**
         * Text as received; parse it before any arithmetic.
         */
        private String order_amount;
        /**
         * Epoch seconds as a String; callers multiply by 1000 after toLong.
         */
        private String create_time;
        /**
         * Raw status string, separate from order_good_type; neither is checked here.
         */
        private String order_status;
        /**
         * "1" to "6"; for example "1" is a video follow-up and "2" a prescription.
         */
        private String order_good_type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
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
         * Returns the raw code; values outside "1" to "6" pass through unchanged.
         */
        public String getOrder_good_type() {
            return order_good_type;
        }

        public void setOrder_good_type(String order_good_type) {
            this.order_good_type = order_good_type;
        }
    }
}
