/*
 * Declares the namespaced KeycloakRealmImport custom resource in group k8s.keycloak.org at version
 * v2alpha1, carrying a KeycloakRealmImportSpec and a KeycloakRealmImportStatus.
 */
package org.keycloak.operator.crds.v2alpha1.realmimport;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.fabric8.crd.generator.annotation.SchemaSwap;
import io.fabric8.kubernetes.api.model.Namespaced;
import io.fabric8.kubernetes.client.CustomResource;
import io.fabric8.kubernetes.model.annotation.Group;
import io.fabric8.kubernetes.model.annotation.Version;
import io.quarkiverse.operatorsdk.annotations.CSVMetadata;

import org.keycloak.representations.idm.ComponentExportRepresentation;
import org.keycloak.representations.idm.GroupRepresentation;
import org.keycloak.representations.idm.authorization.ScopeRepresentation;

/**
 * The SchemaSwap entries stop the generated CRD schema from expanding the realm model's
 * self-referencing fields without bound. subGroups and subComponents are expanded to a depth of
 * ten, and the two ScopeRepresentation fields are swapped without a depth.
 */
@CSVMetadata(description = "Represents a Keycloak Realm Import", displayName = "KeycloakRealmImport")
@Group("k8s.keycloak.org")
@Version("v2alpha1")
@SchemaSwap(originalType = GroupRepresentation.class, fieldName = "subGroups", depth = 10)
@SchemaSwap(originalType = ComponentExportRepresentation.class, fieldName = "subComponents", depth = 10)
@SchemaSwap(originalType = ScopeRepresentation.class, fieldName = "policies")
@SchemaSwap(originalType = ScopeRepresentation.class, fieldName = "resources")
public class KeycloakRealmImport extends CustomResource<KeycloakRealmImportSpec, KeycloakRealmImportStatus> implements Namespaced {

    /**
     * Reads the realm's name from spec.realm; a missing spec or realm throws NullPointerException.
     * JsonIgnore keeps this derived value out of the serialized resource.
     */
    @JsonIgnore
    public String getRealmName() {
        return getSpec().getRealm().getRealm();
    }
}
