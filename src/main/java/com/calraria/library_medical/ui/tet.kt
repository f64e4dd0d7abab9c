/*
 * Declares the empty class tet, which has no members or behavior.
 */
package com.calraria.library_medical.ui

class tet
