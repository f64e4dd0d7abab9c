/*
 * Holds one integer id constant, _all, whose value is zero.
 */
package com.calraria.service_registration;

public class BR {
  public static final int _all = 0;
}
