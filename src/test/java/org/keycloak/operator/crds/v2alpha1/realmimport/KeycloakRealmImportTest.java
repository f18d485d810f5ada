/*
 * Tests the KeycloakRealmImport resource: building one in code, reading the realm name from its
 * spec, and round-tripping a full YAML resource. The round trip reads the classpath resource into
 * the typed model, writes it back as YAML and compares both as plain JSON trees, so realm
 * properties the model does not name must also survive.
 */
package org.keycloak.operator.crds.v2alpha1.realmimport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonNode;

import io.fabric8.kubernetes.client.utils.KubernetesSerialization;

import java.io.InputStream;

import org.junit.jupiter.api.Test;
import org.keycloak.representations.idm.RealmRepresentation;

class KeycloakRealmImportTest {

    private final KubernetesSerialization serialization = new KubernetesSerialization();

    @Test
    void builtImportIsNamedAfterItsRealm() {
        RealmRepresentation realm = new RealmRepresentation();
        realm.setRealm("demo");
        KeycloakRealmImport realmImport = new KeycloakRealmImportBuilder()
                .withNewMetadata().withName("demo-import").endMetadata()
                .withNewSpec().withKeycloakCRName("example-kc").withRealm(realm).endSpec()
                .build();

        // Kind is never set on the builder, so this shows the resource supplies it itself.
        assertEquals("KeycloakRealmImport", realmImport.getKind());
        assertEquals("example-kc", realmImport.getSpec().getKeycloakCRName());
        // The realm name comes from the realm held in the spec, here demo, not from the resource
        // name demo-import.
        assertEquals("demo", realmImport.getRealmName());
        // A builder seeded with an existing resource starts from that resource's values.
        assertEquals("example-kc", new KeycloakRealmImportBuilder(realmImport).getSpec().getKeycloakCRName());
    }

    @Test
    void importWithoutSpecHasNoRealmName() {
        // With nothing set the built resource has no spec, and getRealmName then throws rather
        // than returning null.
        assertThrows(NullPointerException.class, () -> new KeycloakRealmImportBuilder().build().getRealmName());
    }

    @Test
    void readsAndWritesBackTheWholeRealm() throws Exception {
        KeycloakRealmImport realmImport;
        try (InputStream in = getClass().getResourceAsStream("/realm-import.yaml")) {
            realmImport = serialization.unmarshal(in, KeycloakRealmImport.class);
        }
        assertEquals("demo", realmImport.getRealmName());
        assertEquals("Done", realmImport.getStatus().getConditions().get(0).getType());

        JsonNode written = serialization.unmarshal(serialization.asYaml(realmImport), JsonNode.class);
        try (InputStream in = getClass().getResourceAsStream("/realm-import.yaml")) {
            assertEquals(serialization.unmarshal(in, JsonNode.class), written);
        }
    }
}
