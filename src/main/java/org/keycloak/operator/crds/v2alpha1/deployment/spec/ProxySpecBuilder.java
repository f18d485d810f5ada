/*
 * Builds ProxySpec objects by reading the headers string from this builder or from a fluent
 * supplied at construction, creating a new spec on each build.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

/**
 * Builder for ProxySpec that writes into itself or into a supplied fluent.
 */
public class ProxySpecBuilder extends ProxySpecFluent<ProxySpecBuilder>
    implements VisitableBuilder<ProxySpec, ProxySpecBuilder> {
  ProxySpecFluent<?> fluent;

  public ProxySpecBuilder() {
    this(new ProxySpec());
  }

  /**
   * Seeds the supplied fluent from instance; this builder's own fields stay unset.
   */
  public ProxySpecBuilder(ProxySpecFluent<?> fluent, ProxySpec instance) {
    this.fluent = fluent;
    fluent.copyInstance(instance);
  }

  public ProxySpecBuilder(ProxySpec instance) {
    this.fluent = this;
    this.copyInstance(instance);
  }

  public ProxySpec build() {
    ProxySpec buildable = new ProxySpec();
    buildable.setHeaders(fluent.getHeaders());
    return buildable;
  }
}
