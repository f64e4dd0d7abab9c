/*
 * Declares an empty class with no members or behaviour.
 */
package com.calraria.library_medical

class Test
