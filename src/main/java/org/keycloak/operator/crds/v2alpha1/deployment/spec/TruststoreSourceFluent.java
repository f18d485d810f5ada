/*
 * Holds the secret name and optional flag of a truststore source under construction. It has
 * chaining setters, copies from an existing source, and defines equals, hashCode and toString by
 * value.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.Objects;

/**
 * Fluent holder for the secret a truststore is read from: its name and whether it is optional.
 */
public class TruststoreSourceFluent<A extends TruststoreSourceFluent<A>> extends BaseFluent<A> {
  private String name;
  private Boolean optional;

  public TruststoreSourceFluent() {}

  protected void copyInstance(TruststoreSource instance) {
    // A null source counts as empty, so both fields become null.
    instance = (instance != null ? instance : new TruststoreSource());
    this.withName(instance.getName());
    this.withOptional(instance.getOptional());
  }

  public String getName() {
    return this.name;
  }

  public A withName(String name) {
    this.name = name;
    return (A) this;
  }

  public Boolean getOptional() {
    return this.optional;
  }

  public A withOptional(Boolean optional) {
    this.optional = optional;
    return (A) this;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    // The exact class check above guarantees that this cast succeeds. Beyond the superclass state,
    // only name and optional are compared.
    TruststoreSourceFluent that = (TruststoreSourceFluent) o;
    return Objects.equals(name, that.name) && Objects.equals(optional, that.optional);
  }

  public int hashCode() {
    return Objects.hash(name, optional, super.hashCode());
  }

  /**
   * Prints only non-null fields; name ca with optional true gives {name:ca,optional:true}. The
   * comma after name is written even when optional is null, giving {name:ca,}.
   */
  public java.lang.String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("{");
    if (name != null) {
      sb.append("name:");
      sb.append(name + ",");
    }
    if (optional != null) {
      sb.append("optional:");
      sb.append(optional);
    }
    sb.append("}");
    return sb.toString();
  }
}
