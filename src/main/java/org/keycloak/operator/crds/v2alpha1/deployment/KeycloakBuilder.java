package org.keycloak.operator.crds.v2alpha1.deployment;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

/**
 * Builds Keycloak objects; it is its own fluent, and a copy starts from the given resource.
 */
public class KeycloakBuilder extends KeycloakFluent<KeycloakBuilder> implements VisitableBuilder<Keycloak, KeycloakBuilder> {

    public KeycloakBuilder() {
        this(new Keycloak());
    }

    /**
     * Copies metadata, spec, status, kind and apiVersion from the instance; a null instance leaves
     * them unset.
     */
    public KeycloakBuilder(Keycloak instance) {
        super(instance);
    }

    @Override
    public Keycloak build() {
        // Each build makes a new Keycloak whose spec and status come from fresh builds of their
        // builders.
        Keycloak buildable = new Keycloak();
        buildable.setMetadata(buildMetadata());
        buildable.setSpec(buildSpec());
        buildable.setStatus(buildStatus());
        buildable.setKind(getKind());
        buildable.setApiVersion(getApiVersion());
        return buildable;
    }
}
