/*
 * Carries one named option whose value is either inline text or a secret key reference. Both
 * fields can be set or both left null, since nothing here enforces exactly one.
 */
package org.keycloak.operator.crds.v2alpha1.deployment;

import io.fabric8.kubernetes.api.model.SecretKeySelector;

/**
 * A named option whose value is given in place or read from a secret.
 */
public class ValueOrSecret {
    private String name;
    private String value;
    private SecretKeySelector secret;

    public ValueOrSecret() {
    }

    /**
     * The inline form, used for plain values; secret stays null.
     */
    public ValueOrSecret(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public SecretKeySelector getSecret() {
        return secret;
    }

    public void setSecret(SecretKeySelector secret) {
        this.secret = secret;
    }
}
