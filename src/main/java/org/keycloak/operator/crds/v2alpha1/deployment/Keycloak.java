/*
 * Declares the namespaced Keycloak custom resource in group k8s.keycloak.org, version v2alpha1,
 * with a KeycloakSpec spec and a KeycloakStatus status; the builder test expects apiVersion
 * k8s.keycloak.org/v2alpha1.
 */
package org.keycloak.operator.crds.v2alpha1.deployment;

import io.fabric8.kubernetes.api.model.Namespaced;
import io.fabric8.kubernetes.client.CustomResource;
import io.fabric8.kubernetes.model.annotation.Group;
import io.fabric8.kubernetes.model.annotation.Version;
import io.quarkiverse.operatorsdk.annotations.CSVMetadata;

@CSVMetadata(description = "Represents a Keycloak Instance", displayName = "Keycloak")
@Group("k8s.keycloak.org")
@Version("v2alpha1")
public class Keycloak extends CustomResource<KeycloakSpec, KeycloakStatus> implements Namespaced {
}
