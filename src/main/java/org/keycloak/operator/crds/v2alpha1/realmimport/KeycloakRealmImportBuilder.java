/*
 * Builds KeycloakRealmImport objects from the state held in a KeycloakRealmImportFluent, which is
 * either this builder itself or another fluent it was handed. Each build call creates a new
 * resource from that state.
 */
package org.keycloak.operator.crds.v2alpha1.realmimport;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class KeycloakRealmImportBuilder extends KeycloakRealmImportFluent<KeycloakRealmImportBuilder> implements VisitableBuilder<KeycloakRealmImport, KeycloakRealmImportBuilder> {
    /**
     * Source of values for build(): this builder itself, or the fluent passed in when the builder
     * works on behalf of another.
     */
    KeycloakRealmImportFluent<?> fluent;

    public KeycloakRealmImportBuilder() {
        this(new KeycloakRealmImport());
    }

    public KeycloakRealmImportBuilder(KeycloakRealmImportFluent<?> fluent) {
        this(fluent, new KeycloakRealmImport());
    }

    /**
     * Copies instance into the given fluent, not into this builder, so build() later reads from
     * that fluent.
     */
    public KeycloakRealmImportBuilder(KeycloakRealmImportFluent<?> fluent, KeycloakRealmImport instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public KeycloakRealmImportBuilder(KeycloakRealmImport instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public KeycloakRealmImport build() {
        // Metadata and spec are built fresh from their builders, while status, kind and apiVersion
        // are passed through as stored.
        KeycloakRealmImport buildable = new KeycloakRealmImport();
        buildable.setMetadata(fluent.buildMetadata());
        buildable.setSpec(fluent.buildSpec());
        buildable.setStatus(fluent.getStatus());
        buildable.setKind(fluent.getKind());
        buildable.setApiVersion(fluent.getApiVersion());
        return buildable;
    }
}
