/*
 * A plain mutable holder for one picker entry: a display name, a numeric id, a code string and
 * whether it is the current choice.
 */
package com.calraria.baselibrary.view.address.bean;

/**
 * One entry of the address picker: a province, city or district.
 */
public class AddressItem {

    private String address;

    /**
     * Boxed, so it may be null; the picker passes it on as the parent id.
     */
    private Integer id;

    private String code;

    /**
     * New items start unchecked; the picker sets and reads this flag.
     */
    private boolean isChecked;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
