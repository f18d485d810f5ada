/*
 * Produces TruststoreSource objects from TruststoreSourceFluent state. The constructors seed a
 * fluent, either this builder or one supplied such as a SecretNested editor, and build copies its
 * name and optional values into a new TruststoreSource on each call.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class TruststoreSourceBuilder extends TruststoreSourceFluent<TruststoreSourceBuilder>
    implements VisitableBuilder<TruststoreSource, TruststoreSourceBuilder> {
  TruststoreSourceFluent<?> fluent;

  public TruststoreSourceBuilder() {
    this(new TruststoreSource());
  }

  public TruststoreSourceBuilder(TruststoreSourceFluent<?> fluent) {
    this(fluent, new TruststoreSource());
  }

  /**
   * The given fluent is overwritten with instance's values; SecretNested relies on this to load
   * the item it edits.
   */
  public TruststoreSourceBuilder(TruststoreSourceFluent<?> fluent, TruststoreSource instance) {
    this.fluent = fluent;
    fluent.copyInstance(instance);
  }

  public TruststoreSourceBuilder(TruststoreSource instance) {
    this.fluent = this;
    this.copyInstance(instance);
  }

  public TruststoreSource build() {
    TruststoreSource buildable = new TruststoreSource();
    buildable.setName(fluent.getName());
    buildable.setOptional(fluent.getOptional());
    return buildable;
  }
}
