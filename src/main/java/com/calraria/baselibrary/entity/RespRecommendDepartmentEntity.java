/*
 * Response of the home page department request. Each Department pairs the id used to open that
 * department with the cover image shown on its tile. Failures arrive through the inherited error.
 */
package com.calraria.baselibrary.entity;

import com.calraria.baselibrary.entity.respond.BaseError;

import java.util.List;

/**
 * Departments recommended on the home page, each shown as a cover tile.
 */
public class RespRecommendDepartmentEntity extends BaseError {

    /**
     * Null on error or when the key is absent. The tiles follow the list's order.
     */
    private List<Department> department;

    public List<Department> getDepartment() {
        return department;
    }

    public void setDepartment(List<Department> department) {
        this.department = department;
    }

    public static class Department {

        private String id;
        private String cover;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
