/*
 * Returns the delivery address attached to an order: one nullable Address with id, consignee,
 * mobile, province, city, district and address, all strings. A caller building a one-line address
 * joins the parts itself, for example province + city + district + address.
 */
package com.calraria.baselibrary.entity.respond;

public class RespOrderAddressEntity extends BaseError {

    /**
     * The delivery address already set on the order; null when none is set.
     */
    private Address address;

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * Each part is stored separately; nothing here joins or trims them.
     */
    public static class Address {

        private String id;
        private String consignee;
        /**
         * Phone number as text, so leading zeros survive.
         */
        private String mobile;
        private String province;
        private String city;
        private String district;
        /**
         * The detail line below the district; it shares its name with the outer field but is a
         * String, not an Address.
         */
        private String address;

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
    }
}
