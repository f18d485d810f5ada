/*
 * Produces HostnameSpec objects from the hostname, admin, admin URL and strictness settings held
 * in a HostnameSpecFluent, which is this builder unless another fluent is given to the
 * constructor.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class HostnameSpecBuilder extends HostnameSpecFluent<HostnameSpecBuilder>
        implements VisitableBuilder<HostnameSpec, HostnameSpecBuilder> {
    HostnameSpecFluent<?> fluent;

    public HostnameSpecBuilder() {
        this(new HostnameSpec());
    }

    public HostnameSpecBuilder(HostnameSpecFluent<?> fluent) {
        this(fluent, new HostnameSpec());
    }

    /**
     * The passed fluent receives the instance's values and is the one build() reads later, so this
     * builder's inherited fields are not used by build().
     */
    public HostnameSpecBuilder(HostnameSpecFluent<?> fluent, HostnameSpec instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public HostnameSpecBuilder(HostnameSpec instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public HostnameSpec build() {
        HostnameSpec buildable = new HostnameSpec();
        buildable.setHostname(fluent.getHostname());
        buildable.setAdmin(fluent.getAdmin());
        buildable.setAdminUrl(fluent.getAdminUrl());
        buildable.setStrict(fluent.getStrict());
        buildable.setStrictBackchannel(fluent.getStrictBackchannel());
        return buildable;
    }
}
