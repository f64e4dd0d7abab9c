/*
 * Response listing recommended doctors. Each Doctor carries display fields plus an optional list
 * of nested Tag objects, and each Tag wraps one tag_name string. The expected JSON shape is
 * therefore an array of objects, not an array of plain strings.
 */
package com.calraria.baselibrary.entity.respond;

import java.util.List;

public class RespDoctorRecommend extends BaseError {

    private List<Doctor> doctor;

    public List<Doctor> getDoctor() {
        return doctor;
    }

    public void setDoctor(List<Doctor> doctor) {
        this.doctor = doctor;
    }

    public static class Doctor {

        private String id;
        private String name;
        private String avatar;
        private String called;
        private String institution;
        /**
         * Here the department arrives as department_name, while the single-doctor response uses a
         * department key. The two classes therefore cannot share field names.
         */
        private String department_name;
        /**
         * May be null; only the first three tags are shown.
         */
        private List<Tag> tags;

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

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public List<Tag> getTags() {
            return tags;
        }

        public void setTags(List<Tag> tags) {
            this.tags = tags;
        }

        /**
         * Wraps one tag. A JSON array of plain strings would not map onto this class, and Gson
         * would fail with a syntax exception.
         */
        public static class Tag {

            private String tag_name;

            public String getTag_name() {
                return tag_name;
            }

            public void setTag_name(String tag_name) {
                this.tag_name = tag_name;
            }
        }
    }
}
