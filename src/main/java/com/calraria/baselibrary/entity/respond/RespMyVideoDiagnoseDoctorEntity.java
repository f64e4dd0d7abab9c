/*
 * Holds a list of Diagnose entries on top of BaseError. Each entry is a flat record of seven
 * String fields covering a doctor and a patient name, read and written through plain accessors.
 */
package com.calraria.baselibrary.entity.respond;

import java.util.List;

public class RespMyVideoDiagnoseDoctorEntity extends BaseError {

    /**
     * The field is named list but its accessors are getDiag and setDiag, so accessor-based binding
     * sees a property diag while field-based binding sees list; renaming one does not rename the
     * other.
     */
    private List<Diagnose> list;

    public List<Diagnose> getDiag() {
        return list;
    }

    /**
     * Stores the given list reference as is: null is kept, and later changes by the caller show
     * through getDiag.
     */
    public void setDiag(List<Diagnose> diag) {
        this.list = diag;
    }

    /**
     * id is a separate field from doctor_id; each Diagnose row has its own id.
     */
    public static class Diagnose{

        private String id;
        private String doctor_id;
        private String doctor_name;
        private String doctor_institution;
        private String doctor_avatar;
        private String doctor_called;
        private String patient_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getDoctor_institution() {
            return doctor_institution;
        }

        public void setDoctor_institution(String doctor_institution) {
            this.doctor_institution = doctor_institution;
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

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }
    }
}
