/*
 * Produces UnsupportedSpec objects from UnsupportedSpecFluent state. The constructors seed a
 * fluent, either this builder or one passed in, and build hands that fluent's pod template to the
 * UnsupportedSpec constructor.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class UnsupportedSpecBuilder extends UnsupportedSpecFluent<UnsupportedSpecBuilder>
    implements VisitableBuilder<UnsupportedSpec, UnsupportedSpecBuilder> {
  UnsupportedSpecFluent<?> fluent;

  public UnsupportedSpecBuilder() {
    this(new UnsupportedSpec());
  }

  public UnsupportedSpecBuilder(UnsupportedSpecFluent<?> fluent) {
    this(fluent, new UnsupportedSpec());
  }

  public UnsupportedSpecBuilder(UnsupportedSpecFluent<?> fluent, UnsupportedSpec instance) {
    this.fluent = fluent;
    fluent.copyInstance(instance);
  }

  public UnsupportedSpecBuilder(UnsupportedSpec instance) {
    this.fluent = this;
    this.copyInstance(instance);
  }

  public UnsupportedSpec build() {
    // The pod template comes from fluent.buildPodTemplate at build time, so changes made to the
    // fluent before this call are included.
    UnsupportedSpec buildable = new UnsupportedSpec(fluent.buildPodTemplate());
    return buildable;
  }
}
