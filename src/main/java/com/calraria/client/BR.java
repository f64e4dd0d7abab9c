/*
 * Holds binding id constants; _all is id 0, the only one.
 */
package com.calraria.client;

public class BR {
  public static final int _all = 0;
}
