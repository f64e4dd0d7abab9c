/*
 * Holds one Patient with name, sex, age, mobile, the doctor's name, the condition text and a list
 * of picture URLs. Every single value is a String, age included. imgs stays null until set, so
 * showing the pictures needs a null check as well as an empty check.
 */
package com.calraria.baselibrary.entity.respond;

import java.util.List;

/**
 * Patient and condition of one consult order, looked up by order id.
 */
public class RespPatientEntity extends BaseError {

    /**
     * Null until set; check it before reading any field.
     */
    private Patient patient;

    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public static class Patient {

        private String name;
        /**
         * Raw code as received; nothing here maps it to a label.
         */
        private String sex;
        private String age;
        /**
         * Held as received; this class does no decryption or masking.
         */
        private String mobile;
        private String doctor_name;
        /**
         * The condition description written for this order.
         */
        private String detail;
        /**
         * Picture URLs uploaded with the condition.
         */
        private List<String> imgs;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }
    }
}
