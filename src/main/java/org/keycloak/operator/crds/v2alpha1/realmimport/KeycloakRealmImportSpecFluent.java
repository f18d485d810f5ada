/*
 * Holds the three spec values of a realm import (keycloakCRName, the realm representation and
 * resource requirements) as plain fields. Each field has a chainable setter and a has-check that
 * tests for null. Values are stored by reference without copying, and the builder reads them back
 * through the getters.
 */
package org.keycloak.operator.crds.v2alpha1.realmimport;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.model.ResourceRequirements;

import java.util.Objects;

import org.keycloak.representations.idm.RealmRepresentation;

public class KeycloakRealmImportSpecFluent<A extends KeycloakRealmImportSpecFluent<A>> extends BaseFluent<A> {
    public KeycloakRealmImportSpecFluent() {
    }

    public KeycloakRealmImportSpecFluent(KeycloakRealmImportSpec instance) {
        this.copyInstance(instance);
    }

    /**
     * A null instance becomes a new KeycloakRealmImportSpec, so all three fields are overwritten
     * from it rather than kept.
     */
    protected void copyInstance(KeycloakRealmImportSpec instance) {
        instance = (instance != null ? instance : new KeycloakRealmImportSpec());
        if (instance != null) {
            this.withKeycloakCRName(instance.getKeycloakCRName());
            this.withRealm(instance.getRealm());
            this.withResourceRequirements(instance.getResourceRequirements());
        }
    }

    private String keycloakCRName;
    private RealmRepresentation realm;
    private ResourceRequirements resourceRequirements;

    public String getKeycloakCRName() {
        return this.keycloakCRName;
    }

    public A withKeycloakCRName(String keycloakCRName) {
        this.keycloakCRName = keycloakCRName;
        return (A) this;
    }

    public boolean hasKeycloakCRName() {
        return this.keycloakCRName != null;
    }

    public RealmRepresentation getRealm() {
        return this.realm;
    }

    /**
     * Stores the given RealmRepresentation itself, so any later change the caller makes to that
     * object also changes what build() emits.
     */
    public A withRealm(RealmRepresentation realm) {
        this.realm = realm;
        return (A) this;
    }

    public boolean hasRealm() {
        return this.realm != null;
    }

    public ResourceRequirements getResourceRequirements() {
        return this.resourceRequirements;
    }

    public A withResourceRequirements(ResourceRequirements resourceRequirements) {
        this.resourceRequirements = resourceRequirements;
        return (A) this;
    }

    public boolean hasResourceRequirements() {
        return this.resourceRequirements != null;
    }

    /**
     * Equal only for the same concrete class with matching inherited state and equal name, realm
     * and resource requirements. Each field is compared with Objects.equals, so two nulls count as
     * a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        KeycloakRealmImportSpecFluent that = (KeycloakRealmImportSpecFluent) o;
        if (!Objects.equals(keycloakCRName, that.keycloakCRName)) return false;
        if (!Objects.equals(realm, that.realm)) return false;
        if (!Objects.equals(resourceRequirements, that.resourceRequirements)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(keycloakCRName, realm, resourceRequirements, super.hashCode());
    }

    /**
     * Lists only the non-null fields inside braces, in declaration order.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (keycloakCRName != null) {
            sb.append("keycloakCRName:");
            sb.append(keycloakCRName + ",");
        }
        if (realm != null) {
            sb.append("realm:");
            sb.append(realm + ",");
        }
        if (resourceRequirements != null) {
            sb.append("resourceRequirements:");
            sb.append(resourceRequirements);
        }
        sb.append("}");
        return sb.toString();
    }
}
