/*
 * Tests that meters made on the registry returned by instrument appear in the Dropwizard registry
 * it was given.
 */
package com.belnenor.metrics.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.codahale.metrics.MetricRegistry;

import io.micrometer.core.instrument.MeterRegistry;

import org.junit.jupiter.api.Test;

class DropwizardMetricsHelperTest {
  @Test
  void metersShowUpInTheDropwizardRegistry() {
    MetricRegistry metricRegistry = new MetricRegistry();
    MeterRegistry registry = new DropwizardMetricsHelper().instrument(metricRegistry);
    registry.counter("hits").increment(3);
    // The gauge watches a null object, and the test expects its Dropwizard value to be null.
    registry.gauge("gone", (Object) null, Object::hashCode);
    // The counter incremented by 3 appears as a Dropwizard meter with count 3 under the same name.
    assertEquals(3, metricRegistry.getMeters().get("hits").getCount());
    assertNull(metricRegistry.getGauges().get("gone").getValue());
  }
}
