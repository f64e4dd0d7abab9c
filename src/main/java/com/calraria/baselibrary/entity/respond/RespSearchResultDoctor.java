/*
 * Returns one flat list of Doctor records in which every field is a String, including the rating,
 * the price and the two status flags. Screens read star as a whole number, price as display text
 * and the two status strings to decide whether slot rows appear. Because several doctor lists
 * share this class, a change in the format of any of these fields reaches all of them at once.
 */
package com.calraria.baselibrary.entity.respond;

import java.util.List;

/**
 * Shared by the search, all-doctor, consult, registration, diagnosis and video doctor lists.
 */
public class RespSearchResultDoctor extends BaseError {

    /**
     * Null when the response had no list; callers iterate it directly, so check for null first.
     */
    private List<Doctor> doctor;

    public List<Doctor> getDoctor() {
        return doctor;
    }

    public void setDoctor(List<Doctor> doctor) {
        this.doctor = doctor;
    }

    /**
     * Wider than the Doctor in RespRecommendHyEntity: it adds price, hy_status and diag_status.
     */
    public static class Doctor {

        private String id;
        private String name;
        private String avatar;
        private String called;
        private String killed;
        private String institution;
        private String department;
        /**
         * Whole number as a String; callers parse it with toInt or parseInt.
         */
        private String star;
        /**
         * Consult price; null leaves the price text unset.
         */
        private String price;
        /**
         * "0" shows no registration slots.
         */
        private String hy_status;
        /**
         * "0" shows no diagnosis slots.
         */
        private String diag_status;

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

        public String getKilled() {
            return killed;
        }

        public void setKilled(String killed) {
            this.killed = killed;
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

        /**
         * Returns the raw text with no checks; Integer.parseInt throws NumberFormatException for
         * input such as "4.5" or null.
         */
        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getHy_status() {
            return hy_status;
        }

        /**
         * Returned exactly as stored; nothing trims or normalizes it, so " 0" is not the same
         * string as "0".
         */
        public void setHy_status(String hy_status) {
            this.hy_status = hy_status;
        }

        public String getDiag_status() {
            return diag_status;
        }

        public void setDiag_status(String diag_status) {
            this.diag_status = diag_status;
        }
    }
}
