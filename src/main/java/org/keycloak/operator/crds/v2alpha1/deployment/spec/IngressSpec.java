package org.keycloak.operator.crds.v2alpha1.deployment.spec;

/**
 * Ingress settings: whether an ingress is enabled.
 */
public class IngressSpec {
    /**
     * Boxed, so null means unset, not false.
     */
    private Boolean enabled;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
