/*
 * Holds the enabled flag for an ingress spec under construction. The type parameter A lets
 * withEnabled return the concrete builder, so calls can be chained.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.Objects;

/**
 * Fluent holder for ingress settings, with a single enabled flag.
 */
public class IngressSpecFluent<A extends IngressSpecFluent<A>> extends BaseFluent<A> {
  private Boolean enabled;

  public IngressSpecFluent() {}

  protected void copyInstance(IngressSpec instance) {
    // A null source is treated as an empty spec, so copying it resets enabled to null instead of
    // failing.
    instance = (instance != null ? instance : new IngressSpec());
    this.withEnabled(instance.getEnabled());
  }

  public Boolean getEnabled() {
    return this.enabled;
  }

  public A withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return (A) this;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    // Equality requires exactly the same class, so a builder and a plain fluent with equal flags
    // are not equal.
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    IngressSpecFluent that = (IngressSpecFluent) o;
    return Objects.equals(enabled, that.enabled);
  }

  public int hashCode() {
    return Objects.hash(enabled, super.hashCode());
  }

  public java.lang.String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("{");
    if (enabled != null) {
      sb.append("enabled:");
      sb.append(enabled);
    }
    sb.append("}");
    return sb.toString();
  }
}
