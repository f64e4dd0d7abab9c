/*
 * Result of creating an order: the new order's id and the is_needpay flag. Both are Strings, so
 * the flag has to be compared as text.
 */
package com.calraria.baselibrary.entity.respond;

public class RespCreateOrderEntity extends BaseError {

    /**
     * "1" when the new order still has to be paid.
     */
    private String is_needpay;
    private String order_id;

    public String getIs_needpay() {
        return is_needpay;
    }

    public void setIs_needpay(String is_needpay) {
        this.is_needpay = is_needpay;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
