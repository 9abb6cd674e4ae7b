/*
 * Supplies the default Tags supplier by resolving an Optional of Tags from its provider and
 * handing it to MetricsModule.defaultTags. get reads the provider on each call, while the static
 * defaultTags lets callers apply the same module method to values they already hold.
 */
package com.belnenor.metrics.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.micrometer.core.instrument.Tags;

import java.util.Optional;
import java.util.function.Supplier;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetricsModule_DefaultTagsFactory implements Factory<Supplier<Tags>> {
  private final MetricsModule module;

  private final Provider<Optional<Tags>> tagsProvider;

  public MetricsModule_DefaultTagsFactory(MetricsModule module,
      Provider<Optional<Tags>> tagsProvider) {
    this.module = module;
    this.tagsProvider = tagsProvider;
  }

  @Override
  public Supplier<Tags> get() {
    return defaultTags(module, tagsProvider.get());
  }

  public static MetricsModule_DefaultTagsFactory create(MetricsModule module,
      Provider<Optional<Tags>> tagsProvider) {
    return new MetricsModule_DefaultTagsFactory(module, tagsProvider);
  }

  public static Supplier<Tags> defaultTags(MetricsModule instance, Optional<Tags> tags) {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null Supplier.
    return Preconditions.checkNotNullFromProvides(instance.defaultTags(tags));
  }
}
