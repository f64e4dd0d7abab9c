/*
 * Holds whether the agreement box is ticked; it is false until setIsChecked changes it.
 */
package com.calraria.baselibrary.entity;

public class SelectAgreementEntity {
    /**
     * 协议是否勾选
     */
    private boolean isChecked;

    public boolean isIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
