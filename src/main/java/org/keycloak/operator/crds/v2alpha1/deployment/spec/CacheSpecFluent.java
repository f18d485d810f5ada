/*
 * Holds one mutable field, a config map key selector, behind chainable accessors for the CacheSpec
 * builder. copyInstance loads it from a CacheSpec, withConfigMapFile and withNewConfigMapFile
 * replace it, and equals and hashCode combine it with the BaseFluent state.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.model.ConfigMapKeySelector;

import java.util.Objects;

public class CacheSpecFluent<A extends CacheSpecFluent<A>> extends BaseFluent<A> {
    private ConfigMapKeySelector configMapFile;

    public CacheSpecFluent() {}

    public CacheSpecFluent(CacheSpec instance) {
        copyInstance(instance);
    }

    protected void copyInstance(CacheSpec instance) {
        // A null argument is swapped for a new CacheSpec, so the field is overwritten with that
        // empty spec's value instead of being left as it was.
        instance = instance != null ? instance : new CacheSpec();
        if (instance != null) {
            this.withConfigMapFile(instance.getConfigMapFile());
        }

    }

    public ConfigMapKeySelector getConfigMapFile() {
        return this.configMapFile;
    }

    public A withConfigMapFile(ConfigMapKeySelector configMapFile) {
        this.configMapFile = configMapFile;
        return (A) this;
    }

    public boolean hasConfigMapFile() {
        return this.configMapFile != null;
    }

    /**
     * Arguments go to the ConfigMapKeySelector constructor in key, name, optional order, and the
     * result replaces any selector already set.
     */
    public A withNewConfigMapFile(String key, String name, Boolean optional) {
        return this.withConfigMapFile(new ConfigMapKeySelector(key, name, optional));
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                CacheSpecFluent that = (CacheSpecFluent)o;
                if (!Objects.equals(this.configMapFile, that.configMapFile)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.configMapFile, super.hashCode()});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // An unset selector is left out entirely, so a fluent with nothing set prints as "{}".
        if (this.configMapFile != null) {
            sb.append("configMapFile:");
            sb.append(this.configMapFile);
        }

        sb.append("}");
        return sb.toString();
    }
}
