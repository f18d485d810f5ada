/*
 * Builds a Keycloak resource with its metadata, status and every spec section filled in, and
 * checks one value from each to confirm the builders pass it through. It then copies the resource
 * with a builder and changes only the image. Comparing JSON trees proves that the copy keeps
 * everything else and that the original is left untouched.
 */
package org.keycloak.operator.crds.v2alpha1.deployment;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.fabric8.kubernetes.api.model.Quantity;
import io.fabric8.kubernetes.api.model.ResourceRequirementsBuilder;
import io.fabric8.kubernetes.client.utils.KubernetesSerialization;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.TruststoreBuilder;

class KeycloakBuilderTest {

    /**
     * A plain serialization with no resource registration; the test uses it only to turn objects
     * into JSON trees.
     */
    private final KubernetesSerialization serialization = new KubernetesSerialization();

    /**
     * Sets every KeycloakSpec field through its builder, so a builder that drops a field shows up
     * in the assertions. The condition is filled by setters because the status builder takes it as
     * a finished object.
     */
    private Keycloak buildWithEverySection() {
        KeycloakStatusCondition ready = new KeycloakStatusCondition();
        ready.setType("Ready");
        ready.setStatus("True");
        ready.setMessage("all good");
        // withNewUsernameSecret and withNewConfigMapFile take the key, the name and the optional
        // flag in that order, as the assertions on db-secret and cache.xml confirm.
        return new KeycloakBuilder()
                .withNewMetadata().withName("example-kc").withNamespace("auth").endMetadata()
                .withNewSpec()
                    .withInstances(2)
                    .withImage("quay.example/server:1.0")
                    .withStartOptimized()
                    .addNewImagePullSecret("pull-secret")
                    .addNewAdditionalOption("log-level", "debug")
                    .withNewHttpSpec().withTlsSecret("tls-secret").withHttpPort(8080).endHttpSpec()
                    .withNewUnsupported().withNewPodTemplate().withNewMetadata().addToLabels("team", "auth").endMetadata().endPodTemplate().endUnsupported()
                    .withNewIngressSpec().withEnabled(false).endIngressSpec()
                    .withNewFeatureSpec().addToEnabledFeatures("docker").endFeatureSpec()
                    .withNewTransactionsSpec().withXaEnabled().endTransactionsSpec()
                    .withNewDatabaseSpec().withVendor("postgres").withNewUsernameSecret("username", "db-secret", null).endDatabaseSpec()
                    .withNewHostnameSpec().withHostname("kc.example.test").withStrict(false).endHostnameSpec()
                    .addToTruststores("internal", new TruststoreBuilder().withName("internal").withNewSecret().withName("internal-ca").endSecret().build())
                    .withNewCacheSpec().withNewConfigMapFile("cache.xml", "cache-config", null).endCacheSpec()
                    .withResourceRequirements(new ResourceRequirementsBuilder().addToRequests("cpu", new Quantity("500m")).build())
                    .withNewProxySpec().withHeaders("xforwarded").endProxySpec()
                .endSpec()
                .withNewStatus().withInstances(2).addToConditions(ready).endStatus()
                .build();
    }

    @Test
    void buildsEverySectionAndCopiesAResourceForEditing() {
        Keycloak original = buildWithEverySection();
        KeycloakSpec spec = original.getSpec();
        assertEquals("Keycloak", original.getKind());
        assertEquals("k8s.keycloak.org/v2alpha1", original.getApiVersion());
        assertEquals("auth", original.getMetadata().getNamespace());
        // The no-argument withStartOptimized and withXaEnabled both set true, as this check and
        // the transactions check show.
        assertEquals(true, spec.getStartOptimized());
        assertEquals("pull-secret", spec.getImagePullSecrets().get(0).getName());
        assertEquals("debug", spec.getAdditionalOptions().get(0).getValue());
        assertEquals(8080, spec.getHttpSpec().getHttpPort());
        assertEquals("auth", spec.getUnsupported().getPodTemplate().getMetadata().getLabels().get("team"));
        assertEquals(false, spec.getIngressSpec().getEnabled());
        assertEquals("docker", spec.getFeatureSpec().getEnabledFeatures().get(0));
        assertEquals(true, spec.getTransactionsSpec().isXaEnabled());
        assertEquals("db-secret", spec.getDatabaseSpec().getUsernameSecret().getName());
        assertEquals(false, spec.getHostnameSpec().isStrict());
        assertEquals("internal-ca", spec.getTruststores().get("internal").getSecret().getName());
        assertEquals("cache.xml", spec.getCacheSpec().getConfigMapFile().getKey());
        assertEquals("500m", spec.getResourceRequirements().getRequests().get("cpu").toString());
        assertEquals("xforwarded", spec.getProxySpec().getHeaders());
        assertEquals("all good", original.getStatus().getConditions().get(0).getMessage());

        // Starts a builder from the original so every value is seeded, then edits only the image,
        // to version 2.0.
        Keycloak copy = new KeycloakBuilder(original).editSpec().withImage("quay.example/server:2.0").endSpec().build();

        // The expected tree comes from the original with only the image replaced; convertValue
        // builds a new tree, so the put does not touch the original resource.
        ObjectNode expected = serialization.convertValue(original, ObjectNode.class);
        ((ObjectNode) expected.get("spec")).put("image", "quay.example/server:2.0");
        // Any field lost or altered during copying makes these two trees differ.
        assertEquals(expected, serialization.convertValue(copy, JsonNode.class));
        // Confirms that editing the copy did not write through to the original's spec.
        assertEquals("quay.example/server:1.0", original.getSpec().getImage());
    }
}
