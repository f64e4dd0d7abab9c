package com.calraria.baselibrary.entity;

import com.calraria.baselibrary.entity.respond.BaseError;

import java.util.List;

/**
 * Services a doctor has opened. Each entry's flag names the service, e.g. "register" or
 * "videoRegister".
 */
public class DoctorServiceEntity extends BaseError {

    private List<Service> list;

    public List<Service> getList() {
        return list;
    }

    public void setList(List<Service> list) {
        this.list = list;
    }

    public static class Service {

        private String flag;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }
}
