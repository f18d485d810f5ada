/*
 * Holds the observed state of a Keycloak resource as a mutable bean with nullable fields: the
 * selector string, the instance count, the observed generation and the list of conditions.
 */
package org.keycloak.operator.crds.v2alpha1.deployment;

import java.util.List;

/**
 * Observed state of a Keycloak resource.
 */
public class KeycloakStatus {
    private String selector;
    private Integer instances;
    /**
     * This is a Long to match the Long generation of object metadata; it stays null until a value
     * is recorded.
     */
    private Long observedGeneration;
    private List<KeycloakStatusCondition> conditions;

    public String getSelector() {
        return selector;
    }

    public void setSelector(String selector) {
        this.selector = selector;
    }

    public Integer getInstances() {
        return instances;
    }

    public void setInstances(Integer instances) {
        this.instances = instances;
    }

    public Long getObservedGeneration() {
        return observedGeneration;
    }

    public void setObservedGeneration(Long observedGeneration) {
        this.observedGeneration = observedGeneration;
    }

    public List<KeycloakStatusCondition> getConditions() {
        return conditions;
    }

    public void setConditions(List<KeycloakStatusCondition> conditions) {
        this.conditions = conditions;
    }
}
