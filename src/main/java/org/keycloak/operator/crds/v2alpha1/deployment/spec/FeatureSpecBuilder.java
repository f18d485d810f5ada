/*
 * Turns the feature lists held in a FeatureSpecFluent, this builder or one supplied to the
 * constructor, into a new FeatureSpec on each build() call.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class FeatureSpecBuilder extends FeatureSpecFluent<FeatureSpecBuilder>
        implements VisitableBuilder<FeatureSpec, FeatureSpecBuilder> {
    FeatureSpecFluent<?> fluent;

    public FeatureSpecBuilder() {
        this(new FeatureSpec());
    }

    public FeatureSpecBuilder(FeatureSpecFluent<?> fluent) {
        this(fluent, new FeatureSpec());
    }

    public FeatureSpecBuilder(FeatureSpecFluent<?> fluent, FeatureSpec instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public FeatureSpecBuilder(FeatureSpec instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    public FeatureSpec build() {
        FeatureSpec buildable = new FeatureSpec();

        // The fluent's own list objects, or null when never set, are handed to the setters;
        // build() makes no copy of its own.
        buildable.setEnabledFeatures(fluent.getEnabledFeatures());
        buildable.setDisabledFeatures(fluent.getDisabledFeatures());

        return buildable;
    }
}
