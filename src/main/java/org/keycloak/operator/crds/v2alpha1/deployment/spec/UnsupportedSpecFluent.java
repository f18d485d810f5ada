/*
 * Holds a pod template while a spec object is assembled fluently, and keeps it as a nested
 * PodTemplateSpecBuilder rather than as a plain value. Values come in through the copy constructor
 * or withPodTemplate, or through a nested editor opened by withNewPodTemplate or one of the edit
 * methods. That editor writes back only when and() or endPodTemplate() is called. buildPodTemplate
 * produces a fresh PodTemplateSpec from the stored builder on every call.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.fabric8.kubernetes.api.model.PodTemplateSpec;
import io.fabric8.kubernetes.api.model.PodTemplateSpecBuilder;
import io.fabric8.kubernetes.api.model.PodTemplateSpecFluent;

import java.util.Objects;
import java.util.Optional;

public class UnsupportedSpecFluent<A extends UnsupportedSpecFluent<A>> extends BaseFluent<A> {
    public UnsupportedSpecFluent() {
    }

    public UnsupportedSpecFluent(UnsupportedSpec instance) {
        this.copyInstance(instance);
    }

    /**
     * A null instance is replaced by a freshly constructed UnsupportedSpec, so copying null takes
     * the pod template from that new object.
     */
    protected void copyInstance(UnsupportedSpec instance) {
        instance = (instance != null ? instance : new UnsupportedSpec());
        if (instance != null) {
            this.withPodTemplate(instance.getPodTemplate());
        }
    }

    /**
     * Kept as a builder so that nested edits and visitors can work on it; null means no template
     * is set.
     */
    private PodTemplateSpecBuilder podTemplate;

    public PodTemplateSpec buildPodTemplate() {
        return this.podTemplate != null ? this.podTemplate.build() : null;
    }

    public A withPodTemplate(PodTemplateSpec podTemplate) {
        // Dropping the old entry first leaves only the builder for the new template registered for
        // visitors under the podTemplate key.
        _visitables.remove("podTemplate");
        if (podTemplate != null) {
            this.podTemplate = new PodTemplateSpecBuilder(podTemplate);
            _visitables.get("podTemplate").add(this.podTemplate);
        } else {
            this.podTemplate = null;
            _visitables.get("podTemplate").remove(this.podTemplate);
        }
        return (A) this;
    }

    public boolean hasPodTemplate() {
        return this.podTemplate != null;
    }

    public PodTemplateNested<A> withNewPodTemplate() {
        return new PodTemplateNested<>(null);
    }

    public PodTemplateNested<A> withNewPodTemplateLike(PodTemplateSpec item) {
        return new PodTemplateNested<>(item);
    }

    /**
     * Starts the nested editor from a built copy of the current template, so nothing changes here
     * until and() is called. editOrNewPodTemplate instead seeds the editor with an empty
     * PodTemplateSpec when no template is set.
     */
    public PodTemplateNested<A> editPodTemplate() {
        return this.withNewPodTemplateLike(Optional.ofNullable(buildPodTemplate()).orElse(null));
    }

    public PodTemplateNested<A> editOrNewPodTemplate() {
        return this.withNewPodTemplateLike(Optional.ofNullable(buildPodTemplate()).orElse(new PodTemplateSpecBuilder().build()));
    }

    /**
     * The given item is used only when no template is set; an existing template takes precedence.
     */
    public PodTemplateNested<A> editOrNewPodTemplateLike(PodTemplateSpec item) {
        return this.withNewPodTemplateLike(Optional.ofNullable(buildPodTemplate()).orElse(item));
    }

    public class PodTemplateNested<N> extends PodTemplateSpecFluent<UnsupportedSpecFluent<A>.PodTemplateNested<N>> implements Nested<N> {
        PodTemplateSpecBuilder builder;

        /**
         * Passing this as the builder's fluent makes every setter called on the nested object fill
         * the builder that and() later builds.
         */
        PodTemplateNested(PodTemplateSpec item) {
            this.builder = new PodTemplateSpecBuilder(this, item);
        }

        /**
         * Builds the edited template, stores it via withPodTemplate, and returns the outer fluent
         * cast to N for further chaining.
         */
        public N and() {
            return (N) UnsupportedSpecFluent.this.withPodTemplate(this.builder.build());
        }

        public N endPodTemplate() {
            return and();
        }
    }

    /**
     * Compares the stored builders, so two fluents match when their pod template builders are
     * equal and super.equals also holds.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        UnsupportedSpecFluent that = (UnsupportedSpecFluent) o;
        if (!Objects.equals(podTemplate, that.podTemplate)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(podTemplate, super.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (podTemplate != null) {
            sb.append("podTemplate:");
            sb.append(podTemplate);
        }
        sb.append("}");
        return sb.toString();
    }
}
