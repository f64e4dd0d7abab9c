/*
 * Flat response describing one doctor: name, title, workplace, department, rating, assistant phone
 * and consult price, all as Strings straight from the JSON. Two fields must be parsed before use,
 * and both parses can fail. The star field is parsed as an integer and consult_price as a float,
 * and a non-numeric value throws NumberFormatException.
 */
package com.calraria.baselibrary.entity.respond;

public class RespDoctorDetail extends BaseError {

    private String id;
    private String name;
    private String avatar;
    private String called;
    private String institution;
    private String department;
    /**
     * The field keeps the server's key name, which Gson matches exactly. Renaming it without a
     * SerializedName annotation would leave it null.
     */
    private String killed;
    /**
     * Star rating as a String of a whole number; callers parse it with toInt or parseInt.
     */
    private String star;
    /**
     * Phone number of the doctor's assistant. It is kept as text so that leading zeros and
     * separators are preserved.
     */
    private String assistant_tel;
    /**
     * Null hides the consult buttons; otherwise it is parsed as a float and 0 shows as free.
     */
    private String consult_price;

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

    public String getAssistant_tel() {
        return assistant_tel;
    }

    public void setAssistant_tel(String assistant_tel) {
        this.assistant_tel = assistant_tel;
    }

    public String getConsult_price() {
        return consult_price;
    }

    public void setConsult_price(String consult_price) {
        this.consult_price = consult_price;
    }
}
