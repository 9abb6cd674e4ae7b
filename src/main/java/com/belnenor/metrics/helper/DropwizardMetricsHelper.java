/*
 * Wraps a Dropwizard MetricRegistry in a Micrometer MeterRegistry, so meters recorded through
 * Micrometer land in the given registry, named by the default hierarchical mapper and timed by the
 * system clock.
 */
package com.belnenor.metrics.helper;

import com.codahale.metrics.MetricRegistry;

import io.micrometer.core.instrument.Clock;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.dropwizard.DropwizardConfig;
import io.micrometer.core.instrument.dropwizard.DropwizardMeterRegistry;
import io.micrometer.core.instrument.util.HierarchicalNameMapper;

public class DropwizardMetricsHelper {

  public MeterRegistry instrument(final MetricRegistry metricRegistry) {
    final DropwizardConfig config = new DropwizardConfig() {
      public String prefix() {
        return "slf4j";
      }

      @Override
      public String get(String key) {
        // Returning null for every key leaves each DropwizardConfig setting at its default.
        return null;
      }
    };
    return new DropwizardMeterRegistry(config, metricRegistry, HierarchicalNameMapper.DEFAULT, Clock.SYSTEM) {
      @Override
      protected Double nullGaugeValue() {
        // Reports null rather than the registry's default when a gauge has no value.
        return null;
      }
    };
  }


}
