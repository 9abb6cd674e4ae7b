/*
 * Resolves the MeterRegistry by reading an Optional of MeterRegistry from its provider and passing
 * it to MetricsModule.meterRegistry, which decides what to return whether the Optional is empty or
 * present. The instance get and the static meterRegistry share that one path, so both apply the
 * same null check.
 */
package com.belnenor.metrics.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.micrometer.core.instrument.MeterRegistry;

import java.util.Optional;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetricsModule_MeterRegistryFactory implements Factory<MeterRegistry> {
  private final MetricsModule module;

  private final Provider<Optional<MeterRegistry>> optionalMeterRegistryProvider;

  public MetricsModule_MeterRegistryFactory(MetricsModule module,
      Provider<Optional<MeterRegistry>> optionalMeterRegistryProvider) {
    this.module = module;
    this.optionalMeterRegistryProvider = optionalMeterRegistryProvider;
  }

  @Override
  public MeterRegistry get() {
    // The Optional provider is read again on each call rather than cached in this factory.
    return meterRegistry(module, optionalMeterRegistryProvider.get());
  }

  public static MetricsModule_MeterRegistryFactory create(MetricsModule module,
      Provider<Optional<MeterRegistry>> optionalMeterRegistryProvider) {
    return new MetricsModule_MeterRegistryFactory(module, optionalMeterRegistryProvider);
  }

  public static MeterRegistry meterRegistry(MetricsModule instance,
      Optional<MeterRegistry> optionalMeterRegistry) {
    // A null result from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.meterRegistry(optionalMeterRegistry));
  }
}
