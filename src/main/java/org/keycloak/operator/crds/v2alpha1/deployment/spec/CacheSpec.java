package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.model.ConfigMapKeySelector;

/**
 * Cache settings: the config map entry that holds the cache configuration file.
 */
public class CacheSpec {
    /**
     * Null when no cache configuration file is given.
     */
    private ConfigMapKeySelector configMapFile;

    public ConfigMapKeySelector getConfigMapFile() {
        return configMapFile;
    }

    public void setConfigMapFile(ConfigMapKeySelector configMapFile) {
        this.configMapFile = configMapFile;
    }
}
