/*
 * Pairs a truststore name with the secret source it is read from; in the builder test, both the
 * map key and the name are internal.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

/**
 * A named truststore and the secret that holds it.
 */
public class Truststore {
    private String name;
    private TruststoreSource secret;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TruststoreSource getSecret() {
        return secret;
    }

    public void setSecret(TruststoreSource secret) {
        this.secret = secret;
    }
}
