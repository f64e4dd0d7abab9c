/*
 * Models a nested response. The top-level object adds one Detail to what BaseError declares, and
 * Detail holds three independent parts: Diag, DiagCase and DiagDrug. DiagDrug in turn holds a list
 * of DrugDetail entries. Every level is a passive holder whose fields start as null, so a reader
 * walks detail, then diag_drug, then drug_detail, and checks each step. Two Diag accessors are
 * named differently from the fields they touch, which matters to anything that binds by name.
 */
package com.calraria.baselibrary.entity.respond;

import java.util.List;

public class RespDiagnoseDetailEntity extends BaseError {

    /**
     * Null until set; a missing detail leaves all three parts unreachable.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Groups the three parts; any of them may be null on its own, since nothing here creates them.
     */
    public static class Detail {

        private Diag diag;

        private DiagCase diag_case;

        private DiagDrug diag_drug;

        public Diag getDiag() {
            return diag;
        }

        public void setDiag(Diag diag) {
            this.diag = diag;
        }

        public DiagCase getDiag_case() {
            return diag_case;
        }

        public void setDiag_case(DiagCase diag_case) {
            this.diag_case = diag_case;
        }

        public DiagDrug getDiag_drug() {
            return diag_drug;
        }

        public void setDiag_drug(DiagDrug diag_drug) {
            this.diag_drug = diag_drug;
        }

        /**
         * Carries six String fields, including start_time and status, which are kept as text and
         * never turned into time or enum values here.
         */
        public static class Diag {
            private String diag_id;
            private String diag_type;
            /**
             * Exposed as getDiag_start_time and setDiag_start_time, so accessor-based binding sees
             * a property diag_start_time while field-based binding sees start_time; renaming one
             * side does not rename the other.
             */
            private String start_time;
            /**
             * Likewise status is reached through getDiag_status and setDiag_status, not getStatus.
             */
            private String status;
            private String doctor_name;
            private String patient_name;

            public String getDiag_id() {
                return diag_id;
            }

            public void setDiag_id(String diag_id) {
                this.diag_id = diag_id;
            }

            public String getDiag_type() {
                return diag_type;
            }

            public void setDiag_type(String diag_type) {
                this.diag_type = diag_type;
            }

            public String getDiag_start_time() {
                return start_time;
            }

            /**
             * Writes the start_time field despite the parameter and method name.
             */
            public void setDiag_start_time(String diag_start_time) {
                this.start_time = diag_start_time;
            }

            public String getDiag_status() {
                return status;
            }

            public void setDiag_status(String diag_status) {
                this.status = diag_status;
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
        }

        /**
         * Holds disease_name and disease_detail as text; both stay null unless set.
         */
        public static class DiagCase {

            private String disease_name;
            private String disease_detail;

            public String getDisease_name() {
                return disease_name;
            }

            public void setDisease_name(String disease_name) {
                this.disease_name = disease_name;
            }

            public String getDisease_detail() {
                return disease_detail;
            }

            public void setDisease_detail(String disease_detail) {
                this.disease_detail = disease_detail;
            }
        }


        /**
         * Mixes scalar text fields with a drug_detail list. drug_num and take_num are Strings, so
         * any count must be parsed by the reader. drug_type exists both here and on each
         * DrugDetail as separate values.
         */
        public static class DiagDrug {
            private String drug_num;
            private String drug_type;
            private String take_times;
            private String take_num;
            private String take_method;
            private String doctor_advice;
            private String order_status;
            /**
             * Null means no list was supplied, which is distinct from an empty list; callers
             * should check before iterating.
             */
            private List<DrugDetail> drug_detail;

            public String getDrug_num() {
                return drug_num;
            }

            public void setDrug_num(String drug_num) {
                this.drug_num = drug_num;
            }

            public List<DrugDetail> getDrug_detail() {
                return drug_detail;
            }

            /**
             * Stores the passed list without copying, and getDrug_detail returns that same
             * reference, so later changes by the caller show through this object.
             */
            public void setDrug_detail(List<DrugDetail> drug_detail) {
                this.drug_detail = drug_detail;
            }

            public String getDrug_type() {
                return drug_type;
            }

            public void setDrug_type(String drug_type) {
                this.drug_type = drug_type;
            }

            public String getTake_times() {
                return take_times;
            }

            public void setTake_times(String take_times) {
                this.take_times = take_times;
            }

            public String getTake_num() {
                return take_num;
            }

            public void setTake_num(String take_num) {
                this.take_num = take_num;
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

            public String getOrder_status() {
                return order_status;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

            /**
             * Each entry describes one drug by id, name and type, all as text; drug_type here is
             * per entry and is not derived from the enclosing DiagDrug's drug_type.
             */
            public static class DrugDetail {
                private String drug_id;
                private String drug_name;
                private String drug_type;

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

                public String getDrug_type() {
                    return drug_type;
                }

                public void setDrug_type(String drug_type) {
                    this.drug_type = drug_type;
                }

            }
        }
    }
}
