/*
 * Holds a single HyInfo record on top of BaseError. HyInfo is a flat set of seven String fields:
 * the four hy_* fields also found in RespDiagnoseHyDateListEntity.DateList, plus diag_type,
 * patient_name and doctor_name.
 */
package com.calraria.baselibrary.entity.respond;

public class RespDiagnoseSubscribeEntity extends BaseError {


    /**
     * The field is named hyinfo in lower case while its type is HyInfo; the accessors follow the
     * field, as getHyinfo and setHyinfo.
     */
    private HyInfo hyinfo;

    public HyInfo getHyinfo() {
        return hyinfo;
    }

    public void setHyinfo(HyInfo hyinfo) {
        this.hyinfo = hyinfo;
    }

    /**
     * Not related by inheritance to DateList despite the shared hy_* fields, so a value of one
     * cannot be passed where the other is expected without copying each field.
     */
    public static class HyInfo {

        private String hy_id;
        private String hy_price;
        private String hy_date;
        private String hy_period;
        private String diag_type;
        private String patient_name;
        private String doctor_name;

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

        public String getHy_id() {
            return hy_id;
        }

        public void setHy_id(String hy_id) {
            this.hy_id = hy_id;
        }

        public String getHy_price() {
            return hy_price;
        }

        public void setHy_price(String hy_price) {
            this.hy_price = hy_price;
        }

        public String getHy_date() {
            return hy_date;
        }

        public void setHy_date(String hy_date) {
            this.hy_date = hy_date;
        }

        public String getHy_period() {
            return hy_period;
        }

        public void setHy_period(String hy_period) {
            this.hy_period = hy_period;
        }
    }
}
