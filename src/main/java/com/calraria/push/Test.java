/*
 * Declares a public class named Test that has no fields or methods.
 */
package com.calraria.push;

public class Test {
}
