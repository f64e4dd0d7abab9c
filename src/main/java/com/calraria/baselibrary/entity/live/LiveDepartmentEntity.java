package com.calraria.baselibrary.entity.live;

import com.calraria.baselibrary.entity.respond.BaseError;

import java.util.List;

/**
 * Department names used as the tabs of the live list, in server order.
 */
public class LiveDepartmentEntity extends BaseError {

    private List<String> department;

    public List<String> getDepartment() {
        return department;
    }

    public void setDepartment(List<String> department) {
        this.department = department;
    }
}
