/*
 * Checks which updates MetadataAwareOnUpdateFilter lets through, passing the new resource first
 * and the old one second. Changed labels, annotations or generation are accepted, and so is a
 * change outside metadata. A change only to resourceVersion is refused.
 */
package org.keycloak.operator.controllers;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;
import org.keycloak.operator.crds.v2alpha1.deployment.KeycloakBuilder;

class MetadataAwareOnUpdateFilterTest {

    private final MetadataAwareOnUpdateFilter<Keycloak> filter = new MetadataAwareOnUpdateFilter<>();

    /**
     * A shared baseline with label app, annotation note=a, generation 1 and resourceVersion 10;
     * each case copies it with KeycloakBuilder and changes one thing.
     */
    private final Keycloak old = new KeycloakBuilder()
            .withNewMetadata().withName("example-kc").addToLabels("app", "kc").addToAnnotations("note", "a").withGeneration(1L).withResourceVersion("10").endMetadata()
            .withNewSpec().withInstances(1).endSpec()
            .withNewStatus().withInstances(1).endStatus()
            .build();

    @Test
    void acceptsChangedLabelsAnnotationsOrGeneration() {
        assertTrue(filter.accept(new KeycloakBuilder(old).editMetadata().addToLabels("tier", "auth").endMetadata().build(), old));
        assertTrue(filter.accept(new KeycloakBuilder(old).editMetadata().addToAnnotations("note", "b").endMetadata().build(), old));
        assertTrue(filter.accept(new KeycloakBuilder(old).editMetadata().withGeneration(2L).endMetadata().build(), old));
    }

    @Test
    void acceptsAChangeOutsideMetadataAlone() {
        assertTrue(filter.accept(new KeycloakBuilder(old).editStatus().withInstances(2).endStatus().build(), old));
    }

    @Test
    void refusesAChangeOfOtherMetadataOnly() {
        // resourceVersion goes from 10 to 11 while everything else matches the baseline, and this
        // update must be refused.
        assertFalse(filter.accept(new KeycloakBuilder(old).editMetadata().withResourceVersion("11").endMetadata().build(), old));
    }
}
