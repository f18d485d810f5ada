/*
 * Wraps a pod template for settings outside the supported fields. The one-argument constructor
 * sets it directly, and the builder test puts a team label on its metadata.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.model.PodTemplateSpec;

/**
 * Settings outside the supported surface: a pod template.
 */
public class UnsupportedSpec {
    private PodTemplateSpec podTemplate;

    public UnsupportedSpec() {
    }

    public UnsupportedSpec(PodTemplateSpec podTemplate) {
        this.podTemplate = podTemplate;
    }

    public PodTemplateSpec getPodTemplate() {
        return podTemplate;
    }

    public void setPodTemplate(PodTemplateSpec podTemplate) {
        this.podTemplate = podTemplate;
    }
}
