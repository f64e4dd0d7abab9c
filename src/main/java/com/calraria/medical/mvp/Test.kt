/*
 * Declares an empty class with no members, state or behavior.
 */
package com.calraria.medical.mvp

class Test
