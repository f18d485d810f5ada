/*
 * Checks that the Keycloak custom resource model reads a full YAML resource and writes it back
 * unchanged. The classpath resource is unmarshalled into the typed Keycloak object, one value from
 * each spec section and from the status is spot-checked, then the object is written back to YAML
 * and compared, as a plain JSON tree, with the same resource read a second time.
 */
package org.keycloak.operator.crds.v2alpha1.deployment;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import io.fabric8.kubernetes.client.utils.KubernetesSerialization;

import java.io.InputStream;

import org.junit.jupiter.api.Test;

class KeycloakSerializationTest {

    private final KubernetesSerialization serialization = new KubernetesSerialization();

    @Test
    void readsEverySectionAndWritesBackTheSameDocument() throws Exception {
        Keycloak keycloak;
        // The resource is read twice, here into the typed model and below as a plain tree, each in
        // its own try block so each stream is closed.
        try (InputStream in = getClass().getResourceAsStream("/keycloak.yaml")) {
            keycloak = serialization.unmarshal(in, Keycloak.class);
        }
        KeycloakSpec spec = keycloak.getSpec();
        assertEquals("example-kc", keycloak.getMetadata().getName());
        assertEquals(2, spec.getInstances());
        assertEquals("quay.example/server:1.0", spec.getImage());
        assertEquals(true, spec.getStartOptimized());
        assertEquals("pull-secret", spec.getImagePullSecrets().get(0).getName());
        // Index 1 is the second additional option, the one whose value is taken from a secret key.
        assertEquals("password", spec.getAdditionalOptions().get(1).getSecret().getKey());
        assertEquals(8443, spec.getHttpSpec().getHttpsPort());
        assertEquals("auth", spec.getUnsupported().getPodTemplate().getMetadata().getLabels().get("team"));
        assertEquals(false, spec.getIngressSpec().getEnabled());
        assertEquals("admin2", spec.getFeatureSpec().getDisabledFeatures().get(0));
        assertEquals(false, spec.getTransactionsSpec().isXaEnabled());
        assertEquals(10, spec.getDatabaseSpec().getPoolMaxSize());
        assertEquals(false, spec.getHostnameSpec().isStrict());
        assertEquals(true, spec.getHostnameSpec().isStrictBackchannel());
        assertEquals(true, spec.getTruststores().get("internal").getSecret().getOptional());
        assertEquals("cache-config", spec.getCacheSpec().getConfigMapFile().getName());
        // Resource quantities are objects, so toString is used to compare the amount and unit as
        // written, here 1Gi.
        assertEquals("1Gi", spec.getResourceRequirements().getRequests().get("memory").toString());
        assertEquals("xforwarded", spec.getProxySpec().getHeaders());
        assertEquals(3L, keycloak.getStatus().getObservedGeneration());
        assertEquals("True", keycloak.getStatus().getConditions().get(0).getStatus());

        // Writing YAML and parsing it as a JsonNode turns both sides into trees, so the check
        // covers every field, not only those asserted above: anything the model drops on read or
        // adds on write makes the trees unequal.
        JsonNode written = serialization.unmarshal(serialization.asYaml(keycloak), JsonNode.class);
        try (InputStream in = getClass().getResourceAsStream("/keycloak.yaml")) {
            assertEquals(serialization.unmarshal(in, JsonNode.class), written);
        }
    }
}
