/*
 * Holds hostname settings as nullable fields: the hostname, admin and adminUrl strings and the
 * strict and strictBackchannel flags.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Hostname settings; strict and strictBackchannel are read through their is-accessors.
 */
public class HostnameSpec {
    private String hostname;
    private String admin;
    private String adminUrl;
    private Boolean strict;
    private Boolean strictBackchannel;

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getAdmin() {
        return admin;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public String getAdminUrl() {
        return adminUrl;
    }

    public void setAdminUrl(String adminUrl) {
        this.adminUrl = adminUrl;
    }

    /**
     * By default, Jackson treats is-prefixed getters as properties only when they return primitive
     * boolean. This getter returns Boolean, so the annotation is what makes it read and write as
     * strict.
     */
    @JsonProperty("strict")
    public Boolean isStrict() {
        return strict;
    }

    public void setStrict(Boolean strict) {
        this.strict = strict;
    }

    /**
     * For the same reason as strict, the annotation names this property strictBackchannel.
     */
    @JsonProperty("strictBackchannel")
    public Boolean isStrictBackchannel() {
        return strictBackchannel;
    }

    public void setStrictBackchannel(Boolean strictBackchannel) {
        this.strictBackchannel = strictBackchannel;
    }
}
