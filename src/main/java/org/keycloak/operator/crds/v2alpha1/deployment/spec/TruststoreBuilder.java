/*
 * Produces Truststore objects from TruststoreFluent state. build copies the name and builds the
 * nested secret anew on each call.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class TruststoreBuilder extends TruststoreFluent<TruststoreBuilder>
    implements VisitableBuilder<Truststore, TruststoreBuilder> {
  TruststoreFluent<?> fluent;

  public TruststoreBuilder() {
    this(new Truststore());
  }

  public TruststoreBuilder(TruststoreFluent<?> fluent) {
    this(fluent, new Truststore());
  }

  public TruststoreBuilder(TruststoreFluent<?> fluent, Truststore instance) {
    this.fluent = fluent;
    fluent.copyInstance(instance);
  }

  public TruststoreBuilder(Truststore instance) {
    this.fluent = this;
    this.copyInstance(instance);
  }

  public Truststore build() {
    Truststore buildable = new Truststore();
    buildable.setName(fluent.getName());
    // buildSecret gives a newly built TruststoreSource, or null when no secret was set.
    buildable.setSecret(fluent.buildSecret());
    return buildable;
  }
}
