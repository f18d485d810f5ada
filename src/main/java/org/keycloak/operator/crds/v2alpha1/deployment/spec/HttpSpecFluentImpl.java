/*
 * Collects HTTP listener settings for an HttpSpec as builder state: a TLS secret name, an optional
 * enabled flag and two optional ports. It follows the same pattern as the other spec builders,
 * with a copy constructor, chained setters, null-tested has-methods and value-based equals and
 * hashCode.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.Objects;

public class HttpSpecFluentImpl<A extends HttpSpecFluentImpl<A>> extends BaseFluent<A> {
    private String tlsSecret;
    private Boolean httpEnabled;
    private Integer httpPort;
    private Integer httpsPort;

    public HttpSpecFluentImpl() {
    }

    /**
     * Copies the four values from a non-null spec through the with-methods. A null spec leaves all
     * fields unset.
     */
    public HttpSpecFluentImpl(HttpSpec instance) {
        if (instance != null) {
            withTlsSecret(instance.getTlsSecret());
            withHttpEnabled(instance.getHttpEnabled());
            withHttpPort(instance.getHttpPort());
            withHttpsPort(instance.getHttpsPort());
        }
    }

    public String getTlsSecret() {
        return this.tlsSecret;
    }

    public A withTlsSecret(String tlsSecret) {
        this.tlsSecret = tlsSecret;
        return (A) this;
    }

    public Boolean hasTlsSecret() {
        return this.tlsSecret != null;
    }

    public Boolean getHttpEnabled() {
        return this.httpEnabled;
    }

    /**
     * null means the setting is absent, which hasHttpEnabled reports as false, while an explicit
     * false is kept and counts as set.
     */
    public A withHttpEnabled(Boolean httpEnabled) {
        this.httpEnabled = httpEnabled;
        return (A) this;
    }

    public Boolean hasHttpEnabled() {
        return this.httpEnabled != null;
    }

    public Integer getHttpPort() {
        return this.httpPort;
    }

    /**
     * The ports are stored without range checks, so any Integer value, including zero or a
     * negative number, is kept as given.
     */
    public A withHttpPort(Integer httpPort) {
        this.httpPort = httpPort;
        return (A) this;
    }

    public Boolean hasHttpPort() {
        return this.httpPort != null;
    }

    public Integer getHttpsPort() {
        return this.httpsPort;
    }

    public A withHttpsPort(Integer httpsPort) {
        this.httpsPort = httpsPort;
        return (A) this;
    }

    public Boolean hasHttpsPort() {
        return this.httpsPort != null;
    }

    /**
     * Compares the same runtime class and inherited state first, then the four fields in order,
     * stopping at the first difference.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                HttpSpecFluentImpl that = (HttpSpecFluentImpl) o;
                if (!Objects.equals(this.tlsSecret, that.tlsSecret)) {
                    return false;
                } else if (!Objects.equals(this.httpEnabled, that.httpEnabled)) {
                    return false;
                } else if (!Objects.equals(this.httpPort, that.httpPort)) {
                    return false;
                } else {
                    return Objects.equals(this.httpsPort, that.httpsPort);
                }
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(this.tlsSecret, this.httpEnabled, this.httpPort, this.httpsPort, super.hashCode());
    }

    /**
     * Only non-null fields are printed. For example, httpEnabled true with httpsPort 8443 gives
     * {httpEnabled:true,httpsPort:8443}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (this.tlsSecret != null) {
            sb.append("tlsSecret:");
            sb.append(this.tlsSecret + ",");
        }

        if (this.httpEnabled != null) {
            sb.append("httpEnabled:");
            sb.append(this.httpEnabled + ",");
        }

        if (this.httpPort != null) {
            sb.append("httpPort:");
            sb.append(this.httpPort + ",");
        }

        if (this.httpsPort != null) {
            sb.append("httpsPort:");
            sb.append(this.httpsPort);
        }

        sb.append("}");
        return sb.toString();
    }

    /**
     * A shortcut for withHttpEnabled(true).
     */
    public A withHttpEnabled() {
        return this.withHttpEnabled(true);
    }
}
