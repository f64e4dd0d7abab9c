/*
 * Carries a list of recommended doctors. Each entry pairs a Doctor profile with up to two
 * next-available slots: a RecHyRegister for registration and a RecHyDiagnose for video diagnosis.
 * The nested classes only hold strings behind getters and setters, so every value stays text,
 * counts included, and any parsing is the caller's job. An entry is routed between screens as JSON
 * through a Gson-based service, which uses field names as keys, so renaming a field changes its
 * serialized key and breaks whatever reads it on the other side.
 */
package com.calraria.baselibrary.entity.respond;

import java.util.List;

public class RespRecommendHyEntity extends BaseError {

    /**
     * Null when unset; the getter returns the stored list reference, so changes made through it
     * show up in this object.
     */
    private List<DoctorList> doctorList;

    public List<DoctorList> getDoctorList() {
        return doctorList;
    }

    public void setDoctorList(List<DoctorList> doctorList) {
        this.doctorList = doctorList;
    }

    /**
     * Passed between screens as a routed JSON object (diagnoseSubscribeData).
     */
    public static class DoctorList {

        /**
         * Profile shown for the entry; like the two slot fields it may be null if the payload
         * never set it.
         */
        private Doctor doctor;
        /**
         * Next registration slot; null hides the registration row.
         */
        private RecHyRegister rec_hy_register;
        /**
         * Next video diagnosis slot; null or an empty id hides the video row.
         */
        private RecHyDiagnose rec_hy_diag;

        public Doctor getDoctor() {
            return doctor;
        }

        public void setDoctor(Doctor doctor) {
            this.doctor = doctor;
        }

        public RecHyRegister getRec_hy_register() {
            return rec_hy_register;
        }

        public void setRec_hy_register(RecHyRegister rec_hy_register) {
            this.rec_hy_register = rec_hy_register;
        }

        public RecHyDiagnose getRec_hy_diag() {
            return rec_hy_diag;
        }

        public void setRec_hy_diag(RecHyDiagnose rec_hy_diag) {
            this.rec_hy_diag = rec_hy_diag;
        }

        /**
         * Holds no price or status fields, unlike RespSearchResultDoctor.Doctor, so code written
         * for that type cannot take entries from this list.
         */
        public static class Doctor {

            private String id;
            private String name;
            private String avatar;
            private String called;
            private String institution;
            private String department;
            private String killed;
            /**
             * Whole number as a String.
             */
            private String star;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCalled() {
                return called;
            }

            public void setCalled(String called) {
                this.called = called;
            }

            public String getInstitution() {
                return institution;
            }

            public void setInstitution(String institution) {
                this.institution = institution;
            }

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
            }

            public String getKilled() {
                return killed;
            }

            public void setKilled(String killed) {
                this.killed = killed;
            }

            public String getStar() {
                return star;
            }

            public void setStar(String star) {
                this.star = star;
            }
        }

        /**
         * Unlike RecHyDiagnose it has no id of its own but carries a hospital_id; date, period and
         * remain are all strings.
         */
        public static class RecHyRegister {

            private String date;
            private String period;
            /**
             * Text, not a number; parse it before any numeric comparison.
             */
            private String remain;
            private String hospital_id;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public String getRemain() {
                return remain;
            }

            public void setRemain(String remain) {
                this.remain = remain;
            }

            public String getHospital_id() {
                return hospital_id;
            }

            public void setHospital_id(String hospital_id) {
                this.hospital_id = hospital_id;
            }
        }

        /**
         * Its id decides visibility as noted on rec_hy_diag, so a slot with a date and period but
         * an empty id is still hidden.
         */
        public static class RecHyDiagnose {

            private String id;
            private String date;
            private String period;
            private String remain;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public String getRemain() {
                return remain;
            }

            public void setRemain(String remain) {
                this.remain = remain;
            }
        }
    }
}
