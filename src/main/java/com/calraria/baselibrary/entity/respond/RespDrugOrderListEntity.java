/*
 * List response of drug orders. Each order has its dosage form, prescribing doctor, amount, status
 * and a platform phone number. Every field is a String, so the amount must be parsed before any
 * arithmetic.
 */
package com.calraria.baselibrary.entity.respond;

import java.util.List;

public class RespDrugOrderListEntity extends BaseError {

    private List<Order> order;

    public List<Order> getOrder() {
        return order;
    }

    public void setOrder(List<Order> order) {
        this.order = order;
    }

    public static class Order {

        private String id;
        private String drug_shape;
        private String doctor_name;
        /**
         * The amount as sent, for example "35.00". Parse it with BigDecimal or Double before
         * summing.
         */
        private String order_amount;
        /**
         * One of "unpay", "payed", "finished" or "canceled".
         */
        private String order_status;
        /**
         * Contact number of the platform, repeated on every order instead of being sent once for
         * the whole list.
         */
        private String platform_tel;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDrug_shape() {
            return drug_shape;
        }

        public void setDrug_shape(String drug_shape) {
            this.drug_shape = drug_shape;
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

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getPlatform_tel() {
            return platform_tel;
        }

        public void setPlatform_tel(String platform_tel) {
            this.platform_tel = platform_tel;
        }
    }
}
