/*
 * Fluent builder state for a Keycloak custom resource. Spec and status are held as nested builders
 * that are also registered in the base class's visitable lists, so builder visitors reach them,
 * and each getter or build method builds an object from them on every call. The SpecNested and
 * StatusNested classes let a caller edit a spec or status in a chain. Their and() or end method
 * then writes the built result back into the enclosing fluent through withSpec or withStatus.
 */
package org.keycloak.operator.crds.v2alpha1.deployment;

import io.fabric8.kubernetes.api.builder.Nested;
import io.fabric8.kubernetes.client.CustomResourceFluent;

import java.util.Objects;

public class KeycloakFluent<A extends KeycloakFluent<A>> extends CustomResourceFluent<KeycloakSpec, KeycloakStatus, A> {

    private KeycloakSpecBuilder spec;

    private KeycloakStatusBuilder status;

    public KeycloakFluent() {
    }

    /**
     * Copies metadata, spec, status, kind and apiVersion. A null instance leaves every field
     * unset.
     */
    public KeycloakFluent(Keycloak instance) {
        if (instance != null) {
            withMetadata(instance.getMetadata());
            withSpec(instance.getSpec());
            withStatus(instance.getStatus());
            withKind(instance.getKind());
            withApiVersion(instance.getApiVersion());
        }
    }

    @Deprecated
    public KeycloakSpec getSpec() {
        return this.spec != null ? this.spec.build() : null;
    }

    public KeycloakSpec buildSpec() {
        return this.spec != null ? this.spec.build() : null;
    }

    public A withSpec(KeycloakSpec spec) {
        // The old builder is unregistered first, so replacing the spec never leaves a stale
        // builder in the visitable list.
        this._visitables.get("spec").remove(this.spec);
        if (spec != null) {
            // The spec is held as a builder, so getSpec and buildSpec return a newly built object
            // each time rather than the one passed in here.
            this.spec = new KeycloakSpecBuilder(spec);
            this._visitables.get("spec").add(this.spec);
        } else {
            this.spec = null;
            this._visitables.get("spec").remove(this.spec);
        }
        return (A) this;
    }

    public boolean hasSpec() {
        return this.spec != null;
    }

    /**
     * Starts a nested builder from an empty spec. The enclosing fluent does not change until
     * endSpec or and() is called.
     */
    public KeycloakFluent<A>.SpecNested<A> withNewSpec() {
        return new SpecNested<>();
    }

    public KeycloakFluent<A>.SpecNested<A> withNewSpecLike(KeycloakSpec item) {
        return new SpecNested<>(item);
    }

    /**
     * Seeds the nested builder with a build of the current spec, and passes null through when no
     * spec is set.
     */
    public KeycloakFluent<A>.SpecNested<A> editSpec() {
        return this.withNewSpecLike(this.getSpec());
    }

    /**
     * Falls back to a freshly built empty spec when none is set, so editing can start either way.
     */
    public KeycloakFluent<A>.SpecNested<A> editOrNewSpec() {
        return this.withNewSpecLike(this.getSpec() != null ? this.getSpec() : new KeycloakSpecBuilder().build());
    }

    public KeycloakFluent<A>.SpecNested<A> editOrNewSpecLike(KeycloakSpec item) {
        return this.withNewSpecLike(this.getSpec() != null ? this.getSpec() : item);
    }

    @Deprecated
    public KeycloakStatus getStatus() {
        return this.status != null ? this.status.build() : null;
    }

    public KeycloakStatus buildStatus() {
        return this.status != null ? this.status.build() : null;
    }

    public A withStatus(KeycloakStatus status) {
        this._visitables.get("status").remove(this.status);
        if (status != null) {
            this.status = new KeycloakStatusBuilder(status);
            this._visitables.get("status").add(this.status);
        } else {
            this.status = null;
            this._visitables.get("status").remove(this.status);
        }
        return (A) this;
    }

    public boolean hasStatus() {
        return this.status != null;
    }

    public KeycloakFluent<A>.StatusNested<A> withNewStatus() {
        return new StatusNested<>();
    }

    public KeycloakFluent<A>.StatusNested<A> withNewStatusLike(KeycloakStatus item) {
        return new StatusNested<>(item);
    }

    public KeycloakFluent<A>.StatusNested<A> editStatus() {
        return this.withNewStatusLike(this.getStatus());
    }

    public KeycloakFluent<A>.StatusNested<A> editOrNewStatus() {
        return this.withNewStatusLike(this.getStatus() != null ? this.getStatus() : new KeycloakStatusBuilder().build());
    }

    public KeycloakFluent<A>.StatusNested<A> editOrNewStatusLike(KeycloakStatus item) {
        return this.withNewStatusLike(this.getStatus() != null ? this.getStatus() : item);
    }

    /**
     * Requires the exact same runtime class and equal base state, then compares the spec and
     * status builders.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || this.getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        KeycloakFluent that = (KeycloakFluent) o;
        if (!Objects.equals(this.spec, that.spec))
            return false;
        if (!Objects.equals(this.status, that.status))
            return false;
        return true;
    }

    public int hashCode() {
        return Objects.hash(this.spec, this.status, super.hashCode());
    }

    /**
     * Only spec and status are printed, for example {spec:...,status:...}. Metadata, kind and
     * apiVersion are left out.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (this.spec != null) {
            sb.append("spec:");
            sb.append(this.spec + ",");
        }
        if (this.status != null) {
            sb.append("status:");
            sb.append(this.status);
        }
        sb.append("}");
        return sb.toString();
    }

    public class SpecNested<N> extends KeycloakSpecFluent<KeycloakFluent<A>.SpecNested<N>> implements Nested<N> {
        KeycloakSpecBuilder builder;

        SpecNested(KeycloakSpec item) {
            this.builder = new KeycloakSpecBuilder(this, item);
        }

        SpecNested() {
            this.builder = new KeycloakSpecBuilder(this);
        }

        /**
         * Builds the edited spec and replaces the enclosing spec with it. The cast hands back the
         * outer fluent, so the chain continues on it.
         */
        public N and() {
            return (N) KeycloakFluent.this.withSpec(this.builder.build());
        }

        public N endSpec() {
            return this.and();
        }
    }

    public class StatusNested<N> extends KeycloakStatusFluent<KeycloakFluent<A>.StatusNested<N>> implements Nested<N> {
        KeycloakStatusBuilder builder;

        StatusNested(KeycloakStatus item) {
            this.builder = new KeycloakStatusBuilder(this, item);
        }

        StatusNested() {
            this.builder = new KeycloakStatusBuilder(this);
        }

        /**
         * Same write-back as SpecNested.and(), but through withStatus.
         */
        public N and() {
            return (N) KeycloakFluent.this.withStatus(this.builder.build());
        }

        public N endStatus() {
            return this.and();
        }
    }
}
