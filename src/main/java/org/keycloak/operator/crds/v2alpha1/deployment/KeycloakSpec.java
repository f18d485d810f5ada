/*
 * Holds the desired state of a Keycloak resource as a mutable bean. Scalar settings, lists and a
 * map sit beside nested section objects for HTTP, ingress, features, transactions, database,
 * hostname, cache, proxy and the pod template. Every field has a wrapper or reference type, so
 * null means the setting was not given. Each getter returns the stored object itself, so changing
 * a returned list, map or section changes this spec. KeycloakSpecBuilder fills a fresh instance
 * through the setters on each build.
 */
package org.keycloak.operator.crds.v2alpha1.deployment;

import io.fabric8.kubernetes.api.model.LocalObjectReference;
import io.fabric8.kubernetes.api.model.ResourceRequirements;

import java.util.List;
import java.util.Map;

import org.keycloak.operator.crds.v2alpha1.deployment.spec.CacheSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.DatabaseSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.FeatureSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.HostnameSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.HttpSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.IngressSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.ProxySpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.TransactionsSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.Truststore;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.UnsupportedSpec;

/**
 * Desired state of a Keycloak resource.
 */
public class KeycloakSpec {
    /**
     * This is a wrapper Integer, not int, so an absent count stays null instead of reading as 0;
     * no range is checked here.
     */
    private Integer instances;
    private String image;
    /**
     * This is a Boolean so that three states survive: unset (null), true and false. The builder
     * test sets it through the no-argument withStartOptimized and expects true.
     */
    private Boolean startOptimized;
    private List<LocalObjectReference> imagePullSecrets;
    /**
     * An ordered list of extra options; each entry carries its value inline or as a secret
     * reference, and duplicate names are not rejected here.
     */
    private List<ValueOrSecret> additionalOptions;
    private HttpSpec httpSpec;
    /**
     * Unlike its siblings, this field has no Spec suffix; the getter and setter follow the field,
     * so the property is named unsupported.
     */
    private UnsupportedSpec unsupported;
    private IngressSpec ingressSpec;
    private FeatureSpec featureSpec;
    private TransactionsSpec transactionsSpec;
    private DatabaseSpec databaseSpec;
    private HostnameSpec hostnameSpec;
    /**
     * The map is keyed by a name the caller chooses; the key and the Truststore's own name field
     * are separate values, and nothing here makes them match.
     */
    private Map<String, Truststore> truststores;
    private CacheSpec cacheSpec;
    /**
     * This field uses the platform ResourceRequirements type directly, so the builder passes it
     * through by getter rather than through a nested section build.
     */
    private ResourceRequirements resourceRequirements;
    private ProxySpec proxySpec;

    public Integer getInstances() {
        return instances;
    }

    public void setInstances(Integer instances) {
        this.instances = instances;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Boolean getStartOptimized() {
        return startOptimized;
    }

    public void setStartOptimized(Boolean startOptimized) {
        this.startOptimized = startOptimized;
    }

    public List<LocalObjectReference> getImagePullSecrets() {
        return imagePullSecrets;
    }

    public void setImagePullSecrets(List<LocalObjectReference> imagePullSecrets) {
        this.imagePullSecrets = imagePullSecrets;
    }

    public List<ValueOrSecret> getAdditionalOptions() {
        return additionalOptions;
    }

    public void setAdditionalOptions(List<ValueOrSecret> additionalOptions) {
        this.additionalOptions = additionalOptions;
    }

    public HttpSpec getHttpSpec() {
        return httpSpec;
    }

    public void setHttpSpec(HttpSpec httpSpec) {
        this.httpSpec = httpSpec;
    }

    public UnsupportedSpec getUnsupported() {
        return unsupported;
    }

    public void setUnsupported(UnsupportedSpec unsupported) {
        this.unsupported = unsupported;
    }

    public IngressSpec getIngressSpec() {
        return ingressSpec;
    }

    public void setIngressSpec(IngressSpec ingressSpec) {
        this.ingressSpec = ingressSpec;
    }

    public FeatureSpec getFeatureSpec() {
        return featureSpec;
    }

    public void setFeatureSpec(FeatureSpec featureSpec) {
        this.featureSpec = featureSpec;
    }

    public TransactionsSpec getTransactionsSpec() {
        return transactionsSpec;
    }

    public void setTransactionsSpec(TransactionsSpec transactionsSpec) {
        this.transactionsSpec = transactionsSpec;
    }

    public DatabaseSpec getDatabaseSpec() {
        return databaseSpec;
    }

    public void setDatabaseSpec(DatabaseSpec databaseSpec) {
        this.databaseSpec = databaseSpec;
    }

    public HostnameSpec getHostnameSpec() {
        return hostnameSpec;
    }

    public void setHostnameSpec(HostnameSpec hostnameSpec) {
        this.hostnameSpec = hostnameSpec;
    }

    public Map<String, Truststore> getTruststores() {
        return truststores;
    }

    public void setTruststores(Map<String, Truststore> truststores) {
        this.truststores = truststores;
    }

    public CacheSpec getCacheSpec() {
        return cacheSpec;
    }

    public void setCacheSpec(CacheSpec cacheSpec) {
        this.cacheSpec = cacheSpec;
    }

    public ResourceRequirements getResourceRequirements() {
        return resourceRequirements;
    }

    public void setResourceRequirements(ResourceRequirements resourceRequirements) {
        this.resourceRequirements = resourceRequirements;
    }

    public ProxySpec getProxySpec() {
        return proxySpec;
    }

    public void setProxySpec(ProxySpec proxySpec) {
        this.proxySpec = proxySpec;
    }
}
