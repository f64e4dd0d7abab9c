/*
 * Event object carrying whether a payment succeeded; the flag starts false and setPaySuccess
 * returns the event for chaining.
 */
package com.calraria.baselibrary.entity.eventbus;

public class EBPayResult {

    private boolean paySuccess;

    public boolean isPaySuccess() {
        return paySuccess;
    }

    public EBPayResult setPaySuccess(boolean paySuccess) {
        this.paySuccess = paySuccess;
        return this;
    }
}
