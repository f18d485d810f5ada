package org.keycloak.operator.crds.v2alpha1.deployment.spec;

/**
 * The secret a truststore is read from, and whether it may be absent.
 */
public class TruststoreSource {
    private String name;
    /**
     * Boxed, so null means unset, which is distinct from false.
     */
    private Boolean optional;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getOptional() {
        return optional;
    }

    public void setOptional(Boolean optional) {
        this.optional = optional;
    }
}
