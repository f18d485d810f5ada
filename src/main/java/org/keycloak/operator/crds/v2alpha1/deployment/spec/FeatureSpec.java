/*
 * Lists feature names to enable and to disable. Both lists are stored as given and may be null,
 * and a name that appears in both is not rejected here.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import java.util.List;

/**
 * The features to enable and to disable.
 */
public class FeatureSpec {
    private List<String> enabledFeatures;
    private List<String> disabledFeatures;

    public List<String> getEnabledFeatures() {
        return enabledFeatures;
    }

    public void setEnabledFeatures(List<String> enabledFeatures) {
        this.enabledFeatures = enabledFeatures;
    }

    public List<String> getDisabledFeatures() {
        return disabledFeatures;
    }

    public void setDisabledFeatures(List<String> disabledFeatures) {
        this.disabledFeatures = disabledFeatures;
    }
}
