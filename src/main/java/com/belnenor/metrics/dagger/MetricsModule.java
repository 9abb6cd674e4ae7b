/*
 * Wires Metrics for Dagger. The optional bindings let a component supply its own registry and
 * default tags under the two named keys. The provider methods fall back to a new
 * SimpleMeterRegistry and to empty tags when nothing is bound.
 */
package com.belnenor.metrics.dagger;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;

import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tags;
import io.micrometer.core.instrument.simple.SimpleMeterRegistry;

import java.util.Optional;
import java.util.function.Supplier;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Provides the registry and default tags of {@link com.belnenor.metrics.Metrics}. A caller may bind
 * its own {@code @Named(METER_REGISTRY) MeterRegistry} and {@code @Named(DEFAULT_TAGS) Tags}.
 */
@Module(includes = MetricsModule.Bindings.class)
public class MetricsModule {
  public static final String METER_REGISTRY = "meterRegistry";

  public static final String DEFAULT_TAGS = "defaultTags";

  @Module
  public interface Bindings {
    @BindsOptionalOf
    @Named(METER_REGISTRY)
    MeterRegistry meterRegistry();

    @BindsOptionalOf
    @Named(DEFAULT_TAGS)
    Tags defaultTags();
  }

  @Provides
  @Singleton
  MeterRegistry meterRegistry(@Named(METER_REGISTRY) Optional<MeterRegistry> registry) {
    // Singleton scope means the fallback registry is made once per component, so every user of
    // that component records into the same one.
    return registry.orElseGet(SimpleMeterRegistry::new);
  }

  @Provides
  @Singleton
  @Named(DEFAULT_TAGS)
  Supplier<Tags> defaultTags(@Named(DEFAULT_TAGS) Optional<Tags> tags) {
    // The lambda reads the Optional each time, so an unbound tag set yields Tags.empty() on every
    // call.
    return () -> tags.orElse(Tags.empty());
  }
}
