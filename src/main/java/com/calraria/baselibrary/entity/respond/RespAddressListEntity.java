/*
 * Response holding the user's saved addresses as a list of nested Address entries, each a plain
 * bean of Strings. Gson fills these by matching JSON keys to field names, so snake_case names like
 * is_default must keep their spelling. The top-level list stays null when the response has no
 * address key.
 */
package com.calraria.baselibrary.entity.respond;

import java.util.List;

public class RespAddressListEntity extends BaseError {

    /**
     * This is the list of entries. It shares its name with the Address.address String field one
     * level down, which holds the street line of a single entry.
     */
    private List<Address> address;

    public List<Address> getAddress() {
        return address;
    }

    public void setAddress(List<Address> address) {
        this.address = address;
    }

    public static class Address {

        private String id;
        private String consignee;
        private String mobile;
        private String province;
        private String city;
        private String district;
        /**
         * Holds only the detail part of the address. Province, city and district are kept in their
         * own fields.
         */
        private String address;
        /**
         * "1" marks the default address; any other value, null included, is not.
         */
        private String is_default;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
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
    }
}
