/*
 * Collects hostname settings for a HostnameSpec as builder state: three strings and two optional
 * boolean flags. Each field is set independently through chained with-methods, and null is
 * allowed. The copy constructor seeds them from an existing spec, and no-argument shortcuts set
 * either flag to true. equals and hashCode cover all five fields plus the inherited BaseFluent
 * state.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.Objects;

public class HostnameSpecFluentImpl<A extends HostnameSpecFluentImpl<A>> extends BaseFluent<A> {
    private String hostname;
    private String admin;
    private String adminUrl;
    private Boolean strict;
    private Boolean strictBackchannel;

    public HostnameSpecFluentImpl() {
    }

    /**
     * A null instance leaves every field unset. The two flags are read through the spec's
     * is-getters, and their values are copied as given, including null.
     */
    public HostnameSpecFluentImpl(HostnameSpec instance) {
        if (instance != null) {
            withHostname(instance.getHostname());
            withAdmin(instance.getAdmin());
            withAdminUrl(instance.getAdminUrl());
            withStrict(instance.isStrict());
            withStrictBackchannel(instance.isStrictBackchannel());
        }
    }

    public String getHostname() {
        return this.hostname;
    }

    public A withHostname(String hostname) {
        this.hostname = hostname;
        return (A) this;
    }

    public Boolean hasHostname() {
        return this.hostname != null;
    }

    public String getAdmin() {
        return this.admin;
    }

    public A withAdmin(String admin) {
        this.admin = admin;
        return (A) this;
    }

    public Boolean hasAdmin() {
        return this.admin != null;
    }

    public String getAdminUrl() {
        return this.adminUrl;
    }

    public A withAdminUrl(String adminUrl) {
        this.adminUrl = adminUrl;
        return (A) this;
    }

    public Boolean hasAdminUrl() {
        return this.adminUrl != null;
    }

    /**
     * The flag has three states: null means not set, which hasStrict reports as false, and true
     * and false are both explicit settings.
     */
    public Boolean getStrict() {
        return this.strict;
    }

    public A withStrict(Boolean strict) {
        this.strict = strict;
        return (A) this;
    }

    public Boolean hasStrict() {
        return this.strict != null;
    }

    public Boolean getStrictBackchannel() {
        return this.strictBackchannel;
    }

    public A withStrictBackchannel(Boolean strictBackchannel) {
        this.strictBackchannel = strictBackchannel;
        return (A) this;
    }

    public Boolean hasStrictBackchannel() {
        return this.strictBackchannel != null;
    }

    /**
     * Requires the same runtime class and equal inherited state, then compares the five fields
     * null-safely in declaration order.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                HostnameSpecFluentImpl that = (HostnameSpecFluentImpl) o;
                if (!Objects.equals(this.hostname, that.hostname)) {
                    return false;
                } else if (!Objects.equals(this.admin, that.admin)) {
                    return false;
                } else if (!Objects.equals(this.adminUrl, that.adminUrl)) {
                    return false;
                } else if (!Objects.equals(this.strict, that.strict)) {
                    return false;
                } else {
                    return Objects.equals(this.strictBackchannel, that.strictBackchannel);
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Uses the same fields and inherited hash as equals, which keeps the two consistent.
     */
    public int hashCode() {
        return Objects.hash(this.hostname, this.admin, this.adminUrl, this.strict, this.strictBackchannel, super.hashCode());
    }

    /**
     * Null fields are omitted, but an explicit false is printed. For example, hostname h with
     * strict false gives {hostname:h,strict:false,}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (this.hostname != null) {
            sb.append("hostname:");
            sb.append(this.hostname + ",");
        }

        if (this.admin != null) {
            sb.append("admin:");
            sb.append(this.admin + ",");
        }

        if (this.adminUrl != null) {
            sb.append("adminUrl:");
            sb.append(this.adminUrl + ",");
        }

        if (this.strict != null) {
            sb.append("strict:");
            sb.append(this.strict + ",");
        }

        if (this.strictBackchannel != null) {
            sb.append("strictBackchannel:");
            sb.append(this.strictBackchannel);
        }

        sb.append("}");
        return sb.toString();
    }

    /**
     * A shortcut for withStrict(true). There is no matching no-argument call for false, so that
     * needs withStrict(false).
     */
    public A withStrict() {
        return this.withStrict(true);
    }

    public A withStrictBackchannel() {
        return this.withStrictBackchannel(true);
    }
}
