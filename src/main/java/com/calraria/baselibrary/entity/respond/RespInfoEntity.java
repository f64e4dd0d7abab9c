/*
 * Models the goods block of an order as nested plain holders: RespInfoEntity wraps one OrderGoods,
 * which wraps one ClinicTime for the booked slot. Every value, including status codes, weekday
 * numbers and ids, is a String, so a check against a code is string equality, not a numeric
 * compare. No field has a default, so a field that is never set stays null, and code reaching a
 * clinic_time field has to test both order_goods and clinic_time first. The two encrypted fields
 * are stored exactly as received; this class never decrypts them.
 */
package com.calraria.baselibrary.entity.respond;

/**
 * Goods of one registration, video or diagnosis order. It arrives next to RespOrderInfoEntity in
 * the same concatenated stream, so both extend BaseError.
 */
public class RespInfoEntity extends BaseError {

    /**
     * Null until set; holds the single goods record of the order, not a list.
     */
    private OrderGoods order_goods;

    public OrderGoods getOrder_goods() {
        return order_goods;
    }

    public void setOrder_goods(OrderGoods order_goods) {
        this.order_goods = order_goods;
    }

    public static class OrderGoods {

        private String fw_id;
        /**
         * Visit state of a diagnosis order: "0" unpaid, "1" waiting, "2" in progress, "3" over,
         * "4" cancelled.
         */
        private String status;
        /**
         * Plain-text labels for display; nothing in this class encrypts or checks them.
         */
        private String institution;
        private String department;
        private String doctor_name;
        private String doctor_wx;
        /**
         * patient_id names the patient record the order is for, while patient_name is plain text,
         * unlike the encrypted mobile and card below.
         */
        private String patient_id;
        private String patient_name;
        /**
         * Encrypted; callers decrypt it with VerifyUtils before masking.
         */
        private String patient_mobile;
        /**
         * Encrypted like patient_mobile.
         */
        private String patient_card;
        /**
         * Held as text, so leading zeros and separators survive as received.
         */
        private String platform_tel;
        /**
         * The nested slot; null until set, so test it before reading date or period.
         */
        private ClinicTime clinic_time;

        public String getFw_id() {
            return fw_id;
        }

        public void setFw_id(String fw_id) {
            this.fw_id = fw_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getDoctor_wx() {
            return doctor_wx;
        }

        public void setDoctor_wx(String doctor_wx) {
            this.doctor_wx = doctor_wx;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getPatient_mobile() {
            return patient_mobile;
        }

        public void setPatient_mobile(String patient_mobile) {
            this.patient_mobile = patient_mobile;
        }

        public String getPatient_card() {
            return patient_card;
        }

        public void setPatient_card(String patient_card) {
            this.patient_card = patient_card;
        }

        public String getPlatform_tel() {
            return platform_tel;
        }

        public void setPlatform_tel(String platform_tel) {
            this.platform_tel = platform_tel;
        }

        public ClinicTime getClinic_time() {
            return clinic_time;
        }

        public void setClinic_time(ClinicTime clinic_time) {
            this.clinic_time = clinic_time;
        }

        /**
         * Splits one slot into date, readable label, weekday, half-day and time range, all as
         * strings; for example week "3" with period "pm" is a Wednesday afternoon.
         */
        public static class ClinicTime {

            private String date;
            /**
             * Readable day label; "已结束" marks a visit that is over.
             */
            private String date_cn;
            /**
             * "1" to "7" for Monday to Sunday.
             */
            private String week;
            /**
             * "am" or "pm".
             */
            private String period;
            /**
             * Time range within the half-day, kept as free text; nothing here checks that it
             * agrees with period.
             */
            private String period_time;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getDate_cn() {
                return date_cn;
            }

            public void setDate_cn(String date_cn) {
                this.date_cn = date_cn;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public String getPeriod_time() {
                return period_time;
            }

            public void setPeriod_time(String period_time) {
                this.period_time = period_time;
            }
        }
    }
}
