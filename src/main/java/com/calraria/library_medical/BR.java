/*
 * Declares one int constant, _all, fixed at zero.
 */
package com.calraria.library_medical;

public class BR {
  public static final int _all = 0;
}
