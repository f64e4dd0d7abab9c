/*
 * Declares an empty class with no members, state or behavior.
 */
package com.calraria.service_consult.mvp

class Test
