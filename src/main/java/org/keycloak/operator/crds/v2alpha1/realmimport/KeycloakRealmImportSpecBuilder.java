/*
 * Builds KeycloakRealmImportSpec objects from a KeycloakRealmImportSpecFluent, which is either
 * this builder or a nested spec editor that owns it.
 */
package org.keycloak.operator.crds.v2alpha1.realmimport;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class KeycloakRealmImportSpecBuilder extends KeycloakRealmImportSpecFluent<KeycloakRealmImportSpecBuilder> implements VisitableBuilder<KeycloakRealmImportSpec, KeycloakRealmImportSpecBuilder> {
    /**
     * Where build() reads its values from; this is set to the builder itself unless a separate
     * fluent was supplied.
     */
    KeycloakRealmImportSpecFluent<?> fluent;

    public KeycloakRealmImportSpecBuilder() {
        this(new KeycloakRealmImportSpec());
    }

    public KeycloakRealmImportSpecBuilder(KeycloakRealmImportSpecFluent<?> fluent) {
        this(fluent, new KeycloakRealmImportSpec());
    }

    /**
     * Loads instance into the supplied fluent, as SpecNested does when it creates its builder.
     */
    public KeycloakRealmImportSpecBuilder(KeycloakRealmImportSpecFluent<?> fluent, KeycloakRealmImportSpec instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public KeycloakRealmImportSpecBuilder(KeycloakRealmImportSpec instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public KeycloakRealmImportSpec build() {
        // Each call makes a new spec, but realm and resource requirements are passed by reference,
        // so built specs share those objects with the fluent.
        KeycloakRealmImportSpec buildable = new KeycloakRealmImportSpec();
        buildable.setKeycloakCRName(fluent.getKeycloakCRName());
        buildable.setRealm(fluent.getRealm());
        buildable.setResourceRequirements(fluent.getResourceRequirements());
        return buildable;
    }
}
