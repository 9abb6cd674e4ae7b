/*
 * Drives a proxy of Requests against a SimpleMeterRegistry with the default tags app=test. The
 * test then reads each meter back from the registry by name and tags.
 */
package com.belnenor.metrics.declarative;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.micrometer.core.instrument.Counter;
import io.micrometer.core.instrument.DistributionSummary;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tags;
import io.micrometer.core.instrument.Timer;
import io.micrometer.core.instrument.simple.SimpleMeterRegistry;

import java.time.Duration;

import org.junit.jupiter.api.Test;

class DeclarativeMetricsTest {
  /**
   * Between them, these methods cover each branch of DeclarativeMetrics.invoke: a named, tagged
   * counter, a timer and a summary named after their methods, and a factory method.
   */
  interface Requests {
    @Metrics("http.requests")
    Counter requests(@Tag("path") String path);

    Timer latency();

    DistributionSummary sizes();

    @DeclarativeFactory
    Requests child();
  }

  @Test
  void methodsReturnTheSpecifiedMetersFromTheRegistry() {
    MeterRegistry registry = new SimpleMeterRegistry();
    Requests requests = new DeclarativeMetrics(
        new com.belnenor.metrics.Metrics(registry, () -> Tags.of("app", "test"))).create(Requests.class);
    requests.requests("/a").increment();
    // The child proxy uses the same registry and tags, so it increments the same counter and the
    // count reaches 2.
    requests.child().requests("/a").increment();
    requests.latency().record(Duration.ofMillis(5));
    requests.sizes().record(7);
    assertEquals(2, registry.get("http.requests").tags("app", "test", "path", "/a").counter().count());
    assertEquals(1, registry.get("latency").tags("app", "test").timer().count());
    // A single record of 7 gives a total amount of 7.
    assertEquals(7, registry.get("sizes").tags("app", "test").summary().totalAmount());
  }
}
