/*
 * Runtime-retained marker annotation for fields, with no elements, so reflection can detect it at
 * run time.
 */
package com.calraria.baselibrary.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MustLogin {
}
