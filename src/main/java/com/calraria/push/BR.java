/*
 * Holds one binding-id constant, _all, fixed at zero, and nothing else.
 */
package com.calraria.push;

@SuppressWarnings("deprecation")
public class BR {
  public static final int _all = 0;
}
