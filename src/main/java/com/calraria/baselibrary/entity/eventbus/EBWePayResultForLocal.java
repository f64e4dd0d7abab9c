package com.calraria.baselibrary.entity.eventbus;

/**
 * Posted when WeChat returns from a payment. It carries nothing: the receiver asks the server for
 * the order's real pay state.
 */
public class EBWePayResultForLocal {
}
