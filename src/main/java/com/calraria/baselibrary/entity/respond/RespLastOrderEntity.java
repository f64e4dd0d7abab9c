package com.calraria.baselibrary.entity.respond;

public class RespLastOrderEntity extends BaseError {

    /**
     * Null when there is no earlier order; callers only test it for null.
     */
    private Order order;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public static class Order {

        private String order_id;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }
}
