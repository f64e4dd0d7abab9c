/*
 * Declares an empty class that holds no state or behavior.
 */
package com.calraria.service_consult

class Test
