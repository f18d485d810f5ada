/*
 * Holds the TLS secret name, the HTTP on/off flag and the two ports of an HttpSpec as nullable
 * fields with chained setters returning the self type A. copyInstance loads all four fields from
 * an HttpSpec at once. HttpSpecBuilder then reads them back through the getters to assemble a new
 * HttpSpec. The has methods tell which fields are set, and equals, hashCode and toString cover the
 * same four fields.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.Objects;

public class HttpSpecFluent<A extends HttpSpecFluent<A>> extends BaseFluent<A> {
  private String tlsSecret;
  private Boolean httpEnabled;
  private Integer httpPort;
  private Integer httpsPort;

  public HttpSpecFluent() {}

  public HttpSpecFluent(HttpSpec instance) {
    this.copyInstance(instance);
  }

  protected void copyInstance(HttpSpec instance) {
    // A null source becomes a fresh HttpSpec, so all four fields take that object's defaults
    // instead of keeping earlier values.
    instance = (instance != null ? instance : new HttpSpec());
    if (instance != null) {
      this.withTlsSecret(instance.getTlsSecret());
      this.withHttpEnabled(instance.getHttpEnabled());
      this.withHttpPort(instance.getHttpPort());
      this.withHttpsPort(instance.getHttpsPort());
    }
  }

  public String getTlsSecret() {
    return this.tlsSecret;
  }

  public A withTlsSecret(String tlsSecret) {
    this.tlsSecret = tlsSecret;
    return (A) this;
  }

  public boolean hasTlsSecret() {
    return this.tlsSecret != null;
  }

  public Boolean getHttpEnabled() {
    return this.httpEnabled;
  }

  public A withHttpEnabled(Boolean httpEnabled) {
    this.httpEnabled = httpEnabled;
    return (A) this;
  }

  public boolean hasHttpEnabled() {
    return this.httpEnabled != null;
  }

  public Integer getHttpPort() {
    return this.httpPort;
  }

  public A withHttpPort(Integer httpPort) {
    this.httpPort = httpPort;
    return (A) this;
  }

  public boolean hasHttpPort() {
    return this.httpPort != null;
  }

  public Integer getHttpsPort() {
    return this.httpsPort;
  }

  public A withHttpsPort(Integer httpsPort) {
    this.httpsPort = httpsPort;
    return (A) this;
  }

  public boolean hasHttpsPort() {
    return this.httpsPort != null;
  }

  /**
   * Equality needs the same runtime class, BaseFluent's equality, and matching fields; for
   * example, ports 8080 and 8443 on one side and 8080 and null on the other are unequal.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    HttpSpecFluent that = (HttpSpecFluent) o;
    if (!Objects.equals(tlsSecret, that.tlsSecret)) return false;
    if (!Objects.equals(httpEnabled, that.httpEnabled)) return false;
    if (!Objects.equals(httpPort, that.httpPort)) return false;
    if (!Objects.equals(httpsPort, that.httpsPort)) return false;
    return true;
  }

  public int hashCode() {
    // Includes super.hashCode to stay consistent with equals, which also checks the superclass.
    return Objects.hash(tlsSecret, httpEnabled, httpPort, httpsPort, super.hashCode());
  }

  /**
   * Prints only non-null fields, each as name:value, with a comma after each but httpsPort;
   * httpEnabled true and httpPort 8080 print {httpEnabled:true,httpPort:8080,}.
   */
  public java.lang.String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("{");
    if (tlsSecret != null) {
      sb.append("tlsSecret:");
      sb.append(tlsSecret + ",");
    }
    if (httpEnabled != null) {
      sb.append("httpEnabled:");
      sb.append(httpEnabled + ",");
    }
    if (httpPort != null) {
      sb.append("httpPort:");
      sb.append(httpPort + ",");
    }
    if (httpsPort != null) {
      sb.append("httpsPort:");
      sb.append(httpsPort);
    }
    sb.append("}");
    return sb.toString();
  }

  /**
   * Shorthand that sets httpEnabled to true.
   */
  public A withHttpEnabled() {
    return withHttpEnabled(true);
  }
}
