/*
 * Lists the doctors a user has consulted, one Doctor per entry tying the doctor's name, avatar,
 * doctor_called and institution to an order id, a patient name, a creation time and a status.
 * Every field is a String and stays null until set. The list itself can also be null, so callers
 * need a null check as well as an empty check before iterating.
 */
package com.calraria.baselibrary.entity.respond;

import java.util.List;

public class RespMyConsultDoctorEntity extends BaseError {

    /**
     * Null until set; the List keeps its entries in the order they were added.
     */
    private List<Doctor> doctor;

    public List<Doctor> getDoctor() {
        return doctor;
    }

    public void setDoctor(List<Doctor> doctor) {
        this.doctor = doctor;
    }

    public static class Doctor {

        /**
         * An order id, not a doctor id, identifies each entry; this Doctor has no doctor_id field,
         * unlike RespMyRegisterDoctorEntity.Doctor.
         */
        private String order_id;
        private String doctor_name;
        private String doctor_avatar;
        private String doctor_called;
        private String doctor_institution;
        private String order_patient_name;
        /**
         * Epoch seconds as a String.
         */
        private String order_create_time;
        /**
         * "1" to "4"; "4" is cancelled.
         */
        private String consult_status;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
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

        public String getDoctor_institution() {
            return doctor_institution;
        }

        public void setDoctor_institution(String doctor_institution) {
            this.doctor_institution = doctor_institution;
        }

        public String getOrder_patient_name() {
            return order_patient_name;
        }

        public void setOrder_patient_name(String order_patient_name) {
            this.order_patient_name = order_patient_name;
        }

        public String getOrder_create_time() {
            return order_create_time;
        }

        public void setOrder_create_time(String order_create_time) {
            this.order_create_time = order_create_time;
        }

        /**
         * Returns the raw code, so a cancelled test is "4".equals(getConsult_status()), not a
         * numeric compare.
         */
        public String getConsult_status() {
            return consult_status;
        }

        public void setConsult_status(String consult_status) {
            this.consult_status = consult_status;
        }
    }
}
