/*
 * Holds the single headers setting of a ProxySpec as a nullable string with a chained setter
 * returning the self type A. copyInstance loads it from a ProxySpec, and equals, hashCode and
 * toString also take BaseFluent into account or print that one field.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.Objects;

public class ProxySpecFluent<A extends ProxySpecFluent<A>> extends BaseFluent<A> {
  private String headers;

  public ProxySpecFluent() {}

  public ProxySpecFluent(ProxySpec instance) {
    this.copyInstance(instance);
  }

  protected void copyInstance(ProxySpec instance) {
    // A null source is replaced with a new ProxySpec, so headers takes that object's default.
    instance = (instance != null ? instance : new ProxySpec());
    if (instance != null) {
      this.withHeaders(instance.getHeaders());
    }
  }

  public String getHeaders() {
    return this.headers;
  }

  public A withHeaders(String headers) {
    this.headers = headers;
    return (A) this;
  }

  public boolean hasHeaders() {
    return this.headers != null;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    ProxySpecFluent that = (ProxySpecFluent) o;
    if (!Objects.equals(headers, that.headers)) return false;
    return true;
  }

  public int hashCode() {
    return Objects.hash(headers, super.hashCode());
  }

  /**
   * Prints {headers:value} when headers is set and {} otherwise.
   */
  public java.lang.String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("{");
    if (headers != null) {
      sb.append("headers:");
      sb.append(headers);
    }
    sb.append("}");
    return sb.toString();
  }
}
