package com.calraria.baselibrary.entity.respond;

import java.util.List;

public class RespPatientManagerEntity extends BaseError {

    private List<Patient> patient;

    public List<Patient> getPatient() {
        return patient;
    }

    public void setPatient(List<Patient> patient) {
        this.patient = patient;
    }

    /**
     * Also built locally with only name and id, and passed between screens as a routed JSON object
     * (patientData, modifyData) and in EBPatientSelect.
     */
    public static class Patient {

        private String id;
        private String name;
        /**
         * "1" is male; any other value shows as female.
         */
        private String sex;
        private String age;
        /**
         * ID card number, encrypted; decrypt it with VerifyUtils before showing it.
         */
        private String card;
        /**
         * Encrypted like card.
         */
        private String mobile;
        private String address;
        /**
         * "1" marks the default patient.
         */
        private String is_default;
        /**
         * Local flags, not sent by the server: isSelect marks the chosen row, and viewType picks
         * the row layout in PatientManagerAdapter (patient row or add row). viewType is 0 unless
         * set.
         */
        private boolean isSelect;
        private int viewType;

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

        public String getCard() {
            return card;
        }

        public void setCard(String card) {
            this.card = card;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }
}
