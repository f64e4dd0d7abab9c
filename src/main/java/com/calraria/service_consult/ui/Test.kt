/*
 * Declares an empty class Test with no members or behavior.
 */
package com.calraria.service_consult.ui

class Test
