/*
 * Holds the five hostname settings of a HostnameSpec as nullable fields behind chained setters.
 * Each setter returns the self type A, so a subclass such as a builder keeps its own type through
 * a chain. Values come in one at a time through the with methods, or all at once from an existing
 * HostnameSpec through copyInstance. They are read back through the getters, and the has methods
 * report which fields are non-null.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.Objects;

public class HostnameSpecFluent<A extends org.keycloak.operator.crds.v2alpha1.deployment.spec.HostnameSpecFluent<A>>
    extends BaseFluent<A> {
  private String hostname;
  private String admin;
  private String adminUrl;
  private Boolean strict;
  private Boolean strictBackchannel;

  public HostnameSpecFluent() {}

  public HostnameSpecFluent(HostnameSpec instance) {
    this.copyInstance(instance);
  }

  protected void copyInstance(HostnameSpec instance) {
    // A null source is swapped for a freshly constructed HostnameSpec, so every field is
    // overwritten with that object's defaults rather than left as it was.
    instance = (instance != null ? instance : new HostnameSpec());
    if (instance != null) {
      this.withHostname(instance.getHostname());
      this.withAdmin(instance.getAdmin());
      this.withAdminUrl(instance.getAdminUrl());
      this.withStrict(instance.isStrict());
      this.withStrictBackchannel(instance.isStrictBackchannel());
    }
  }

  public String getHostname() {
    return this.hostname;
  }

  public A withHostname(String hostname) {
    this.hostname = hostname;
    // The unchecked cast lets a chain continue on the concrete subclass; it holds only while A is
    // the class that actually extends this fluent, as the builders declare it.
    return (A) this;
  }

  public boolean hasHostname() {
    return this.hostname != null;
  }

  public String getAdmin() {
    return this.admin;
  }

  public A withAdmin(String admin) {
    this.admin = admin;
    return (A) this;
  }

  public boolean hasAdmin() {
    return this.admin != null;
  }

  public String getAdminUrl() {
    return this.adminUrl;
  }

  public A withAdminUrl(String adminUrl) {
    this.adminUrl = adminUrl;
    return (A) this;
  }

  public boolean hasAdminUrl() {
    return this.adminUrl != null;
  }

  public Boolean getStrict() {
    return this.strict;
  }

  public A withStrict(Boolean strict) {
    this.strict = strict;
    return (A) this;
  }

  public boolean hasStrict() {
    return this.strict != null;
  }

  public Boolean getStrictBackchannel() {
    return this.strictBackchannel;
  }

  public A withStrictBackchannel(Boolean strictBackchannel) {
    this.strictBackchannel = strictBackchannel;
    return (A) this;
  }

  public boolean hasStrictBackchannel() {
    return this.strictBackchannel != null;
  }

  /**
   * Equality requires the exact same runtime class and BaseFluent's own equality, then compares
   * field by field, with null matching null.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    org.keycloak.operator.crds.v2alpha1.deployment.spec.HostnameSpecFluent that =
        (org.keycloak.operator.crds.v2alpha1.deployment.spec.HostnameSpecFluent) o;
    if (!Objects.equals(hostname, that.hostname)) return false;
    if (!Objects.equals(admin, that.admin)) return false;
    if (!Objects.equals(adminUrl, that.adminUrl)) return false;
    if (!Objects.equals(strict, that.strict)) return false;
    if (!Objects.equals(strictBackchannel, that.strictBackchannel)) return false;
    return true;
  }

  public int hashCode() {
    // super.hashCode is folded in because equals also consults the superclass, so equal objects
    // still hash alike.
    return Objects.hash(
        hostname, admin, adminUrl, strict, strictBackchannel, super.hashCode());
  }

  /**
   * Only non-null fields are written, each as name:value, with a comma after every field but
   * strictBackchannel; hostname h1 with strict true prints {hostname:h1,strict:true,}, and an
   * empty fluent prints {}.
   */
  public java.lang.String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("{");
    if (hostname != null) {
      sb.append("hostname:");
      sb.append(hostname + ",");
    }
    if (admin != null) {
      sb.append("admin:");
      sb.append(admin + ",");
    }
    if (adminUrl != null) {
      sb.append("adminUrl:");
      sb.append(adminUrl + ",");
    }
    if (strict != null) {
      sb.append("strict:");
      sb.append(strict + ",");
    }
    if (strictBackchannel != null) {
      sb.append("strictBackchannel:");
      sb.append(strictBackchannel);
    }
    sb.append("}");
    return sb.toString();
  }

  /**
   * The no-argument forms set the flag to true rather than toggling it.
   */
  public A withStrict() {
    return withStrict(true);
  }

  public A withStrictBackchannel() {
    return withStrictBackchannel(true);
  }
}
