/*
 * Lists doctors from the user's registrations, one Doctor per entry with the doctor's id, name,
 * avatar, doctor_called and institution plus a patient name, all as strings. Unlike the consult
 * doctor list, entries carry doctor_id instead of an order id, so each entry identifies a doctor
 * directly.
 */
package com.calraria.baselibrary.entity.respond;

import java.util.List;

public class RespMyRegisterDoctorEntity extends BaseError {

    /**
     * Null until set, so check it before iterating.
     */
    private List<Doctor> doctor;

    public List<Doctor> getDoctor() {
        return doctor;
    }

    public void setDoctor(List<Doctor> doctor) {
        this.doctor = doctor;
    }

    public static class Doctor {

        private String doctor_id;
        private String doctor_name;
        /**
         * Held as the string received; nothing here loads or checks it.
         */
        private String doctor_avatar;
        private String doctor_called;
        private String doctor_institution;
        /**
         * The only patient field, with no patient id to tell patients with the same name apart.
         */
        private String patient_name;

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

        public String getDoctor_institution() {
            return doctor_institution;
        }

        public void setDoctor_institution(String doctor_institution) {
            this.doctor_institution = doctor_institution;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }
    }
}
