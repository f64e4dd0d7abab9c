/*
 * Holds one binding id, the constant _all, whose value is 0.
 */
package com.calraria.medical;

public class BR {
  public static final int _all = 0;
}
