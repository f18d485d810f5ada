/*
 * Builds IngressSpec objects from a fluent chosen at construction, either this builder or a
 * supplied one. On each build it copies the single enabled flag into a new spec.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

/**
 * Builder for IngressSpec that writes into itself or into a supplied fluent.
 */
public class IngressSpecBuilder extends IngressSpecFluent<IngressSpecBuilder>
    implements VisitableBuilder<IngressSpec, IngressSpecBuilder> {
  IngressSpecFluent<?> fluent;

  public IngressSpecBuilder() {
    this(new IngressSpec());
  }

  /**
   * Seeds only the supplied fluent, which is the one build then reads from.
   */
  public IngressSpecBuilder(IngressSpecFluent<?> fluent, IngressSpec instance) {
    this.fluent = fluent;
    fluent.copyInstance(instance);
  }

  public IngressSpecBuilder(IngressSpec instance) {
    this.fluent = this;
    this.copyInstance(instance);
  }

  public IngressSpec build() {
    IngressSpec buildable = new IngressSpec();
    buildable.setEnabled(fluent.getEnabled());
    return buildable;
  }
}
