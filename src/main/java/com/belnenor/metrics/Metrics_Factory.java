/*
 * Builds Metrics objects from a MeterRegistry and a Supplier of default Tags, each taken from its
 * own Provider. create wraps the two providers, and get resolves them on every call and passes the
 * results to newInstance, which calls the Metrics constructor directly.
 */
package com.belnenor.metrics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tags;

import java.util.function.Supplier;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Metrics_Factory implements Factory<Metrics> {
  private final Provider<MeterRegistry> registryProvider;

  private final Provider<Supplier<Tags>> defaultTagsProvider;

  public Metrics_Factory(Provider<MeterRegistry> registryProvider,
      Provider<Supplier<Tags>> defaultTagsProvider) {
    this.registryProvider = registryProvider;
    this.defaultTagsProvider = defaultTagsProvider;
  }

  @Override
  public Metrics get() {
    // Reads the registry before the tags supplier and builds a fresh Metrics on each call, since
    // this factory keeps no instance between calls.
    return newInstance(registryProvider.get(), defaultTagsProvider.get());
  }

  public static Metrics_Factory create(Provider<MeterRegistry> registryProvider,
      Provider<Supplier<Tags>> defaultTagsProvider) {
    return new Metrics_Factory(registryProvider, defaultTagsProvider);
  }

  public static Metrics newInstance(MeterRegistry registry, Supplier<Tags> defaultTags) {
    return new Metrics(registry, defaultTags);
  }
}
