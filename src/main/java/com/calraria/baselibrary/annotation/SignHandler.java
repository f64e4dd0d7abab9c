/*
 * Runtime-retained field annotation that carries one boolean option.
 */
package com.calraria.baselibrary.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SignHandler {
    /**
     * A use that leaves this element out reads back as false.
     */
    boolean takeHeader() default false;
}
