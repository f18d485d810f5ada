/*
 * Builds KeycloakSpec objects from values held in a fluent. The fluent is either this builder
 * itself or another KeycloakSpecFluent supplied at construction; it is chosen once in the
 * constructor and read again on every build. The constructors seed that fluent from an existing
 * spec, so editing a copy starts from its values.
 */
package org.keycloak.operator.crds.v2alpha1.deployment;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

/**
 * Builder for KeycloakSpec that writes into itself or into a supplied fluent; nested sections are
 * built from their own builders on every build.
 */
public class KeycloakSpecBuilder extends KeycloakSpecFluent<KeycloakSpecBuilder> implements VisitableBuilder<KeycloakSpec, KeycloakSpecBuilder> {
    /**
     * The fluent that build reads from; when a separate fluent is passed in, this builder's own
     * inherited fields stay unseeded and unused.
     */
    KeycloakSpecFluent<?> fluent;

    public KeycloakSpecBuilder() {
        this(new KeycloakSpec());
    }

    public KeycloakSpecBuilder(KeycloakSpecFluent<?> fluent) {
        this(fluent, new KeycloakSpec());
    }

    public KeycloakSpecBuilder(KeycloakSpecFluent<?> fluent, KeycloakSpec instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public KeycloakSpecBuilder(KeycloakSpec instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public KeycloakSpec build() {
        // Creates a new spec on every call. Nested sections come from their build methods, while
        // the lists, the map and the resource requirements are passed on exactly as the fluent's
        // getters return them.
        KeycloakSpec buildable = new KeycloakSpec();
        buildable.setInstances(fluent.getInstances());
        buildable.setImage(fluent.getImage());
        buildable.setStartOptimized(fluent.getStartOptimized());
        buildable.setImagePullSecrets(fluent.getImagePullSecrets());
        buildable.setAdditionalOptions(fluent.getAdditionalOptions());
        buildable.setHttpSpec(fluent.buildHttpSpec());
        buildable.setUnsupported(fluent.buildUnsupported());
        buildable.setIngressSpec(fluent.buildIngressSpec());
        buildable.setFeatureSpec(fluent.buildFeatureSpec());
        buildable.setTransactionsSpec(fluent.buildTransactionsSpec());
        buildable.setDatabaseSpec(fluent.buildDatabaseSpec());
        buildable.setHostnameSpec(fluent.buildHostnameSpec());
        buildable.setTruststores(fluent.getTruststores());
        buildable.setCacheSpec(fluent.buildCacheSpec());
        buildable.setResourceRequirements(fluent.getResourceRequirements());
        buildable.setProxySpec(fluent.buildProxySpec());
        return buildable;
    }
}
