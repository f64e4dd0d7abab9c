/*
 * Lists diagnoses with a doctor, a patient, a start time in epoch seconds and a status code per
 * entry, all kept as strings. Nothing here restricts the status to "1", "2" or "3", so other
 * values or null can reach the caller.
 */
package com.calraria.baselibrary.entity.respond;

import java.util.List;

public class RespMyDiagnoseDoctorEntity extends BaseError {

    /**
     * Null until set, so iterate only after a null check.
     */
    private List<Diagnose> diag;

    public List<Diagnose> getDiag() {
        return diag;
    }

    public void setDiag(List<Diagnose> diag) {
        this.diag = diag;
    }

    public static class Diagnose {

        /**
         * Names are plain strings; there is no id here to look up either person.
         */
        private String doctor_name;
        private String patient_name;
        /**
         * Epoch seconds as a String.
         */
        private String diag_start_time;
        /**
         * "1" waiting, "2" in progress, "3" finished.
         */
        private String diag_status;

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getDiag_start_time() {
            return diag_start_time;
        }

        public void setDiag_start_time(String diag_start_time) {
            this.diag_start_time = diag_start_time;
        }

        public String getDiag_status() {
            return diag_status;
        }

        public void setDiag_status(String diag_status) {
            this.diag_status = diag_status;
        }
    }
}
