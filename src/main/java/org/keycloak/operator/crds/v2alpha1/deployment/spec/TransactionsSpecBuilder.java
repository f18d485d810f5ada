/*
 * Produces TransactionsSpec objects from TransactionsSpecFluent state. The constructors seed a
 * fluent, either this builder or one supplied, and build copies its xaEnabled value into a new
 * TransactionsSpec on each call.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class TransactionsSpecBuilder extends TransactionsSpecFluent<TransactionsSpecBuilder>
    implements VisitableBuilder<TransactionsSpec, TransactionsSpecBuilder> {
  TransactionsSpecFluent<?> fluent;

  public TransactionsSpecBuilder() {
    this(new TransactionsSpec());
  }

  /**
   * Passing a fluent resets its xaEnabled to the value of a new TransactionsSpec before any build.
   */
  public TransactionsSpecBuilder(TransactionsSpecFluent<?> fluent) {
    this(fluent, new TransactionsSpec());
  }

  public TransactionsSpecBuilder(TransactionsSpecFluent<?> fluent, TransactionsSpec instance) {
    this.fluent = fluent;
    fluent.copyInstance(instance);
  }

  public TransactionsSpecBuilder(TransactionsSpec instance) {
    this.fluent = this;
    this.copyInstance(instance);
  }

  public TransactionsSpec build() {
    TransactionsSpec buildable = new TransactionsSpec();
    buildable.setXaEnabled(fluent.getXaEnabled());
    return buildable;
  }
}
