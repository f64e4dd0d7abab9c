/*
 * Response listing hospitals by id and name. Each hospital has two String flags that count as set
 * only when "1": one shows the public-hospital tip, the other marks bookable slots. Any other
 * value, including null, leaves a flag off. Write the check as "1".equals(value), which returns
 * false for null instead of throwing.
 */
package com.calraria.baselibrary.entity.respond;

import java.util.List;

public class RespHospitalEntity extends BaseError {

    private List<Hospital> hospital;

    public List<Hospital> getHospital() {
        return hospital;
    }

    public void setHospital(List<Hospital> hospital) {
        this.hospital = hospital;
    }

    public static class Hospital {

        private String hospital_id;
        private String hospital_name;
        /**
         * "1" shows the public-hospital tip.
         */
        private String is_public;
        /**
         * "1" when the hospital has bookable slots.
         */
        private String hy_status;

        public String getHospital_id() {
            return hospital_id;
        }

        public void setHospital_id(String hospital_id) {
            this.hospital_id = hospital_id;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public void setHospital_name(String hospital_name) {
            this.hospital_name = hospital_name;
        }

        public String getIs_public() {
            return is_public;
        }

        public void setIs_public(String is_public) {
            this.is_public = is_public;
        }

        /**
         * The raw flag. The getter does no conversion, so callers see "1", another value, or null
         * exactly as sent.
         */
        public String getHy_status() {
            return hy_status;
        }

        public void setHy_status(String hy_status) {
            this.hy_status = hy_status;
        }
    }
}
