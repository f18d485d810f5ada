/*
 * Builds KeycloakStatus objects the same way KeycloakSpecBuilder builds specs. Values sit in this
 * builder or in a supplied KeycloakStatusFluent seeded from an existing status, and build copies
 * the four fields into a fresh status.
 */
package org.keycloak.operator.crds.v2alpha1.deployment;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

/**
 * Builder for KeycloakStatus that writes into itself or into a supplied fluent.
 */
public class KeycloakStatusBuilder extends KeycloakStatusFluent<KeycloakStatusBuilder> implements VisitableBuilder<KeycloakStatus, KeycloakStatusBuilder> {
    KeycloakStatusFluent<?> fluent;

    public KeycloakStatusBuilder() {
        this(new KeycloakStatus());
    }

    public KeycloakStatusBuilder(KeycloakStatusFluent<?> fluent) {
        this(fluent, new KeycloakStatus());
    }

    public KeycloakStatusBuilder(KeycloakStatusFluent<?> fluent, KeycloakStatus instance) {
        this.fluent = fluent;
        // Seeds the supplied fluent rather than this builder, so only that fluent's values reach
        // build.
        fluent.copyInstance(instance);
    }

    public KeycloakStatusBuilder(KeycloakStatus instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public KeycloakStatus build() {
        KeycloakStatus buildable = new KeycloakStatus();
        buildable.setSelector(fluent.getSelector());
        buildable.setInstances(fluent.getInstances());
        buildable.setObservedGeneration(fluent.getObservedGeneration());
        // The conditions list is set exactly as the fluent returns it, with no nested build step.
        buildable.setConditions(fluent.getConditions());
        return buildable;
    }
}
