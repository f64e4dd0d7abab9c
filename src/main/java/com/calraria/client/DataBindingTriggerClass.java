/*
 * Declares no members, so it holds no state and no behaviour.
 */
package com.calraria.client;

public class DataBindingTriggerClass {

}
