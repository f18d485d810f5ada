/*
 * Holds one nullable flag for XA transactions. The getter is is-prefixed but returns Boolean, so
 * the annotation names the property xaEnabled.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Transaction settings; xaEnabled is read through isXaEnabled.
 */
public class TransactionsSpec {
    private Boolean xaEnabled;

    @JsonProperty("xaEnabled")
    public Boolean isXaEnabled() {
        return xaEnabled;
    }

    public void setXaEnabled(Boolean xaEnabled) {
        this.xaEnabled = xaEnabled;
    }
}
