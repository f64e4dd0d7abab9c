/*
 * Declares an empty class with no members or behavior.
 */
package com.calraria.medical_live

class Test{

}
