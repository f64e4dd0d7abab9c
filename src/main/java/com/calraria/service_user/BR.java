/*
 * Holds this module's binding variable ids; only the catch-all id 0 exists.
 */
package com.calraria.service_user;

public class BR {
  public static final int _all = 0;
}
