package com.calraria.baselibrary.entity.respond;

public class RespOrderBaseInfo extends BaseError {

    private Order order;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    /**
     * Only named by IRegistrationOrderDetailView; nothing reads its fields.
     */
    public static class Order {
    }
}
