package com.belnenor.metrics.declarative;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for instantiation of a declarative metrics interface. Use this to annotate the factory method
 * that creates an instance of the interface.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface DeclarativeFactory {
  // An empty default means the annotation can be placed without naming anything, and the element
  // is kept at runtime so reflection can read it.
  String value() default "";
}
