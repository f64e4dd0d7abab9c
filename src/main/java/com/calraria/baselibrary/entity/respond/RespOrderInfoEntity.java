/*
 * Carries one order's billing state: the nested Order holds the number, status, creation time,
 * amounts, payment type, payment flag and time left to pay, every one a String. Status and payment
 * values are compared as text, for example "1".equals(order.getPay_status()) for a paid order.
 * pay_remain counts seconds, so "900" parsed to 900 is 15 minutes, and 900 * 1000 gives the
 * milliseconds for a countdown.
 */
package com.calraria.baselibrary.entity.respond;

public class RespOrderInfoEntity extends BaseError {

    /**
     * Null until set; check it before reading any payment field.
     */
    private Order order;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public static class Order {

        /**
         * Text as received; it is the only identifier this Order has.
         */
        private String order_no;
        /**
         * Such as "unpay", "payed", "finished", "canceled" or "refunded".
         */
        private String order_status;
        /**
         * Epoch seconds as a String; callers multiply by 1000 after toLong.
         */
        private String create_time;
        /**
         * Both amounts are text; parse them before comparing or subtracting.
         */
        private String order_amount;
        private String pay_amount;
        /**
         * "online", "wxpay", "alipay" or "offline".
         */
        private String pay_type;
        /**
         * "1" once the order is paid.
         */
        private String pay_status;
        /**
         * Seconds left to pay, as a String.
         */
        private String pay_remain;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        /**
         * Returns the raw seconds string; the caller has to handle a value such as "0", or null,
         * before a countdown starts.
         */
        public String getPay_remain() {
            return pay_remain;
        }

        public void setPay_remain(String pay_remain) {
            this.pay_remain = pay_remain;
        }
    }
}
