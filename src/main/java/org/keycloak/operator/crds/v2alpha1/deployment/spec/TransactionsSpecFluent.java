/*
 * Holds the XA flag of a TransactionsSpec as a nullable Boolean with a chained setter returning
 * the self type A. copyInstance reads the flag through the spec's is getter, while
 * TransactionsSpecBuilder reads it back through getXaEnabled.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.Objects;

public class TransactionsSpecFluent<A extends TransactionsSpecFluent<A>> extends BaseFluent<A> {
  private Boolean xaEnabled;

  public TransactionsSpecFluent() {}

  public TransactionsSpecFluent(TransactionsSpec instance) {
    this.copyInstance(instance);
  }

  protected void copyInstance(TransactionsSpec instance) {
    // A null source becomes a fresh TransactionsSpec, so the flag takes that object's default.
    instance = (instance != null ? instance : new TransactionsSpec());
    if (instance != null) {
      this.withXaEnabled(instance.isXaEnabled());
    }
  }

  public Boolean getXaEnabled() {
    return this.xaEnabled;
  }

  public A withXaEnabled(Boolean xaEnabled) {
    this.xaEnabled = xaEnabled;
    return (A) this;
  }

  public boolean hasXaEnabled() {
    return this.xaEnabled != null;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    TransactionsSpecFluent that = (TransactionsSpecFluent) o;
    if (!Objects.equals(xaEnabled, that.xaEnabled)) return false;
    return true;
  }

  public int hashCode() {
    return Objects.hash(xaEnabled, super.hashCode());
  }

  public java.lang.String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("{");
    // Prints {xaEnabled:true} or {xaEnabled:false} when set, and {} when null.
    if (xaEnabled != null) {
      sb.append("xaEnabled:");
      sb.append(xaEnabled);
    }
    sb.append("}");
    return sb.toString();
  }

  /**
   * Shorthand that sets xaEnabled to true.
   */
  public A withXaEnabled() {
    return withXaEnabled(true);
  }
}
