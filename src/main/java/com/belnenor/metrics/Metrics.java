/*
 * Holds the single meter registry the application records to and a supplier of the tags every
 * meter should carry. MetricsModule provides both.
 */
package com.belnenor.metrics;

import com.belnenor.metrics.dagger.MetricsModule;

import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tags;

import java.util.function.Supplier;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The application's meter registry together with the tags that every meter carries.
 */
@Singleton
public class Metrics {
  private final MeterRegistry registry;

  private final Supplier<Tags> defaultTags;

  @Inject
  public Metrics(MeterRegistry registry,
      @Named(MetricsModule.DEFAULT_TAGS) Supplier<Tags> defaultTags) {
    this.registry = registry;
    this.defaultTags = defaultTags;
  }

  public MeterRegistry registry() {
    return registry;
  }

  /**
   * The supplier is called on every request, so callers get the tags it yields now rather than a
   * value fixed at construction.
   */
  public Tags defaultTags() {
    return defaultTags.get();
  }
}
