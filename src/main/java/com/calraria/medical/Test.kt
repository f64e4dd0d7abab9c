/*
 * Declares an empty class with no members or behaviour.
 */
package com.calraria.medical

class Test
