/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.calraria.video.mvp;

public class Test {

}
