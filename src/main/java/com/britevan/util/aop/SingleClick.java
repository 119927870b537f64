package com.britevan.util.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a click handler that should take one tap at a time. Only a marker: no aspect weaver runs
 * in this build, so it changes nothing by itself; CheckDoubleClick is the guard that works.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
}
