/*
 * Produces CacheSpec objects via the fluent setters inherited from CacheSpecFluent: each
 * constructor seeds a fluent's state from a given or new CacheSpec, and build() copies the config
 * map selector from the fluent field into a fresh CacheSpec.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class CacheSpecBuilder extends CacheSpecFluent<CacheSpecBuilder> implements VisitableBuilder<CacheSpec, CacheSpecBuilder> {
    CacheSpecFluent<?> fluent;

    public CacheSpecBuilder() {
        this(new CacheSpec());
    }

    public CacheSpecBuilder(CacheSpecFluent<?> fluent) {
        this(fluent, new CacheSpec());
    }

    public CacheSpecBuilder(CacheSpecFluent<?> fluent, CacheSpec instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public CacheSpecBuilder(CacheSpec instance) {
        this.fluent = this;
        copyInstance(instance);
    }

    @Override
    public CacheSpec build() {
        CacheSpec buildable = new CacheSpec();
        buildable.setConfigMapFile(fluent.getConfigMapFile());
        return buildable;
    }

}
