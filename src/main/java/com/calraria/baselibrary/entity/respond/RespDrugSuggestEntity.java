/*
 * Response with the doctor's drug advice for one order, nested as a single order_goods object.
 * That object holds the doctor and patient details, the diagnosis time and disease, the dosage
 * form and count, how to take the drugs, the advice text, and the amount. It also holds a list of
 * DrugDetail entries naming each drug. Field names follow the JSON keys exactly, so order_goods,
 * drug_detail and the other snake_case names cannot be renamed on their own.
 */
package com.calraria.baselibrary.entity.respond;

import java.util.List;

public class RespDrugSuggestEntity extends BaseError {

    /**
     * Null when the response has no order_goods key. Every detail is reached through it, so check
     * it before anything else.
     */
    private OrderGoodsDTO order_goods;

    public OrderGoodsDTO getOrder_goods() {
        return order_goods;
    }

    public void setOrder_goods(OrderGoodsDTO order_goods) {
        this.order_goods = order_goods;
    }

    /**
     * The doctor's drug advice for one drug order.
     */
    public static class OrderGoodsDTO {

        private String doctor_name;
        private String doctor_called;
        private String patient_name;
        /**
         * The sex as a raw String. Any mapping to display text happens outside this class.
         */
        private String patient_sex;
        /**
         * The age as text, like the patient_age field of the article list.
         */
        private String patient_age;
        /**
         * Epoch seconds as a String.
         */
        private String diag_time;
        private String disease_name;
        /**
         * Dosage form, the same value the drug order list shows as drug_shape.
         */
        private String drug_shape;
        /**
         * The quantity as text. Because it is a String, both a plain "3" and a value with a unit
         * load without error.
         */
        private String drug_num;
        /**
         * Instructions for taking the drugs, shown as sent.
         */
        private String take_method;
        private String doctor_advice;
        /**
         * Total for the advice as sent, a String like the order_amount field of the drug order
         * list.
         */
        private String order_amount;
        /**
         * Null when the key is absent and possibly empty. Check for null before iterating.
         */
        private List<DrugDetail> drug_detail;

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getDoctor_called() {
            return doctor_called;
        }

        public void setDoctor_called(String doctor_called) {
            this.doctor_called = doctor_called;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getPatient_sex() {
            return patient_sex;
        }

        public void setPatient_sex(String patient_sex) {
            this.patient_sex = patient_sex;
        }

        public String getPatient_age() {
            return patient_age;
        }

        public void setPatient_age(String patient_age) {
            this.patient_age = patient_age;
        }

        public String getDiag_time() {
            return diag_time;
        }

        public void setDiag_time(String diag_time) {
            this.diag_time = diag_time;
        }

        public String getDisease_name() {
            return disease_name;
        }

        public void setDisease_name(String disease_name) {
            this.disease_name = disease_name;
        }

        public String getDrug_shape() {
            return drug_shape;
        }

        public void setDrug_shape(String drug_shape) {
            this.drug_shape = drug_shape;
        }

        public String getDrug_num() {
            return drug_num;
        }

        public void setDrug_num(String drug_num) {
            this.drug_num = drug_num;
        }

        public String getTake_method() {
            return take_method;
        }

        public void setTake_method(String take_method) {
            this.take_method = take_method;
        }

        public String getDoctor_advice() {
            return doctor_advice;
        }

        public void setDoctor_advice(String doctor_advice) {
            this.doctor_advice = doctor_advice;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public List<DrugDetail> getDrug_detail() {
            return drug_detail;
        }

        public void setDrug_detail(List<DrugDetail> drug_detail) {
            this.drug_detail = drug_detail;
        }

        /**
         * One prescribed drug, given as an id and a display name, both Strings.
         */
        public static class DrugDetail {

            private String drug_id;
            private String drug_name;

            public String getDrug_id() {
                return drug_id;
            }

            public void setDrug_id(String drug_id) {
                this.drug_id = drug_id;
            }

            public String getDrug_name() {
                return drug_name;
            }

            public void setDrug_name(String drug_name) {
                this.drug_name = drug_name;
            }
        }
    }
}
