/*
 * Declares an empty public class with no fields or methods.
 */
package com.calraria.medical_live.mvp;

public class Test {
}
