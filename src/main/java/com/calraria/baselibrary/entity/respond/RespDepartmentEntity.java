package com.calraria.baselibrary.entity.respond;

import java.util.List;

public class RespDepartmentEntity extends BaseError {

    /**
     * Callers insert a local "recommended" entry at index 0 of this list itself, so it must be a
     * mutable list (Gson gives an ArrayList).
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
        private String name;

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
    }
}
