/*
 * Runs the declarative metrics with Dropwizard. The component gets the Micrometer registry that
 * DropwizardMetricsHelper.instrument returns for a Dropwizard MetricRegistry, with app=example as
 * the default tags. Each command-line argument then increments a requests counter tagged with that
 * path, and a console report prints the Dropwizard registry.
 */
package com.belnenor.metrics.declarative;

import com.belnenor.metrics.dagger.MetricsModule;
import com.belnenor.metrics.helper.DropwizardMetricsHelper;
import com.codahale.metrics.ConsoleReporter;
import com.codahale.metrics.MetricRegistry;

import dagger.BindsInstance;
import dagger.Component;

import io.micrometer.core.instrument.Counter;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tags;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Counts each command-line argument as a request path and prints the Dropwizard registry.
 */
public class Example {
  @Singleton
  @Component(modules = MetricsModule.class)
  interface App {
    com.belnenor.metrics.Metrics metrics();

    @Component.Factory
    interface Factory {
      App create(@BindsInstance @Named(MetricsModule.METER_REGISTRY) MeterRegistry registry,
          @BindsInstance @Named(MetricsModule.DEFAULT_TAGS) Tags tags);
    }
  }

  interface Requests {
    @Metrics("requests")
    Counter requests(@Tag("path") String path);
  }

  public static void main(String[] args) {
    MetricRegistry metricRegistry = new MetricRegistry();
    App app = DaggerExample_App.factory()
        .create(new DropwizardMetricsHelper().instrument(metricRegistry), Tags.of("app", "example"));
    Requests requests = new DeclarativeMetrics(app.metrics()).create(Requests.class);
    // Repeated arguments hit the same counter, so the arguments a a b count 2 for path=a and 1 for
    // path=b. With no arguments, no counter is made.
    for (String path : args) {
      requests.requests(path).increment();
    }
    // The report runs once over the Dropwizard registry that was passed to instrument, not over
    // the Micrometer one.
    ConsoleReporter.forRegistry(metricRegistry).build().report();
  }
}
