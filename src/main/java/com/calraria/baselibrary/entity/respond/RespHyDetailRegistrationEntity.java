/*
 * Response describing a registration booking. Clinic type, institution, department and price are
 * Strings, and a nested clinic_time object holds the day and the half-day period. The clinic_time
 * object is null when that key is missing, so check it before reading its date and period.
 */
package com.calraria.baselibrary.entity.respond;

public class RespHyDetailRegistrationEntity extends BaseError {

    private ClinicTime clinic_time;
    /**
     * The kind of clinic as sent; this class enforces no set of values.
     */
    private String clinic_type;
    private String institution;
    private String department;
    /**
     * The price as text. A value like "50" must be parsed before any arithmetic.
     */
    private String register_price;

    public ClinicTime getClinic_time() {
        return clinic_time;
    }

    public void setClinic_time(ClinicTime clinic_time) {
        this.clinic_time = clinic_time;
    }

    public String getClinic_type() {
        return clinic_type;
    }

    public void setClinic_type(String clinic_type) {
        this.clinic_type = clinic_type;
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

    public String getRegister_price() {
        return register_price;
    }

    public void setRegister_price(String register_price) {
        this.register_price = register_price;
    }

    public static class ClinicTime {

        /**
         * A "yyyy-MM-dd" day.
         */
        private String date;
        /**
         * "am" or "pm".
         */
        private String period;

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
    }
}
