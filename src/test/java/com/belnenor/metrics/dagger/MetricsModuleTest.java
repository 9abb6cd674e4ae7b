/*
 * Tests both paths through MetricsModule's optional bindings with two components. Bound supplies a
 * registry and tags through its factory, and Unbound supplies neither. Dagger generates the
 * DaggerMetricsModuleTest_ classes used below from these nested interfaces.
 */
package com.belnenor.metrics.dagger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.belnenor.metrics.Metrics;

import dagger.BindsInstance;
import dagger.Component;

import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tags;
import io.micrometer.core.instrument.simple.SimpleMeterRegistry;

import javax.inject.Named;
import javax.inject.Singleton;

import org.junit.jupiter.api.Test;

class MetricsModuleTest {
  /**
   * The component needs Singleton scope because MetricsModule's provider methods are
   * singleton-scoped.
   */
  @Singleton
  @Component(modules = MetricsModule.class)
  interface Bound {
    Metrics metrics();

    @Component.Factory
    interface Factory {
      /**
       * These named instances fill the optional keys declared in MetricsModule.Bindings, so the
       * module's fallbacks are not used.
       */
      Bound create(@BindsInstance @Named(MetricsModule.METER_REGISTRY) MeterRegistry registry,
          @BindsInstance @Named(MetricsModule.DEFAULT_TAGS) Tags tags);
    }
  }

  @Singleton
  @Component(modules = MetricsModule.class)
  interface Unbound {
    Metrics metrics();
  }

  @Test
  void componentGivesOneMetricsWithTheCallersRegistryAndTags() {
    MeterRegistry registry = new SimpleMeterRegistry();
    Bound component = DaggerMetricsModuleTest_Bound.factory().create(registry, Tags.of("app", "test"));
    Metrics metrics = component.metrics();
    // Getting the same instance twice shows that the component keeps one Metrics.
    assertSame(metrics, component.metrics());
    assertSame(registry, metrics.registry());
    assertEquals(Tags.of("app", "test"), metrics.defaultTags());
  }

  @Test
  void componentWithNothingBoundGivesSimpleRegistryAndEmptyTags() {
    Metrics metrics = DaggerMetricsModuleTest_Unbound.create().metrics();
    // With no registry bound, the module falls back to a SimpleMeterRegistry.
    assertInstanceOf(SimpleMeterRegistry.class, metrics.registry());
    assertEquals(Tags.empty(), metrics.defaultTags());
  }
}
