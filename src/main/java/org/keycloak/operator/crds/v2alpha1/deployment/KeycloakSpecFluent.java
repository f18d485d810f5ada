/*
 * Accumulates the fields of a KeycloakSpec so that one can be assembled step by step, using the
 * fabric8 builder base class BaseFluent and a self-typed parameter so that every setter returns
 * the concrete subtype and calls can be chained. Plain values and the resource requirements are
 * stored as given, the two lists and the truststore map are held in copied mutable collections,
 * and each nested spec is held as its own builder. Each nested builder is also registered in the
 * inherited _visitables map under the property name. The inner Nested classes let a caller edit
 * one nested spec inline and then return to this fluent through and() or the matching end method,
 * which writes the result back through the ordinary with setter.
 */
package org.keycloak.operator.crds.v2alpha1.deployment;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.fabric8.kubernetes.api.model.LocalObjectReference;
import io.fabric8.kubernetes.api.model.ResourceRequirements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

import org.keycloak.operator.crds.v2alpha1.deployment.spec.CacheSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.CacheSpecBuilder;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.CacheSpecFluent;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.DatabaseSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.DatabaseSpecBuilder;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.DatabaseSpecFluent;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.FeatureSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.FeatureSpecBuilder;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.FeatureSpecFluent;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.HostnameSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.HostnameSpecBuilder;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.HostnameSpecFluent;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.HttpSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.HttpSpecBuilder;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.HttpSpecFluent;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.IngressSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.IngressSpecBuilder;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.IngressSpecFluent;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.ProxySpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.ProxySpecBuilder;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.ProxySpecFluent;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.TransactionsSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.TransactionsSpecBuilder;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.TransactionsSpecFluent;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.Truststore;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.UnsupportedSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.UnsupportedSpecBuilder;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.UnsupportedSpecFluent;

/**
 * A is the concrete fluent type; every mutator ends with an unchecked cast of this to A, so the
 * chain keeps the subclass's own methods available.
 */
public class KeycloakSpecFluent<A extends KeycloakSpecFluent<A>> extends BaseFluent<A> {

    public KeycloakSpecFluent() {
    }

    /**
     * Seeds every field from an existing spec, so a builder made this way starts as a copy that
     * can then be changed.
     */
    public KeycloakSpecFluent(KeycloakSpec instance) {
        copyInstance(instance);
    }

    private Integer instances;
    private String image;
    private Boolean startOptimized;
    /**
     * Both lists start empty rather than null, but the with setters and copyInstance can later
     * leave them null.
     */
    private List<LocalObjectReference> imagePullSecrets = new ArrayList<>();
    private List<ValueOrSecret> additionalOptions = new ArrayList<>();
    /**
     * Nested specs are kept as builders, not as built objects; the build methods below produce a
     * fresh object from the builder on each call.
     */
    private HttpSpecBuilder httpSpec;
    private UnsupportedSpecBuilder unsupported;
    private IngressSpecBuilder ingressSpec;
    private FeatureSpecBuilder featureSpec;
    private TransactionsSpecBuilder transactionsSpec;
    private DatabaseSpecBuilder databaseSpec;
    private HostnameSpecBuilder hostnameSpec;
    /**
     * Unlike the lists, the truststore map starts null and is created only when the first non-null
     * entry or map is added.
     */
    private Map<String, Truststore> truststores;
    private CacheSpecBuilder cacheSpec;
    /**
     * Stored as the object passed in, with no builder and no _visitables entry, the same as
     * instances, image and startOptimized.
     */
    private ResourceRequirements resourceRequirements;
    private ProxySpecBuilder proxySpec;

    /**
     * Overwrites every field through the public with setters, so nested values are rewrapped in
     * new builders and the collections are copied instead of shared.
     */
    protected void copyInstance(KeycloakSpec instance) {
        // A null argument is replaced by a default KeycloakSpec, so the fields take that spec's
        // defaults instead of keeping their earlier values.
        instance = instance != null ? instance : new KeycloakSpec();
        if (instance != null) {
            this.withInstances(instance.getInstances());
            this.withImage(instance.getImage());
            this.withStartOptimized(instance.getStartOptimized());
            this.withImagePullSecrets(instance.getImagePullSecrets());
            this.withAdditionalOptions(instance.getAdditionalOptions());
            this.withHttpSpec(instance.getHttpSpec());
            this.withUnsupported(instance.getUnsupported());
            this.withIngressSpec(instance.getIngressSpec());
            this.withFeatureSpec(instance.getFeatureSpec());
            this.withTransactionsSpec(instance.getTransactionsSpec());
            this.withDatabaseSpec(instance.getDatabaseSpec());
            this.withHostnameSpec(instance.getHostnameSpec());
            this.withTruststores(instance.getTruststores());
            this.withCacheSpec(instance.getCacheSpec());
            this.withResourceRequirements(instance.getResourceRequirements());
            this.withProxySpec(instance.getProxySpec());
        }
    }

    public Integer getInstances() {
        return this.instances;
    }

    public A withInstances(Integer instances) {
        this.instances = instances;
        return (A) this;
    }

    public boolean hasInstances() {
        return this.instances != null;
    }

    public String getImage() {
        return this.image;
    }

    public A withImage(String image) {
        this.image = image;
        return (A) this;
    }

    public boolean hasImage() {
        return this.image != null;
    }

    public Boolean getStartOptimized() {
        return this.startOptimized;
    }

    public A withStartOptimized(Boolean startOptimized) {
        this.startOptimized = startOptimized;
        return (A) this;
    }

    public boolean hasStartOptimized() {
        return this.startOptimized != null;
    }

    /**
     * Inserts at the position and shifts later items right; the index must lie between 0 and the
     * current size, or ArrayList throws IndexOutOfBoundsException.
     */
    public A addToImagePullSecrets(int index, LocalObjectReference item) {
        if (this.imagePullSecrets == null) {
            this.imagePullSecrets = new ArrayList<LocalObjectReference>();
        }
        this.imagePullSecrets.add(index, item);
        return (A) this;
    }

    /**
     * Replaces an existing item, so the index must be below the current size; on a list that was
     * just created here, every index throws.
     */
    public A setToImagePullSecrets(int index, LocalObjectReference item) {
        if (this.imagePullSecrets == null) {
            this.imagePullSecrets = new ArrayList<LocalObjectReference>();
        }
        this.imagePullSecrets.set(index, item);
        return (A) this;
    }

    /**
     * Appends in argument order; null elements are stored as given, but a null varargs array
     * itself throws NullPointerException in the loop.
     */
    public A addToImagePullSecrets(LocalObjectReference... items) {
        if (this.imagePullSecrets == null) {
            this.imagePullSecrets = new ArrayList<LocalObjectReference>();
        }
        for (LocalObjectReference item : items) {
            this.imagePullSecrets.add(item);
        }
        return (A) this;
    }

    public A addAllToImagePullSecrets(Collection<LocalObjectReference> items) {
        if (this.imagePullSecrets == null) {
            this.imagePullSecrets = new ArrayList<LocalObjectReference>();
        }
        for (LocalObjectReference item : items) {
            this.imagePullSecrets.add(item);
        }
        return (A) this;
    }

    /**
     * List.remove drops only the first equal element for each argument, so from [a, a, b] removing
     * a once leaves [a, b]; a null list leaves the call with nothing to do.
     */
    public A removeFromImagePullSecrets(LocalObjectReference... items) {
        if (this.imagePullSecrets == null) {
            return (A) this;
        }
        for (LocalObjectReference item : items) {
            this.imagePullSecrets.remove(item);
        }
        return (A) this;
    }

    /**
     * Works like the varargs remove, one first-occurrence removal for each element of the
     * collection, in its iteration order.
     */
    public A removeAllFromImagePullSecrets(Collection<LocalObjectReference> items) {
        if (this.imagePullSecrets == null) {
            return (A) this;
        }
        for (LocalObjectReference item : items) {
            this.imagePullSecrets.remove(item);
        }
        return (A) this;
    }

    public List<LocalObjectReference> getImagePullSecrets() {
        return this.imagePullSecrets;
    }

    /**
     * Reads straight from the list with no null or bounds check, so an absent list or bad index
     * throws.
     */
    public LocalObjectReference getImagePullSecret(int index) {
        return this.imagePullSecrets.get(index);
    }

    /**
     * An empty list throws IndexOutOfBoundsException here instead of returning null.
     */
    public LocalObjectReference getFirstImagePullSecret() {
        return this.imagePullSecrets.get(0);
    }

    /**
     * Index size minus one; for an empty list this is -1 and the get throws.
     */
    public LocalObjectReference getLastImagePullSecret() {
        return this.imagePullSecrets.get(imagePullSecrets.size() - 1);
    }

    /**
     * Scans in list order and returns the first item the predicate accepts, or null when none
     * does.
     */
    public LocalObjectReference getMatchingImagePullSecret(Predicate<LocalObjectReference> predicate) {
        for (LocalObjectReference item : imagePullSecrets) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Same scan as getMatchingImagePullSecret, but reports only whether a match exists.
     */
    public boolean hasMatchingImagePullSecret(Predicate<LocalObjectReference> predicate) {
        for (LocalObjectReference item : imagePullSecrets) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the items one by one into a fresh list, so later changes to the caller's list don't
     * reach this builder; null makes the field null, and hasImagePullSecrets then reports false.
     */
    public A withImagePullSecrets(List<LocalObjectReference> imagePullSecrets) {
        if (imagePullSecrets != null) {
            this.imagePullSecrets = new ArrayList<LocalObjectReference>();
            for (LocalObjectReference item : imagePullSecrets) {
                this.addToImagePullSecrets(item);
            }
        } else {
            this.imagePullSecrets = null;
        }
        return (A) this;
    }

    /**
     * Clears the current list in place instead of replacing it, so the same list object is reused;
     * passing null leaves it empty, not null, when a list already existed.
     */
    public A withImagePullSecrets(LocalObjectReference... imagePullSecrets) {
        if (this.imagePullSecrets != null) {
            this.imagePullSecrets.clear();
            // Drops any entries registered under this property in the inherited _visitables map
            // along with the cleared items.
            _visitables.remove("imagePullSecrets");
        }
        if (imagePullSecrets != null) {
            for (LocalObjectReference item : imagePullSecrets) {
                this.addToImagePullSecrets(item);
            }
        }
        return (A) this;
    }

    /**
     * True only for a non-null and non-empty list, so an empty list counts as absent.
     */
    public boolean hasImagePullSecrets() {
        return this.imagePullSecrets != null && !this.imagePullSecrets.isEmpty();
    }

    /**
     * Shorthand that wraps the name in a new LocalObjectReference and appends it.
     */
    public A addNewImagePullSecret(String name) {
        return addToImagePullSecrets(new LocalObjectReference(name));
    }

    /**
     * The additional-options methods from here follow the same rules as the image-pull-secret
     * ones: lazy list creation on add, index bounds from ArrayList, and first-occurrence removal.
     */
    public A addToAdditionalOptions(int index, ValueOrSecret item) {
        if (this.additionalOptions == null) {
            this.additionalOptions = new ArrayList<ValueOrSecret>();
        }
        this.additionalOptions.add(index, item);
        return (A) this;
    }

    public A setToAdditionalOptions(int index, ValueOrSecret item) {
        if (this.additionalOptions == null) {
            this.additionalOptions = new ArrayList<ValueOrSecret>();
        }
        this.additionalOptions.set(index, item);
        return (A) this;
    }

    public A addToAdditionalOptions(ValueOrSecret... items) {
        if (this.additionalOptions == null) {
            this.additionalOptions = new ArrayList<ValueOrSecret>();
        }
        for (ValueOrSecret item : items) {
            this.additionalOptions.add(item);
        }
        return (A) this;
    }

    public A addAllToAdditionalOptions(Collection<ValueOrSecret> items) {
        if (this.additionalOptions == null) {
            this.additionalOptions = new ArrayList<ValueOrSecret>();
        }
        for (ValueOrSecret item : items) {
            this.additionalOptions.add(item);
        }
        return (A) this;
    }

    /**
     * Removes by equality, so each argument removes the first option equal to it; an option not in
     * the list is ignored.
     */
    public A removeFromAdditionalOptions(ValueOrSecret... items) {
        if (this.additionalOptions == null) {
            return (A) this;
        }
        for (ValueOrSecret item : items) {
            this.additionalOptions.remove(item);
        }
        return (A) this;
    }

    public A removeAllFromAdditionalOptions(Collection<ValueOrSecret> items) {
        if (this.additionalOptions == null) {
            return (A) this;
        }
        for (ValueOrSecret item : items) {
            this.additionalOptions.remove(item);
        }
        return (A) this;
    }

    public List<ValueOrSecret> getAdditionalOptions() {
        return this.additionalOptions;
    }

    /**
     * No null or bounds check, so a null list or an index outside 0 to size minus one throws.
     */
    public ValueOrSecret getAdditionalOption(int index) {
        return this.additionalOptions.get(index);
    }

    public ValueOrSecret getFirstAdditionalOption() {
        return this.additionalOptions.get(0);
    }

    /**
     * As with the last image pull secret, an empty list gives index -1 and an exception.
     */
    public ValueOrSecret getLastAdditionalOption() {
        return this.additionalOptions.get(additionalOptions.size() - 1);
    }

    /**
     * Returns the first option in list order that the predicate accepts, or null.
     */
    public ValueOrSecret getMatchingAdditionalOption(Predicate<ValueOrSecret> predicate) {
        for (ValueOrSecret item : additionalOptions) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    public boolean hasMatchingAdditionalOption(Predicate<ValueOrSecret> predicate) {
        for (ValueOrSecret item : additionalOptions) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies into a new list through addToAdditionalOptions; null sets the field to null rather
     * than to an empty list.
     */
    public A withAdditionalOptions(List<ValueOrSecret> additionalOptions) {
        if (additionalOptions != null) {
            this.additionalOptions = new ArrayList<ValueOrSecret>();
            for (ValueOrSecret item : additionalOptions) {
                this.addToAdditionalOptions(item);
            }
        } else {
            this.additionalOptions = null;
        }
        return (A) this;
    }

    /**
     * Clears the current list and its _visitables entry, then appends the given options in order.
     */
    public A withAdditionalOptions(ValueOrSecret... additionalOptions) {
        if (this.additionalOptions != null) {
            this.additionalOptions.clear();
            _visitables.remove("additionalOptions");
        }
        if (additionalOptions != null) {
            for (ValueOrSecret item : additionalOptions) {
                this.addToAdditionalOptions(item);
            }
        }
        return (A) this;
    }

    public boolean hasAdditionalOptions() {
        return this.additionalOptions != null && !this.additionalOptions.isEmpty();
    }

    /**
     * Builds a ValueOrSecret from a name and a plain value and appends it to the end.
     */
    public A addNewAdditionalOption(String name, String value) {
        return addToAdditionalOptions(new ValueOrSecret(name, value));
    }

    /**
     * Builds a new HttpSpec from the held builder on each call; null when none was set.
     */
    public HttpSpec buildHttpSpec() {
        return this.httpSpec != null ? this.httpSpec.build() : null;
    }

    /**
     * Replaces the held builder with one wrapped around the given spec and keeps the _visitables
     * entry for httpSpec in step with it.
     */
    public A withHttpSpec(HttpSpec httpSpec) {
        // Clears the old registration first, so only the builder made below is listed under this
        // key.
        _visitables.remove("httpSpec");
        if (httpSpec != null) {
            this.httpSpec = new HttpSpecBuilder(httpSpec);
            // The code calls add on the result of get right after the key was removed, so it
            // depends on get supplying a list for an absent key.
            _visitables.get("httpSpec").add(this.httpSpec);
        } else {
            // After the removal at the top, a null argument leaves no builder stored or registered
            // for this property.
            this.httpSpec = null;
            _visitables.get("httpSpec").remove(this.httpSpec);
        }
        return (A) this;
    }

    public boolean hasHttpSpec() {
        return this.httpSpec != null;
    }

    /**
     * Starts an inline edit from an empty item; nothing changes on this fluent until and() or
     * endHttpSpec() is called.
     */
    public KeycloakSpecFluent<A>.HttpSpecNested<A> withNewHttpSpec() {
        return new HttpSpecNested<>(null);
    }

    /**
     * Starts an inline edit seeded from the given spec, which is only copied into the nested
     * builder here.
     */
    public KeycloakSpecFluent<A>.HttpSpecNested<A> withNewHttpSpecLike(HttpSpec item) {
        return new HttpSpecNested<>(item);
    }

    /**
     * Seeds the edit from the current value; when none is set, null is passed on to the nested
     * builder.
     */
    public KeycloakSpecFluent<A>.HttpSpecNested<A> editHttpSpec() {
        return withNewHttpSpecLike(Optional.ofNullable(buildHttpSpec()).orElse(null));
    }

    /**
     * Uses the current value if present, otherwise a spec built from a new empty HttpSpecBuilder,
     * so the edit always starts from a real object.
     */
    public KeycloakSpecFluent<A>.HttpSpecNested<A> editOrNewHttpSpec() {
        return withNewHttpSpecLike(Optional.ofNullable(buildHttpSpec()).orElse(new HttpSpecBuilder().build()));
    }

    /**
     * The given item is used only when no http spec is set yet; an existing value takes
     * precedence.
     */
    public KeycloakSpecFluent<A>.HttpSpecNested<A> editOrNewHttpSpecLike(HttpSpec item) {
        return withNewHttpSpecLike(Optional.ofNullable(buildHttpSpec()).orElse(item));
    }

    public UnsupportedSpec buildUnsupported() {
        return this.unsupported != null ? this.unsupported.build() : null;
    }

    /**
     * Same replace-and-register pattern as withHttpSpec, with the _visitables key "unsupported".
     */
    public A withUnsupported(UnsupportedSpec unsupported) {
        _visitables.remove("unsupported");
        if (unsupported != null) {
            this.unsupported = new UnsupportedSpecBuilder(unsupported);
            _visitables.get("unsupported").add(this.unsupported);
        } else {
            this.unsupported = null;
            _visitables.get("unsupported").remove(this.unsupported);
        }
        return (A) this;
    }

    public boolean hasUnsupported() {
        return this.unsupported != null;
    }

    public KeycloakSpecFluent<A>.UnsupportedNested<A> withNewUnsupported() {
        return new UnsupportedNested<>(null);
    }

    public KeycloakSpecFluent<A>.UnsupportedNested<A> withNewUnsupportedLike(UnsupportedSpec item) {
        return new UnsupportedNested<>(item);
    }

    /**
     * With no unsupported spec set, null is passed on to the nested builder.
     */
    public KeycloakSpecFluent<A>.UnsupportedNested<A> editUnsupported() {
        return withNewUnsupportedLike(Optional.ofNullable(buildUnsupported()).orElse(null));
    }

    /**
     * Falls back to a spec from a new empty UnsupportedSpecBuilder when none is held.
     */
    public KeycloakSpecFluent<A>.UnsupportedNested<A> editOrNewUnsupported() {
        return withNewUnsupportedLike(Optional.ofNullable(buildUnsupported()).orElse(new UnsupportedSpecBuilder().build()));
    }

    public KeycloakSpecFluent<A>.UnsupportedNested<A> editOrNewUnsupportedLike(UnsupportedSpec item) {
        return withNewUnsupportedLike(Optional.ofNullable(buildUnsupported()).orElse(item));
    }

    public IngressSpec buildIngressSpec() {
        return this.ingressSpec != null ? this.ingressSpec.build() : null;
    }

    /**
     * Same replace-and-register pattern, under the _visitables key "ingressSpec".
     */
    public A withIngressSpec(IngressSpec ingressSpec) {
        _visitables.remove("ingressSpec");
        if (ingressSpec != null) {
            this.ingressSpec = new IngressSpecBuilder(ingressSpec);
            _visitables.get("ingressSpec").add(this.ingressSpec);
        } else {
            this.ingressSpec = null;
            _visitables.get("ingressSpec").remove(this.ingressSpec);
        }
        return (A) this;
    }

    public boolean hasIngressSpec() {
        return this.ingressSpec != null;
    }

    public KeycloakSpecFluent<A>.IngressSpecNested<A> withNewIngressSpec() {
        return new IngressSpecNested<>(null);
    }

    public KeycloakSpecFluent<A>.IngressSpecNested<A> withNewIngressSpecLike(IngressSpec item) {
        return new IngressSpecNested<>(item);
    }

    public KeycloakSpecFluent<A>.IngressSpecNested<A> editIngressSpec() {
        return withNewIngressSpecLike(Optional.ofNullable(buildIngressSpec()).orElse(null));
    }

    /**
     * When no ingress spec is set, the edit starts from a default built one.
     */
    public KeycloakSpecFluent<A>.IngressSpecNested<A> editOrNewIngressSpec() {
        return withNewIngressSpecLike(Optional.ofNullable(buildIngressSpec()).orElse(new IngressSpecBuilder().build()));
    }

    public KeycloakSpecFluent<A>.IngressSpecNested<A> editOrNewIngressSpecLike(IngressSpec item) {
        return withNewIngressSpecLike(Optional.ofNullable(buildIngressSpec()).orElse(item));
    }

    public FeatureSpec buildFeatureSpec() {
        return this.featureSpec != null ? this.featureSpec.build() : null;
    }

    /**
     * Same pattern for the feature spec, registered under "featureSpec".
     */
    public A withFeatureSpec(FeatureSpec featureSpec) {
        _visitables.remove("featureSpec");
        if (featureSpec != null) {
            this.featureSpec = new FeatureSpecBuilder(featureSpec);
            _visitables.get("featureSpec").add(this.featureSpec);
        } else {
            this.featureSpec = null;
            _visitables.get("featureSpec").remove(this.featureSpec);
        }
        return (A) this;
    }

    public boolean hasFeatureSpec() {
        return this.featureSpec != null;
    }

    public KeycloakSpecFluent<A>.FeatureSpecNested<A> withNewFeatureSpec() {
        return new FeatureSpecNested<>(null);
    }

    public KeycloakSpecFluent<A>.FeatureSpecNested<A> withNewFeatureSpecLike(FeatureSpec item) {
        return new FeatureSpecNested<>(item);
    }

    public KeycloakSpecFluent<A>.FeatureSpecNested<A> editFeatureSpec() {
        return withNewFeatureSpecLike(Optional.ofNullable(buildFeatureSpec()).orElse(null));
    }

    /**
     * When no feature spec is set, the edit starts from a default built one.
     */
    public KeycloakSpecFluent<A>.FeatureSpecNested<A> editOrNewFeatureSpec() {
        return withNewFeatureSpecLike(Optional.ofNullable(buildFeatureSpec()).orElse(new FeatureSpecBuilder().build()));
    }

    public KeycloakSpecFluent<A>.FeatureSpecNested<A> editOrNewFeatureSpecLike(FeatureSpec item) {
        return withNewFeatureSpecLike(Optional.ofNullable(buildFeatureSpec()).orElse(item));
    }

    public TransactionsSpec buildTransactionsSpec() {
        return this.transactionsSpec != null ? this.transactionsSpec.build() : null;
    }

    /**
     * Same pattern for the transactions spec, registered under "transactionsSpec".
     */
    public A withTransactionsSpec(TransactionsSpec transactionsSpec) {
        _visitables.remove("transactionsSpec");
        if (transactionsSpec != null) {
            this.transactionsSpec = new TransactionsSpecBuilder(transactionsSpec);
            _visitables.get("transactionsSpec").add(this.transactionsSpec);
        } else {
            this.transactionsSpec = null;
            _visitables.get("transactionsSpec").remove(this.transactionsSpec);
        }
        return (A) this;
    }

    public boolean hasTransactionsSpec() {
        return this.transactionsSpec != null;
    }

    public KeycloakSpecFluent<A>.TransactionsSpecNested<A> withNewTransactionsSpec() {
        return new TransactionsSpecNested<>(null);
    }

    public KeycloakSpecFluent<A>.TransactionsSpecNested<A> withNewTransactionsSpecLike(TransactionsSpec item) {
        return new TransactionsSpecNested<>(item);
    }

    public KeycloakSpecFluent<A>.TransactionsSpecNested<A> editTransactionsSpec() {
        return withNewTransactionsSpecLike(Optional.ofNullable(buildTransactionsSpec()).orElse(null));
    }

    /**
     * When no transactions spec is set, the edit starts from a default built one.
     */
    public KeycloakSpecFluent<A>.TransactionsSpecNested<A> editOrNewTransactionsSpec() {
        return withNewTransactionsSpecLike(Optional.ofNullable(buildTransactionsSpec()).orElse(new TransactionsSpecBuilder().build()));
    }

    public KeycloakSpecFluent<A>.TransactionsSpecNested<A> editOrNewTransactionsSpecLike(TransactionsSpec item) {
        return withNewTransactionsSpecLike(Optional.ofNullable(buildTransactionsSpec()).orElse(item));
    }

    public DatabaseSpec buildDatabaseSpec() {
        return this.databaseSpec != null ? this.databaseSpec.build() : null;
    }

    /**
     * Same pattern for the database spec, registered under "databaseSpec".
     */
    public A withDatabaseSpec(DatabaseSpec databaseSpec) {
        _visitables.remove("databaseSpec");
        if (databaseSpec != null) {
            this.databaseSpec = new DatabaseSpecBuilder(databaseSpec);
            _visitables.get("databaseSpec").add(this.databaseSpec);
        } else {
            this.databaseSpec = null;
            _visitables.get("databaseSpec").remove(this.databaseSpec);
        }
        return (A) this;
    }

    public boolean hasDatabaseSpec() {
        return this.databaseSpec != null;
    }

    public KeycloakSpecFluent<A>.DatabaseSpecNested<A> withNewDatabaseSpec() {
        return new DatabaseSpecNested<>(null);
    }

    public KeycloakSpecFluent<A>.DatabaseSpecNested<A> withNewDatabaseSpecLike(DatabaseSpec item) {
        return new DatabaseSpecNested<>(item);
    }

    public KeycloakSpecFluent<A>.DatabaseSpecNested<A> editDatabaseSpec() {
        return withNewDatabaseSpecLike(Optional.ofNullable(buildDatabaseSpec()).orElse(null));
    }

    /**
     * When no database spec is set, the edit starts from a default built one.
     */
    public KeycloakSpecFluent<A>.DatabaseSpecNested<A> editOrNewDatabaseSpec() {
        return withNewDatabaseSpecLike(Optional.ofNullable(buildDatabaseSpec()).orElse(new DatabaseSpecBuilder().build()));
    }

    public KeycloakSpecFluent<A>.DatabaseSpecNested<A> editOrNewDatabaseSpecLike(DatabaseSpec item) {
        return withNewDatabaseSpecLike(Optional.ofNullable(buildDatabaseSpec()).orElse(item));
    }

    public HostnameSpec buildHostnameSpec() {
        return this.hostnameSpec != null ? this.hostnameSpec.build() : null;
    }

    /**
     * Same pattern for the hostname spec, registered under "hostnameSpec".
     */
    public A withHostnameSpec(HostnameSpec hostnameSpec) {
        _visitables.remove("hostnameSpec");
        if (hostnameSpec != null) {
            this.hostnameSpec = new HostnameSpecBuilder(hostnameSpec);
            _visitables.get("hostnameSpec").add(this.hostnameSpec);
        } else {
            this.hostnameSpec = null;
            _visitables.get("hostnameSpec").remove(this.hostnameSpec);
        }
        return (A) this;
    }

    public boolean hasHostnameSpec() {
        return this.hostnameSpec != null;
    }

    public KeycloakSpecFluent<A>.HostnameSpecNested<A> withNewHostnameSpec() {
        return new HostnameSpecNested<>(null);
    }

    public KeycloakSpecFluent<A>.HostnameSpecNested<A> withNewHostnameSpecLike(HostnameSpec item) {
        return new HostnameSpecNested<>(item);
    }

    public KeycloakSpecFluent<A>.HostnameSpecNested<A> editHostnameSpec() {
        return withNewHostnameSpecLike(Optional.ofNullable(buildHostnameSpec()).orElse(null));
    }

    /**
     * When no hostname spec is set, the edit starts from a default built one.
     */
    public KeycloakSpecFluent<A>.HostnameSpecNested<A> editOrNewHostnameSpec() {
        return withNewHostnameSpecLike(Optional.ofNullable(buildHostnameSpec()).orElse(new HostnameSpecBuilder().build()));
    }

    public KeycloakSpecFluent<A>.HostnameSpecNested<A> editOrNewHostnameSpecLike(HostnameSpec item) {
        return withNewHostnameSpecLike(Optional.ofNullable(buildHostnameSpec()).orElse(item));
    }

    /**
     * Ignores a pair with a null key or value; otherwise creates the map on first use and puts the
     * entry, so a repeated key keeps its position in the LinkedHashMap but takes the new value.
     */
    public A addToTruststores(String key, Truststore value) {
        if (this.truststores == null && key != null && value != null) {
            this.truststores = new LinkedHashMap<String, Truststore>();
        }
        if (key != null && value != null) {
            this.truststores.put(key, value);
        }
        return (A) this;
    }

    /**
     * Merges every entry of the given map with putAll, overwriting equal keys; a null map leaves
     * the field as it was.
     */
    public A addToTruststores(Map<String, Truststore> map) {
        if (this.truststores == null && map != null) {
            this.truststores = new LinkedHashMap<String, Truststore>();
        }
        if (map != null) {
            this.truststores.putAll(map);
        }
        return (A) this;
    }

    /**
     * A null key or a map that was never created leaves the call with nothing to do.
     */
    public A removeFromTruststores(String key) {
        if (this.truststores == null) {
            return (A) this;
        }
        if (key != null && this.truststores != null) {
            this.truststores.remove(key);
        }
        return (A) this;
    }

    /**
     * Only the keys of the argument matter; an entry here is removed whatever its value, so
     * removing {a: x} also drops an entry stored as {a: y}.
     */
    public A removeFromTruststores(Map<String, Truststore> map) {
        if (this.truststores == null) {
            return (A) this;
        }
        if (map != null) {
            for (Object key : map.keySet()) {
                if (this.truststores != null) {
                    this.truststores.remove(key);
                }
            }
        }
        return (A) this;
    }

    public Map<String, Truststore> getTruststores() {
        return this.truststores;
    }

    /**
     * Copies into a new LinkedHashMap in the source's iteration order, so later changes to the
     * caller's map don't reach this builder; the type parameters K and V are unused by the body.
     */
    public <K, V> A withTruststores(Map<String, Truststore> truststores) {
        if (truststores == null) {
            this.truststores = null;
        } else {
            this.truststores = new LinkedHashMap<String, Truststore>(truststores);
        }
        return (A) this;
    }

    /**
     * Unlike hasImagePullSecrets, an empty but non-null map still counts as present here.
     */
    public boolean hasTruststores() {
        return this.truststores != null;
    }

    public CacheSpec buildCacheSpec() {
        return this.cacheSpec != null ? this.cacheSpec.build() : null;
    }

    /**
     * Same replace-and-register pattern, under the _visitables key "cacheSpec".
     */
    public A withCacheSpec(CacheSpec cacheSpec) {
        _visitables.remove("cacheSpec");
        if (cacheSpec != null) {
            this.cacheSpec = new CacheSpecBuilder(cacheSpec);
            _visitables.get("cacheSpec").add(this.cacheSpec);
        } else {
            this.cacheSpec = null;
            _visitables.get("cacheSpec").remove(this.cacheSpec);
        }
        return (A) this;
    }

    public boolean hasCacheSpec() {
        return this.cacheSpec != null;
    }

    public KeycloakSpecFluent<A>.CacheSpecNested<A> withNewCacheSpec() {
        return new CacheSpecNested<>(null);
    }

    public KeycloakSpecFluent<A>.CacheSpecNested<A> withNewCacheSpecLike(CacheSpec item) {
        return new CacheSpecNested<>(item);
    }

    public KeycloakSpecFluent<A>.CacheSpecNested<A> editCacheSpec() {
        return withNewCacheSpecLike(Optional.ofNullable(buildCacheSpec()).orElse(null));
    }

    /**
     * When no cache spec is set, the edit starts from a default built one.
     */
    public KeycloakSpecFluent<A>.CacheSpecNested<A> editOrNewCacheSpec() {
        return withNewCacheSpecLike(Optional.ofNullable(buildCacheSpec()).orElse(new CacheSpecBuilder().build()));
    }

    public KeycloakSpecFluent<A>.CacheSpecNested<A> editOrNewCacheSpecLike(CacheSpec item) {
        return withNewCacheSpecLike(Optional.ofNullable(buildCacheSpec()).orElse(item));
    }

    public ResourceRequirements getResourceRequirements() {
        return this.resourceRequirements;
    }

    /**
     * Stored as passed, so later changes to that object by the caller show through this builder.
     */
    public A withResourceRequirements(ResourceRequirements resourceRequirements) {
        this.resourceRequirements = resourceRequirements;
        return (A) this;
    }

    public boolean hasResourceRequirements() {
        return this.resourceRequirements != null;
    }

    public ProxySpec buildProxySpec() {
        return this.proxySpec != null ? this.proxySpec.build() : null;
    }

    /**
     * Same replace-and-register pattern, under the _visitables key "proxySpec".
     */
    public A withProxySpec(ProxySpec proxySpec) {
        _visitables.remove("proxySpec");
        if (proxySpec != null) {
            this.proxySpec = new ProxySpecBuilder(proxySpec);
            _visitables.get("proxySpec").add(this.proxySpec);
        } else {
            this.proxySpec = null;
            _visitables.get("proxySpec").remove(this.proxySpec);
        }
        return (A) this;
    }

    public boolean hasProxySpec() {
        return this.proxySpec != null;
    }

    public KeycloakSpecFluent<A>.ProxySpecNested<A> withNewProxySpec() {
        return new ProxySpecNested<>(null);
    }

    public KeycloakSpecFluent<A>.ProxySpecNested<A> withNewProxySpecLike(ProxySpec item) {
        return new ProxySpecNested<>(item);
    }

    public KeycloakSpecFluent<A>.ProxySpecNested<A> editProxySpec() {
        return withNewProxySpecLike(Optional.ofNullable(buildProxySpec()).orElse(null));
    }

    /**
     * When no proxy spec is set, the edit starts from a default built one.
     */
    public KeycloakSpecFluent<A>.ProxySpecNested<A> editOrNewProxySpec() {
        return withNewProxySpecLike(Optional.ofNullable(buildProxySpec()).orElse(new ProxySpecBuilder().build()));
    }

    public KeycloakSpecFluent<A>.ProxySpecNested<A> editOrNewProxySpecLike(ProxySpec item) {
        return withNewProxySpecLike(Optional.ofNullable(buildProxySpec()).orElse(item));
    }

    /**
     * Equal only for the exact same runtime class and equal base-class state, then each field in
     * turn; nested specs are compared through their held builders, not built values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // getClass is compared instead of instanceof, so a subclass instance never equals a plain
        // KeycloakSpecFluent with the same fields.
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        KeycloakSpecFluent that = (KeycloakSpecFluent) o;
        if (!Objects.equals(instances, that.instances))
            return false;
        if (!Objects.equals(image, that.image))
            return false;
        if (!Objects.equals(startOptimized, that.startOptimized))
            return false;
        if (!Objects.equals(imagePullSecrets, that.imagePullSecrets))
            return false;
        if (!Objects.equals(additionalOptions, that.additionalOptions))
            return false;
        if (!Objects.equals(httpSpec, that.httpSpec))
            return false;
        if (!Objects.equals(unsupported, that.unsupported))
            return false;
        if (!Objects.equals(ingressSpec, that.ingressSpec))
            return false;
        if (!Objects.equals(featureSpec, that.featureSpec))
            return false;
        if (!Objects.equals(transactionsSpec, that.transactionsSpec))
            return false;
        if (!Objects.equals(databaseSpec, that.databaseSpec))
            return false;
        if (!Objects.equals(hostnameSpec, that.hostnameSpec))
            return false;
        if (!Objects.equals(truststores, that.truststores))
            return false;
        if (!Objects.equals(cacheSpec, that.cacheSpec))
            return false;
        if (!Objects.equals(resourceRequirements, that.resourceRequirements))
            return false;
        if (!Objects.equals(proxySpec, that.proxySpec))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, plus the base-class hash, so equal builders give
        // equal hashes.
        return Objects.hash(instances, image, startOptimized, imagePullSecrets, additionalOptions, httpSpec, unsupported, ingressSpec, featureSpec, transactionsSpec, databaseSpec, hostnameSpec, truststores, cacheSpec, resourceRequirements, proxySpec, super.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (instances != null) {
            sb.append("instances:");
            sb.append(instances + ",");
        }
        if (image != null) {
            sb.append("image:");
            sb.append(image + ",");
        }
        if (startOptimized != null) {
            sb.append("startOptimized:");
            sb.append(startOptimized + ",");
        }
        if (imagePullSecrets != null && !imagePullSecrets.isEmpty()) {
            sb.append("imagePullSecrets:");
            sb.append(imagePullSecrets + ",");
        }
        if (additionalOptions != null && !additionalOptions.isEmpty()) {
            sb.append("additionalOptions:");
            sb.append(additionalOptions + ",");
        }
        if (httpSpec != null) {
            sb.append("httpSpec:");
            sb.append(httpSpec + ",");
        }
        if (unsupported != null) {
            sb.append("unsupported:");
            sb.append(unsupported + ",");
        }
        if (ingressSpec != null) {
            sb.append("ingressSpec:");
            sb.append(ingressSpec + ",");
        }
        if (featureSpec != null) {
            sb.append("featureSpec:");
            sb.append(featureSpec + ",");
        }
        if (transactionsSpec != null) {
            sb.append("transactionsSpec:");
            sb.append(transactionsSpec + ",");
        }
        if (databaseSpec != null) {
            sb.append("databaseSpec:");
            sb.append(databaseSpec + ",");
        }
        if (hostnameSpec != null) {
            sb.append("hostnameSpec:");
            sb.append(hostnameSpec + ",");
        }
        if (truststores != null && !truststores.isEmpty()) {
            sb.append("truststores:");
            sb.append(truststores + ",");
        }
        if (cacheSpec != null) {
            sb.append("cacheSpec:");
            sb.append(cacheSpec + ",");
        }
        if (resourceRequirements != null) {
            sb.append("resourceRequirements:");
            sb.append(resourceRequirements + ",");
        }
        if (proxySpec != null) {
            sb.append("proxySpec:");
            // Only the last field is written without a trailing comma.
            sb.append(proxySpec);
        }
        sb.append("}");
        return sb.toString();
    }

    /**
     * Shorthand for setting startOptimized to true, autoboxed to Boolean.TRUE.
     */
    public A withStartOptimized() {
        return withStartOptimized(true);
    }

    /**
     * Inline editor for the http spec: it is itself an HttpSpecFluent, and N is the type handed
     * back when the edit ends.
     */
    public class HttpSpecNested<N> extends HttpSpecFluent<KeycloakSpecFluent<A>.HttpSpecNested<N>> implements Nested<N> {

        HttpSpecBuilder builder;

        HttpSpecNested(HttpSpec item) {
            // Passing this makes the builder write into this nested fluent, so setters called on
            // it shape what builder.build() returns.
            this.builder = new HttpSpecBuilder(this, item);
        }

        /**
         * Builds the edited spec and stores it through withHttpSpec, which wraps it in a new
         * builder, then returns the enclosing fluent cast to N.
         */
        public N and() {
            return (N) KeycloakSpecFluent.this.withHttpSpec(builder.build());
        }

        /**
         * Named alias for and(), so chains can read as a closed block.
         */
        public N endHttpSpec() {
            return and();
        }
    }

    /**
     * Inline editor for the unsupported spec, working the same way as HttpSpecNested.
     */
    public class UnsupportedNested<N> extends UnsupportedSpecFluent<KeycloakSpecFluent<A>.UnsupportedNested<N>> implements Nested<N> {

        UnsupportedSpecBuilder builder;

        UnsupportedNested(UnsupportedSpec item) {
            this.builder = new UnsupportedSpecBuilder(this, item);
        }

        /**
         * Writes the result back through withUnsupported; changes made before this call stay
         * inside the nested builder.
         */
        public N and() {
            return (N) KeycloakSpecFluent.this.withUnsupported(builder.build());
        }

        public N endUnsupported() {
            return and();
        }
    }

    /**
     * Inline editor for the ingress spec; nothing reaches the enclosing fluent until and() or
     * endIngressSpec() runs.
     */
    public class IngressSpecNested<N> extends IngressSpecFluent<KeycloakSpecFluent<A>.IngressSpecNested<N>> implements Nested<N> {

        IngressSpecBuilder builder;

        IngressSpecNested(IngressSpec item) {
            this.builder = new IngressSpecBuilder(this, item);
        }

        public N and() {
            return (N) KeycloakSpecFluent.this.withIngressSpec(builder.build());
        }

        public N endIngressSpec() {
            return and();
        }
    }

    /**
     * Inline editor for the feature spec, built and stored through withFeatureSpec when ended.
     */
    public class FeatureSpecNested<N> extends FeatureSpecFluent<KeycloakSpecFluent<A>.FeatureSpecNested<N>> implements Nested<N> {

        FeatureSpecBuilder builder;

        FeatureSpecNested(FeatureSpec item) {
            this.builder = new FeatureSpecBuilder(this, item);
        }

        public N and() {
            return (N) KeycloakSpecFluent.this.withFeatureSpec(builder.build());
        }

        public N endFeatureSpec() {
            return and();
        }
    }

    /**
     * Inline editor for the transactions spec, built and stored through withTransactionsSpec when
     * ended.
     */
    public class TransactionsSpecNested<N> extends TransactionsSpecFluent<KeycloakSpecFluent<A>.TransactionsSpecNested<N>> implements Nested<N> {

        TransactionsSpecBuilder builder;

        TransactionsSpecNested(TransactionsSpec item) {
            this.builder = new TransactionsSpecBuilder(this, item);
        }

        public N and() {
            return (N) KeycloakSpecFluent.this.withTransactionsSpec(builder.build());
        }

        public N endTransactionsSpec() {
            return and();
        }
    }

    /**
     * Inline editor for the database spec, built and stored through withDatabaseSpec when ended.
     */
    public class DatabaseSpecNested<N> extends DatabaseSpecFluent<KeycloakSpecFluent<A>.DatabaseSpecNested<N>> implements Nested<N> {

        DatabaseSpecBuilder builder;

        DatabaseSpecNested(DatabaseSpec item) {
            this.builder = new DatabaseSpecBuilder(this, item);
        }

        public N and() {
            return (N) KeycloakSpecFluent.this.withDatabaseSpec(builder.build());
        }

        public N endDatabaseSpec() {
            return and();
        }
    }

    /**
     * Inline editor for the hostname spec, built and stored through withHostnameSpec when ended.
     */
    public class HostnameSpecNested<N> extends HostnameSpecFluent<KeycloakSpecFluent<A>.HostnameSpecNested<N>> implements Nested<N> {

        HostnameSpecBuilder builder;

        HostnameSpecNested(HostnameSpec item) {
            this.builder = new HostnameSpecBuilder(this, item);
        }

        public N and() {
            return (N) KeycloakSpecFluent.this.withHostnameSpec(builder.build());
        }

        public N endHostnameSpec() {
            return and();
        }
    }

    /**
     * Inline editor for the cache spec, built and stored through withCacheSpec when ended.
     */
    public class CacheSpecNested<N> extends CacheSpecFluent<KeycloakSpecFluent<A>.CacheSpecNested<N>> implements Nested<N> {

        CacheSpecBuilder builder;

        CacheSpecNested(CacheSpec item) {
            this.builder = new CacheSpecBuilder(this, item);
        }

        public N and() {
            return (N) KeycloakSpecFluent.this.withCacheSpec(builder.build());
        }

        public N endCacheSpec() {
            return and();
        }
    }

    /**
     * Inline editor for the proxy spec, built and stored through withProxySpec when ended.
     */
    public class ProxySpecNested<N> extends ProxySpecFluent<KeycloakSpecFluent<A>.ProxySpecNested<N>> implements Nested<N> {

        ProxySpecBuilder builder;

        ProxySpecNested(ProxySpec item) {
            this.builder = new ProxySpecBuilder(this, item);
        }

        public N and() {
            return (N) KeycloakSpecFluent.this.withProxySpec(builder.build());
        }

        public N endProxySpec() {
            return and();
        }
    }
}
