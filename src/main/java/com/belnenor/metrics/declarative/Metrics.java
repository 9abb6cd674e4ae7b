/*
 * Declares a method-level annotation kept at runtime, so reflection can read it from a method.
 */
package com.belnenor.metrics.declarative;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Optional annotation for metric specifications.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Metrics {
  // Has a default, so a bare @Metrics is allowed.
  String value() default "";
}
