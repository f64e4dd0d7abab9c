/*
 * Carries the reply to an image-text diagnosis subscription: one Detail with diagnosis type,
 * doctor, patient and price, all as strings, on top of what BaseError holds. Nothing here checks
 * or converts a value; each getter hands back what its setter last stored.
 */
package com.calraria.baselibrary.entity.respond;

public class RespImageTextDiagnoseSubscribeEntity extends BaseError {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public static class Detail {

        private String diag_type;
        private String doctor_name;
        private String patient_name;
        /**
         * Kept as a String, so any arithmetic on or formatting of the amount is up to the caller.
         */
        private String price;

        public String getDiag_type() {
            return diag_type;
        }

        public void setDiag_type(String diag_type) {
            this.diag_type = diag_type;
        }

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
