/*
 * Holds the state of a KeycloakRealmImport being assembled, adding spec and status to the
 * metadata, kind and apiVersion handled by CustomResourceFluent. The spec is kept as a
 * KeycloakRealmImportSpecBuilder. It can be replaced whole with withSpec or changed through a
 * SpecNested editor, which writes back through withSpec when and() or endSpec() is called. The
 * status is stored as given. KeycloakRealmImportBuilder reads these values through buildMetadata,
 * buildSpec and getStatus to produce the resource.
 */
package org.keycloak.operator.crds.v2alpha1.realmimport;

import io.fabric8.kubernetes.api.builder.Nested;
import io.fabric8.kubernetes.client.CustomResourceFluent;

import java.util.Objects;
import java.util.Optional;

public class KeycloakRealmImportFluent<A extends KeycloakRealmImportFluent<A>> extends CustomResourceFluent<KeycloakRealmImportSpec, KeycloakRealmImportStatus, A> {
    public KeycloakRealmImportFluent() {
    }

    public KeycloakRealmImportFluent(KeycloakRealmImport instance) {
        this.copyInstance(instance);
    }

    /**
     * A null instance is swapped for a new KeycloakRealmImport, so every field is overwritten with
     * the values of that new object.
     */
    protected void copyInstance(KeycloakRealmImport instance) {
        instance = (instance != null ? instance : new KeycloakRealmImport());
        if (instance != null) {
            this.withMetadata(instance.getMetadata());
            this.withSpec(instance.getSpec());
            this.withStatus(instance.getStatus());
            this.withKind(instance.getKind());
            this.withApiVersion(instance.getApiVersion());
        }
    }

    /**
     * The spec is held as a builder so that nested edits and visitors reach it; the status is
     * stored directly, with no builder.
     */
    private KeycloakRealmImportSpecBuilder spec;
    private KeycloakRealmImportStatus status;

    /**
     * Returns a newly built spec on each call, so changes to the returned object do not alter this
     * fluent.
     */
    @Deprecated
    public KeycloakRealmImportSpec getSpec() {
        return buildSpec();
    }

    public KeycloakRealmImportSpec buildSpec() {
        return this.spec != null ? this.spec.build() : null;
    }

    public A withSpec(KeycloakRealmImportSpec spec) {
        // Removing the spec key first leaves only the builder for the new spec registered for
        // visitors.
        _visitables.remove("spec");
        if (spec != null) {
            this.spec = new KeycloakRealmImportSpecBuilder(spec);
            _visitables.get("spec").add(this.spec);
        } else {
            this.spec = null;
            _visitables.get("spec").remove(this.spec);
        }
        return (A) this;
    }

    public boolean hasSpec() {
        return this.spec != null;
    }

    public KeycloakRealmImportFluent<A>.SpecNested<A> withNewSpec() {
        return new SpecNested<>(null);
    }

    public KeycloakRealmImportFluent<A>.SpecNested<A> withNewSpecLike(KeycloakRealmImportSpec item) {
        return new SpecNested<>(item);
    }

    /**
     * editSpec starts the editor from a built copy of the current spec. When no spec is set,
     * editOrNewSpec falls back to an empty spec and editOrNewSpecLike to the given item.
     */
    public KeycloakRealmImportFluent<A>.SpecNested<A> editSpec() {
        return this.withNewSpecLike(Optional.ofNullable(buildSpec()).orElse(null));
    }

    public KeycloakRealmImportFluent<A>.SpecNested<A> editOrNewSpec() {
        return this.withNewSpecLike(Optional.ofNullable(buildSpec()).orElse(new KeycloakRealmImportSpecBuilder().build()));
    }

    public KeycloakRealmImportFluent<A>.SpecNested<A> editOrNewSpecLike(KeycloakRealmImportSpec item) {
        return this.withNewSpecLike(Optional.ofNullable(buildSpec()).orElse(item));
    }

    public KeycloakRealmImportStatus getStatus() {
        return this.status;
    }

    /**
     * Stores the given reference without copying it, so later changes to that status object show
     * through here and in built resources.
     */
    public A withStatus(KeycloakRealmImportStatus status) {
        this.status = status;
        return (A) this;
    }

    public boolean hasStatus() {
        return this.status != null;
    }

    public class SpecNested<N> extends KeycloakRealmImportSpecFluent<KeycloakRealmImportFluent<A>.SpecNested<N>> implements Nested<N> {
        KeycloakRealmImportSpecBuilder builder;

        /**
         * Binding the builder to this nested fluent makes spec setters called on it fill the
         * builder that and() builds.
         */
        SpecNested(KeycloakRealmImportSpec item) {
            this.builder = new KeycloakRealmImportSpecBuilder(this, item);
        }

        /**
         * Commits the edit through withSpec, replacing any previous spec, and returns the outer
         * fluent for chaining.
         */
        public N and() {
            return (N) KeycloakRealmImportFluent.this.withSpec(this.builder.build());
        }

        public N endSpec() {
            return and();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        // The spec is compared by its builder and the status by its own equals, in addition to the
        // inherited state checked by super.equals.
        KeycloakRealmImportFluent that = (KeycloakRealmImportFluent) o;
        if (!Objects.equals(spec, that.spec)) return false;
        if (!Objects.equals(status, that.status)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(spec, status, super.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (spec != null) {
            sb.append("spec:");
            sb.append(spec + ",");
        }
        if (status != null) {
            sb.append("status:");
            sb.append(status);
        }
        sb.append("}");
        return sb.toString();
    }
}
