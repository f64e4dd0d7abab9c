/*
 * Declares an empty public class with no declared members.
 */
package com.calraria.library_medical.mvp;

public class Test {
}
