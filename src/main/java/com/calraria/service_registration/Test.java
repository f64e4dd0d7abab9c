/*
 * Declares an empty public class with no fields or methods.
 */
package com.calraria.service_registration;

public class Test {
}
