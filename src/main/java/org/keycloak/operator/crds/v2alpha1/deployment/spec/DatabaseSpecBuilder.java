/*
 * Assembles DatabaseSpec objects from the connection, credential and pool fields held in a
 * DatabaseSpecFluent, which is either this builder itself or a separate fluent passed to the
 * constructor.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class DatabaseSpecBuilder extends DatabaseSpecFluent<DatabaseSpecBuilder>
        implements VisitableBuilder<DatabaseSpec, DatabaseSpecBuilder> {
    DatabaseSpecFluent<?> fluent;

    public DatabaseSpecBuilder() {
        this(new DatabaseSpec());
    }

    public DatabaseSpecBuilder(DatabaseSpecFluent<?> fluent) {
        this(fluent, new DatabaseSpec());
    }

    /**
     * The given fluent, not this builder, is loaded from instance and later read by build(), so
     * setters called on this builder do not reach the built spec in that case.
     */
    public DatabaseSpecBuilder(DatabaseSpecFluent<?> fluent, DatabaseSpec instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public DatabaseSpecBuilder(DatabaseSpec instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * Each call returns a new DatabaseSpec with all eleven values copied as they stand; none is
     * checked or defaulted here.
     */
    public DatabaseSpec build() {
        DatabaseSpec buildable = new DatabaseSpec();

        buildable.setVendor(fluent.getVendor());
        buildable.setUsernameSecret(fluent.getUsernameSecret());
        buildable.setPasswordSecret(fluent.getPasswordSecret());
        buildable.setDatabase(fluent.getDatabase());
        buildable.setHost(fluent.getHost());
        buildable.setPort(fluent.getPort());
        buildable.setSchema(fluent.getSchema());
        buildable.setUrl(fluent.getUrl());
        buildable.setPoolInitialSize(fluent.getPoolInitialSize());
        buildable.setPoolMinSize(fluent.getPoolMinSize());
        buildable.setPoolMaxSize(fluent.getPoolMaxSize());

        return buildable;
    }
}
