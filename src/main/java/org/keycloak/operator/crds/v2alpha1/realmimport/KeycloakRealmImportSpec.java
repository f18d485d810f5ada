package org.keycloak.operator.crds.v2alpha1.realmimport;

import io.fabric8.kubernetes.api.model.ResourceRequirements;

import org.keycloak.representations.idm.RealmRepresentation;

/**
 * Desired state of a realm import: the Keycloak resource to import into, the realm, and the resources of the import job.
 */
public class KeycloakRealmImportSpec {
    /**
     * This is the name of the Keycloak resource that the realm is imported into.
     */
    private String keycloakCRName;
    /**
     * The realm document is held by reference and is not copied.
     */
    private RealmRepresentation realm;
    /**
     * Null when the import sets no resources for its job.
     */
    private ResourceRequirements resourceRequirements;

    public String getKeycloakCRName() {
        return keycloakCRName;
    }

    public void setKeycloakCRName(String keycloakCRName) {
        this.keycloakCRName = keycloakCRName;
    }

    public RealmRepresentation getRealm() {
        return realm;
    }

    public void setRealm(RealmRepresentation realm) {
        this.realm = realm;
    }

    public ResourceRequirements getResourceRequirements() {
        return resourceRequirements;
    }

    public void setResourceRequirements(ResourceRequirements resourceRequirements) {
        this.resourceRequirements = resourceRequirements;
    }
}
