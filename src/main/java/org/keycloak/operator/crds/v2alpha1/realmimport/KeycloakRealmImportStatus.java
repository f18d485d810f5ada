/*
 * Holds the observed state of a realm import as a nullable list of conditions, reusing the
 * condition type of the Keycloak resource status.
 */
package org.keycloak.operator.crds.v2alpha1.realmimport;

import java.util.List;

import org.keycloak.operator.crds.v2alpha1.deployment.KeycloakStatusCondition;

/**
 * Observed state of a realm import.
 */
public class KeycloakRealmImportStatus {
    private List<KeycloakStatusCondition> conditions;

    public List<KeycloakStatusCondition> getConditions() {
        return conditions;
    }

    public void setConditions(List<KeycloakStatusCondition> conditions) {
        this.conditions = conditions;
    }
}
