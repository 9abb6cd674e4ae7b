/*
 * Declares a parameter annotation kept at runtime for reflective lookup.
 */
package com.belnenor.metrics.declarative;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for tag specifications.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Tag {
  /**
   * Required, since it has no default.
   */
  String value();
}
