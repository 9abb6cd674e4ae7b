/*
 * Turns an interface into a dynamic proxy that looks up a meter in the shared registry each time
 * one of its methods is called. The meter name comes from the Metrics annotation or the method
 * name. Its tags are the default tags plus one per Tag-annotated argument. The return type picks a
 * timer, a summary or a counter.
 */
package com.belnenor.metrics.declarative;

import io.micrometer.core.instrument.DistributionSummary;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tags;
import io.micrometer.core.instrument.Timer;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.lang.reflect.Proxy;

/**
 * Makes instances of declarative metrics interfaces: each method returns the meter that its
 * {@link Metrics} name and {@link Tag} parameters specify, or, with {@link DeclarativeFactory}, a
 * new instance of the declarative interface it returns.
 */
public class DeclarativeMetrics {
  /**
   * This field is fully qualified because the Metrics annotation in this package shadows the
   * simple name.
   */
  private final com.belnenor.metrics.Metrics metrics;

  public DeclarativeMetrics(com.belnenor.metrics.Metrics metrics) {
    this.metrics = metrics;
  }

  public <T> T create(Class<T> type) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (proxy, method, args) -> invoke(method, args)));
  }

  private Object invoke(Method method, Object[] args) {
    // This is checked first, so a factory method's arguments and any Metrics annotation on it are
    // ignored.
    if (method.isAnnotationPresent(DeclarativeFactory.class)) {
      return create(method.getReturnType());
    }
    Metrics spec = method.getAnnotation(Metrics.class);
    // An empty annotation value counts as absent, so a method latency() annotated with an empty
    // value is still named latency.
    String name = spec == null || spec.value().isEmpty() ? method.getName() : spec.value();
    Tags tags = metrics.defaultTags();
    Parameter[] parameters = method.getParameters();
    for (int i = 0; i < parameters.length; i++) {
      Tag tag = parameters[i].getAnnotation(Tag.class);
      if (tag != null) {
        // String.valueOf turns a null argument into the text null. For example, requests("/a")
        // adds path=/a after app=test.
        tags = tags.and(tag.value(), String.valueOf(args[i]));
      }
    }
    MeterRegistry registry = metrics.registry();
    if (method.getReturnType() == Timer.class) {
      return registry.timer(name, tags);
    }
    if (method.getReturnType() == DistributionSummary.class) {
      return registry.summary(name, tags);
    }
    // Every return type other than Timer and DistributionSummary gets a counter.
    return registry.counter(name, tags);
  }
}
