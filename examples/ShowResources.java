/*
 * Example, outside the library's jar: reads each YAML file given into the typed model, prints its
 * kind, namespace/name (for a realm import also its realm's name) and the resource written back
 * as YAML. Given two files, it takes them as the old and the new version of one resource and
 * prints whether MetadataAwareOnUpdateFilter accepts the update.
 */
import io.fabric8.kubernetes.api.model.HasMetadata;
import io.fabric8.kubernetes.client.utils.KubernetesSerialization;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.keycloak.operator.controllers.MetadataAwareOnUpdateFilter;
import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;
import org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport;

/**
 * Only exactly two files trigger the update check; with one file or three and more, each file is
 * just printed.
 */
public class ShowResources {

    public static void main(String[] args) throws Exception {
        // Registering both classes lets unmarshal return Keycloak or KeycloakRealmImport for their
        // kind and apiVersion, which the instanceof check below relies on.
        KubernetesSerialization serialization = new KubernetesSerialization();
        serialization.registerKubernetesResource(Keycloak.class);
        serialization.registerKubernetesResource(KeycloakRealmImport.class);

        List<HasMetadata> resources = new ArrayList<>();
        for (String file : args) {
            HasMetadata resource;
            // The stream closes before the next file opens; a file that cannot be read or parsed
            // ends the run with its exception.
            try (InputStream in = Files.newInputStream(Path.of(file))) {
                resource = serialization.unmarshal(in);
            }
            resources.add(resource);
            // A missing namespace is concatenated as the text null, giving for example
            // null/example.
            System.out.println(resource.getKind() + " " + resource.getMetadata().getNamespace() + "/" + resource.getMetadata().getName());
            if (resource instanceof KeycloakRealmImport realmImport) {
                System.out.println("realm: " + realmImport.getRealmName());
            }
            System.out.print(serialization.asYaml(resource));
        }
        if (resources.size() == 2) {
            // The later file, the new version, goes in first and the earlier file, the old
            // version, second; swapping the files swaps these roles.
            boolean accepted = new MetadataAwareOnUpdateFilter<HasMetadata>().accept(resources.get(1), resources.get(0));
            System.out.println("update accepted: " + accepted);
        }
    }
}
