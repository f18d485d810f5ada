/*
 * Decides whether an update to a Kubernetes resource passes on. Any change in annotations, labels
 * or generation is accepted at once. Otherwise both resources are turned into Jackson trees, their
 * metadata nodes are dropped, and the rest is compared, so an update that changes only other
 * metadata fields is filtered out.
 */
package org.keycloak.operator.controllers;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.fabric8.kubernetes.api.model.HasMetadata;
import io.fabric8.kubernetes.api.model.ObjectMeta;
import io.javaoperatorsdk.operator.processing.event.source.filter.OnUpdateFilter;

import java.util.Objects;

/**
 * OnUpdateFilter that is also checking the metadata of the spec
 *
 */
public class MetadataAwareOnUpdateFilter<T extends HasMetadata> implements OnUpdateFilter<T> {

    private static final ObjectMapper mapper = new ObjectMapper();

    @SuppressWarnings("unchecked")
    @Override
    public boolean accept(HasMetadata newResource, HasMetadata oldResource) {
        ObjectMeta newMetadata = newResource.getMetadata();
        ObjectMeta oldMetadata = oldResource.getMetadata();

        if (Objects.equals(newMetadata.getAnnotations(), oldMetadata.getAnnotations()) && Objects.equals(newMetadata.getLabels(), oldMetadata.getLabels()) && Objects.equals(newMetadata.getGeneration(), oldMetadata.getGeneration())) {
            /**
             * Check diff, ignoring metadata.
             */
            var newMap = (ObjectNode)mapper.valueToTree(newResource);
            newMap.remove("metadata");
            var oldMap = (ObjectNode)mapper.valueToTree(oldResource);
            oldMap.remove("metadata");
            // True only when something outside metadata differs, such as a changed status with the
            // same generation.
            return !oldMap.equals(newMap);
        }
        return true;
    }
}
