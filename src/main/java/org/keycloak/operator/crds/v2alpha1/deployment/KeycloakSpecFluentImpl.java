/*
 * Holds the editable state of a KeycloakSpec and lets callers change it by chaining calls before
 * anything is built. Plain values (instance count and image) are stored as they are. The two lists
 * are kept as private ArrayLists that the add, set and remove methods change in place. Each nested
 * spec is held as its own builder and registered in the inherited _visitables map under the
 * field's name. The inner *NestedImpl classes let a caller edit one nested spec inline; their
 * and() builds that spec and hands it back to the matching with... setter on this outer object.
 */
package org.keycloak.operator.crds.v2alpha1.deployment;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.fabric8.kubernetes.api.model.LocalObjectReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import org.keycloak.operator.crds.v2alpha1.deployment.spec.DatabaseSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.DatabaseSpecBuilder;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.DatabaseSpecFluentImpl;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.FeatureSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.FeatureSpecBuilder;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.FeatureSpecFluentImpl;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.HostnameSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.HostnameSpecBuilder;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.HostnameSpecFluentImpl;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.HttpSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.HttpSpecBuilder;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.HttpSpecFluentImpl;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.IngressSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.IngressSpecBuilder;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.IngressSpecFluentImpl;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.TransactionsSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.TransactionsSpecBuilder;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.TransactionsSpecFluentImpl;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.UnsupportedSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.UnsupportedSpecBuilder;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.UnsupportedSpecFluentImpl;

/**
 * A is the concrete fluent type that each setter returns through an unchecked (A) this cast, so
 * chained calls keep the subclass type only when A really is the runtime class.
 */
public class KeycloakSpecFluentImpl<A extends KeycloakSpecFluent<A>> extends BaseFluent<A> implements KeycloakSpecFluent<A> {
    public KeycloakSpecFluentImpl() {
    }

    /**
     * Copies every field of an existing spec through the public with... setters, so nested specs
     * are wrapped in fresh builders and registered as visitables exactly as a direct call would
     * register them; a null instance leaves all defaults in place.
     */
    public KeycloakSpecFluentImpl(KeycloakSpec instance) {
        if (instance != null) {
            this.withInstances(instance.getInstances());
            this.withImage(instance.getImage());
            this.withImagePullSecrets(instance.getImagePullSecrets());
            this.withAdditionalOptions(instance.getAdditionalOptions());
            this.withHttpSpec(instance.getHttpSpec());
            this.withUnsupported(instance.getUnsupported());
            this.withIngressSpec(instance.getIngressSpec());
            this.withFeatureSpec(instance.getFeatureSpec());
            this.withTransactionsSpec(instance.getTransactionsSpec());
            this.withDatabaseSpec(instance.getDatabaseSpec());
            this.withHostnameSpec(instance.getHostnameSpec());
        }
    }

    /**
     * Primitive int, so it defaults to 0 when never set and can never be absent.
     */
    private int instances;
    private String image;
    /**
     * Starts as an empty list rather than null; only withImagePullSecrets(List) with a null
     * argument makes it null, and the add and set methods then recreate it on demand.
     */
    private List<LocalObjectReference> imagePullSecrets = new ArrayList<>();
    /**
     * Same lifecycle as imagePullSecrets: empty by default, null only after
     * withAdditionalOptions(List) is given null.
     */
    private List<ValueOrSecret> additionalOptions = new ArrayList<>();
    /**
     * Nested specs are kept as builders rather than built objects, so each get or build call below
     * produces a new HttpSpec from the builder's current state.
     */
    private HttpSpecBuilder httpSpec;
    private UnsupportedSpecBuilder unsupported;
    private IngressSpecBuilder ingressSpec;
    private FeatureSpecBuilder featureSpec;
    private TransactionsSpecBuilder transactionsSpec;
    private DatabaseSpecBuilder databaseSpec;
    private HostnameSpecBuilder hostnameSpec;

    public int getInstances() {
        return this.instances;
    }

    public A withInstances(int instances) {
        this.instances = instances;
        return (A) this;
    }

    /**
     * Always true because the int field cannot be unset; a value of 0 still counts as present.
     */
    public Boolean hasInstances() {
        return true;
    }

    public String getImage() {
        return this.image;
    }

    public A withImage(String image) {
        this.image = image;
        return (A) this;
    }

    public Boolean hasImage() {
        return this.image != null;
    }

    /**
     * Inserts at a position, shifting later items right; ArrayList accepts indexes 0 to size
     * inclusive, so index 0 on an empty list works but index 1 throws IndexOutOfBoundsException.
     */
    public A addToImagePullSecrets(int index, LocalObjectReference item) {
        if (this.imagePullSecrets == null) {
            this.imagePullSecrets = new ArrayList<>();
        }

        this.imagePullSecrets.add(index, item);
        return (A) this;
    }

    /**
     * Replaces an existing item, so the index must be between 0 and size minus 1; on an empty list
     * even index 0 throws, although the null check still leaves a fresh empty list behind.
     */
    public A setToImagePullSecrets(int index, LocalObjectReference item) {
        if (this.imagePullSecrets == null) {
            this.imagePullSecrets = new ArrayList<>();
        }

        this.imagePullSecrets.set(index, item);
        return (A) this;
    }

    /**
     * Appends the items in argument order; duplicates are kept, and a null array throws
     * NullPointerException in the loop.
     */
    public A addToImagePullSecrets(LocalObjectReference... items) {
        if (this.imagePullSecrets == null) {
            this.imagePullSecrets = new ArrayList<>();
        }

        for (LocalObjectReference item : items) {
            this.imagePullSecrets.add(item);
        }

        return (A) this;
    }

    /**
     * Same as the varargs form but takes a collection; a null collection throws
     * NullPointerException.
     */
    public A addAllToImagePullSecrets(Collection<LocalObjectReference> items) {
        if (this.imagePullSecrets == null) {
            this.imagePullSecrets = new ArrayList<>();
        }

        for (LocalObjectReference item : items) {
            this.imagePullSecrets.add(item);
        }

        return (A) this;
    }

    /**
     * List.remove(Object) drops only the first equal item for each argument, so from [a, a, b]
     * removing a once leaves [a, b]; items not present are ignored, as is a null list.
     */
    public A removeFromImagePullSecrets(LocalObjectReference... items) {
        for (LocalObjectReference item : items) {
            if (this.imagePullSecrets != null) {
                this.imagePullSecrets.remove(item);
            }
        }

        return (A) this;
    }

    /**
     * Collection form of removeFromImagePullSecrets with the same first-occurrence rule; the
     * collection itself must not be null.
     */
    public A removeAllFromImagePullSecrets(Collection<LocalObjectReference> items) {
        for (LocalObjectReference item : items) {
            if (this.imagePullSecrets != null) {
                this.imagePullSecrets.remove(item);
            }
        }

        return (A) this;
    }

    /**
     * Returns the internal list itself, so callers that change it change this builder, and it may
     * be null after withImagePullSecrets(List) received null.
     */
    public List<LocalObjectReference> getImagePullSecrets() {
        return this.imagePullSecrets;
    }

    /**
     * No null or range checks here: a null list throws NullPointerException and a bad index throws
     * IndexOutOfBoundsException.
     */
    public LocalObjectReference getImagePullSecret(int index) {
        return this.imagePullSecrets.get(index);
    }

    public LocalObjectReference getFirstImagePullSecret() {
        return this.imagePullSecrets.get(0);
    }

    /**
     * On an empty list size minus 1 is -1, so this throws IndexOutOfBoundsException rather than
     * returning null.
     */
    public LocalObjectReference getLastImagePullSecret() {
        return this.imagePullSecrets.get(this.imagePullSecrets.size() - 1);
    }

    /**
     * Returns the first item in list order that passes the predicate, or null when none does; a
     * null list throws NullPointerException.
     */
    public LocalObjectReference getMatchingImagePullSecret(Predicate<LocalObjectReference> predicate) {
        for (LocalObjectReference item : this.imagePullSecrets) {
            if (predicate.test(item)) {
                return item;
            }
        }

        return null;
    }

    public Boolean hasMatchingImagePullSecret(Predicate<LocalObjectReference> predicate) {
        for (LocalObjectReference item : this.imagePullSecrets) {
            if (predicate.test(item)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Builds a new list and copies the given items one by one, so later changes to the caller's
     * list do not reach this builder.
     */
    public A withImagePullSecrets(List<LocalObjectReference> imagePullSecrets) {
        if (imagePullSecrets != null) {
            this.imagePullSecrets = new ArrayList<>();
            for (LocalObjectReference item : imagePullSecrets) {
                this.addToImagePullSecrets(item);
            }
        } else {
            // A null argument stores null rather than an empty list, which hasImagePullSecrets and
            // toString then treat the same as empty.
            this.imagePullSecrets = null;
        }

        return (A) this;
    }

    /**
     * Unlike the List overload, this clears the current list in place, so any list earlier
     * obtained through getImagePullSecrets is emptied too.
     */
    public A withImagePullSecrets(LocalObjectReference... imagePullSecrets) {
        if (this.imagePullSecrets != null) {
            this.imagePullSecrets.clear();
            // Also drops whatever is registered under this field's key in the inherited visitable
            // map.
            this._visitables.remove("imagePullSecrets");
        }

        // A null array leaves the list cleared (or still null if it was null), while the add call
        // below would recreate a missing list for the first item.
        if (imagePullSecrets != null) {
            for (LocalObjectReference item : imagePullSecrets) {
                this.addToImagePullSecrets(item);
            }
        }

        return (A) this;
    }

    /**
     * True only for a non-null list with at least one item; an empty list counts as absent.
     */
    public Boolean hasImagePullSecrets() {
        return this.imagePullSecrets != null && !this.imagePullSecrets.isEmpty();
    }

    /**
     * Shortcut that wraps a bare secret name in a LocalObjectReference and appends it.
     */
    public A addNewImagePullSecret(String name) {
        return this.addToImagePullSecrets(new LocalObjectReference(name));
    }

    /**
     * Additional options follow the same index rules as imagePullSecrets: insert positions run
     * from 0 to size, while set positions run from 0 to size minus 1.
     */
    public A addToAdditionalOptions(int index, ValueOrSecret item) {
        if (this.additionalOptions == null) {
            this.additionalOptions = new ArrayList<>();
        }

        this.additionalOptions.add(index, item);
        return (A) this;
    }

    public A setToAdditionalOptions(int index, ValueOrSecret item) {
        if (this.additionalOptions == null) {
            this.additionalOptions = new ArrayList<>();
        }

        this.additionalOptions.set(index, item);
        return (A) this;
    }

    /**
     * Appends in argument order and keeps duplicates; a null array throws NullPointerException.
     */
    public A addToAdditionalOptions(ValueOrSecret... items) {
        if (this.additionalOptions == null) {
            this.additionalOptions = new ArrayList<>();
        }

        for (ValueOrSecret item : items) {
            this.additionalOptions.add(item);
        }

        return (A) this;
    }

    public A addAllToAdditionalOptions(Collection<ValueOrSecret> items) {
        if (this.additionalOptions == null) {
            this.additionalOptions = new ArrayList<>();
        }

        for (ValueOrSecret item : items) {
            this.additionalOptions.add(item);
        }

        return (A) this;
    }

    /**
     * Removes only the first equal option per argument, as decided by ValueOrSecret's equals.
     */
    public A removeFromAdditionalOptions(ValueOrSecret... items) {
        for (ValueOrSecret item : items) {
            if (this.additionalOptions != null) {
                this.additionalOptions.remove(item);
            }
        }

        return (A) this;
    }

    public A removeAllFromAdditionalOptions(Collection<ValueOrSecret> items) {
        for (ValueOrSecret item : items) {
            if (this.additionalOptions != null) {
                this.additionalOptions.remove(item);
            }
        }

        return (A) this;
    }

    /**
     * Hands out the live internal list, possibly null, not a copy.
     */
    public List<ValueOrSecret> getAdditionalOptions() {
        return this.additionalOptions;
    }

    public ValueOrSecret getAdditionalOption(int index) {
        return this.additionalOptions.get(index);
    }

    public ValueOrSecret getFirstAdditionalOption() {
        return this.additionalOptions.get(0);
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list because the computed index is -1.
     */
    public ValueOrSecret getLastAdditionalOption() {
        return this.additionalOptions.get(this.additionalOptions.size() - 1);
    }

    /**
     * Returns the first matching option or null; throws NullPointerException if the list is null.
     */
    public ValueOrSecret getMatchingAdditionalOption(Predicate<ValueOrSecret> predicate) {
        for (ValueOrSecret item : this.additionalOptions) {
            if (predicate.test(item)) {
                return item;
            }
        }

        return null;
    }

    public Boolean hasMatchingAdditionalOption(Predicate<ValueOrSecret> predicate) {
        for (ValueOrSecret item : this.additionalOptions) {
            if (predicate.test(item)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Copies the items into a new list; null stores null in place of a list.
     */
    public A withAdditionalOptions(List<ValueOrSecret> additionalOptions) {
        if (additionalOptions != null) {
            this.additionalOptions = new ArrayList<>();
            for (ValueOrSecret item : additionalOptions) {
                this.addToAdditionalOptions(item);
            }
        } else {
            this.additionalOptions = null;
        }

        return (A) this;
    }

    /**
     * Clears the existing list in place and drops the visitable entry for this key before
     * appending the new items.
     */
    public A withAdditionalOptions(ValueOrSecret... additionalOptions) {
        if (this.additionalOptions != null) {
            this.additionalOptions.clear();
            this._visitables.remove("additionalOptions");
        }

        if (additionalOptions != null) {
            for (ValueOrSecret item : additionalOptions) {
                this.addToAdditionalOptions(item);
            }
        }

        return (A) this;
    }

    public Boolean hasAdditionalOptions() {
        return this.additionalOptions != null && !this.additionalOptions.isEmpty();
    }

    /**
     * Builds a ValueOrSecret from a plain name and value pair and appends it.
     */
    public A addNewAdditionalOption(String name, String value) {
        return this.addToAdditionalOptions(new ValueOrSecret(name, value));
    }

    /**
     * Builds a fresh HttpSpec from the held builder on every call, exactly like buildHttpSpec, or
     * returns null when none is set.
     */
    @Deprecated
    public HttpSpec getHttpSpec() {
        return this.httpSpec != null ? this.httpSpec.build() : null;
    }

    public HttpSpec buildHttpSpec() {
        return this.httpSpec != null ? this.httpSpec.build() : null;
    }

    /**
     * Replaces the held builder: the old one is first removed from the visitable list so that list
     * does not keep a builder this object no longer holds.
     */
    public A withHttpSpec(HttpSpec httpSpec) {
        this._visitables.get("httpSpec").remove(this.httpSpec);
        if (httpSpec != null) {
            // Wraps the given spec in a new builder, so the stored state is separate from the spec
            // object passed in.
            this.httpSpec = new HttpSpecBuilder(httpSpec);
            this._visitables.get("httpSpec").add(this.httpSpec);
        } else {
            // Passing null clears the nested spec, after which hasHttpSpec reports false and
            // buildHttpSpec returns null.
            this.httpSpec = null;
            this._visitables.get("httpSpec").remove(this.httpSpec);
        }

        return (A) this;
    }

    public Boolean hasHttpSpec() {
        return this.httpSpec != null;
    }

    /**
     * Starts an empty nested edit; nothing is stored here until the returned object's and() or
     * endHttpSpec() is called.
     */
    public HttpSpecNested<A> withNewHttpSpec() {
        return new HttpSpecNestedImpl<>();
    }

    /**
     * Starts a nested edit seeded from the given spec; the current httpSpec is replaced only when
     * the edit ends.
     */
    public HttpSpecNested<A> withNewHttpSpecLike(HttpSpec item) {
        return new HttpSpecNestedImpl<>(item);
    }

    /**
     * Seeds the edit from a freshly built copy of the current spec, so changes made to it stay
     * invisible here until the edit ends and writes them back.
     */
    public HttpSpecNested<A> editHttpSpec() {
        return this.withNewHttpSpecLike(this.getHttpSpec());
    }

    /**
     * When no spec is held, seeds from a default HttpSpec built by an empty builder, so a caller
     * can edit without checking hasHttpSpec first.
     */
    public HttpSpecNested<A> editOrNewHttpSpec() {
        return this.withNewHttpSpecLike(this.getHttpSpec() != null ? this.getHttpSpec() : (new HttpSpecBuilder()).build());
    }

    /**
     * The given item is used only when no spec is held; an existing spec always wins.
     */
    public HttpSpecNested<A> editOrNewHttpSpecLike(HttpSpec item) {
        return this.withNewHttpSpecLike(this.getHttpSpec() != null ? this.getHttpSpec() : item);
    }

    /**
     * Builds a new UnsupportedSpec on each call, the same as buildUnsupported.
     */
    @Deprecated
    public UnsupportedSpec getUnsupported() {
        return this.unsupported != null ? this.unsupported.build() : null;
    }

    public UnsupportedSpec buildUnsupported() {
        return this.unsupported != null ? this.unsupported.build() : null;
    }

    /**
     * Removes the previous builder from the unsupported visitable list, then wraps and registers
     * the new spec; null clears it.
     */
    public A withUnsupported(UnsupportedSpec unsupported) {
        this._visitables.get("unsupported").remove(this.unsupported);
        if (unsupported != null) {
            this.unsupported = new UnsupportedSpecBuilder(unsupported);
            this._visitables.get("unsupported").add(this.unsupported);
        } else {
            this.unsupported = null;
            this._visitables.get("unsupported").remove(this.unsupported);
        }

        return (A) this;
    }

    public Boolean hasUnsupported() {
        return this.unsupported != null;
    }

    /**
     * Changes made in the returned nested editor are stored only when its and() or
     * endUnsupported() runs.
     */
    public UnsupportedNested<A> withNewUnsupported() {
        return new UnsupportedNestedImpl<>();
    }

    public UnsupportedNested<A> withNewUnsupportedLike(UnsupportedSpec item) {
        return new UnsupportedNestedImpl<>(item);
    }

    public UnsupportedNested<A> editUnsupported() {
        return this.withNewUnsupportedLike(this.getUnsupported());
    }

    /**
     * Falls back to a default spec from an empty UnsupportedSpecBuilder when nothing is held.
     */
    public UnsupportedNested<A> editOrNewUnsupported() {
        return this.withNewUnsupportedLike(this.getUnsupported() != null ? this.getUnsupported() : (new UnsupportedSpecBuilder()).build());
    }

    public UnsupportedNested<A> editOrNewUnsupportedLike(UnsupportedSpec item) {
        return this.withNewUnsupportedLike(this.getUnsupported() != null ? this.getUnsupported() : item);
    }

    /**
     * Builds a new IngressSpec on each call, the same as buildIngressSpec.
     */
    @Deprecated
    public IngressSpec getIngressSpec() {
        return this.ingressSpec != null ? this.ingressSpec.build() : null;
    }

    public IngressSpec buildIngressSpec() {
        return this.ingressSpec != null ? this.ingressSpec.build() : null;
    }

    /**
     * Same replace, register and clear steps as withHttpSpec, keyed under ingressSpec.
     */
    public A withIngressSpec(IngressSpec ingressSpec) {
        this._visitables.get("ingressSpec").remove(this.ingressSpec);
        if (ingressSpec != null) {
            this.ingressSpec = new IngressSpecBuilder(ingressSpec);
            this._visitables.get("ingressSpec").add(this.ingressSpec);
        } else {
            this.ingressSpec = null;
            this._visitables.get("ingressSpec").remove(this.ingressSpec);
        }

        return (A) this;
    }

    public Boolean hasIngressSpec() {
        return this.ingressSpec != null;
    }

    public IngressSpecNested<A> withNewIngressSpec() {
        return new IngressSpecNestedImpl<>();
    }

    public IngressSpecNested<A> withNewIngressSpecLike(IngressSpec item) {
        return new IngressSpecNestedImpl<>(item);
    }

    public IngressSpecNested<A> editIngressSpec() {
        return this.withNewIngressSpecLike(this.getIngressSpec());
    }

    /**
     * Uses the current ingress spec if present, otherwise a default one from an empty builder.
     */
    public IngressSpecNested<A> editOrNewIngressSpec() {
        return this.withNewIngressSpecLike(this.getIngressSpec() != null ? this.getIngressSpec() : (new IngressSpecBuilder()).build());
    }

    /**
     * The supplied item is only a fallback for when no ingress spec is held.
     */
    public IngressSpecNested<A> editOrNewIngressSpecLike(IngressSpec item) {
        return this.withNewIngressSpecLike(this.getIngressSpec() != null ? this.getIngressSpec() : item);
    }

    /**
     * Builds a new FeatureSpec on each call, the same as buildFeatureSpec.
     */
    @Deprecated
    public FeatureSpec getFeatureSpec() {
        return this.featureSpec != null ? this.featureSpec.build() : null;
    }

    public FeatureSpec buildFeatureSpec() {
        return this.featureSpec != null ? this.featureSpec.build() : null;
    }

    /**
     * Unregisters the old feature builder before storing and registering a builder over the new
     * spec; null clears it.
     */
    public A withFeatureSpec(FeatureSpec featureSpec) {
        this._visitables.get("featureSpec").remove(this.featureSpec);
        if (featureSpec != null) {
            this.featureSpec = new FeatureSpecBuilder(featureSpec);
            this._visitables.get("featureSpec").add(this.featureSpec);
        } else {
            this.featureSpec = null;
            this._visitables.get("featureSpec").remove(this.featureSpec);
        }

        return (A) this;
    }

    public Boolean hasFeatureSpec() {
        return this.featureSpec != null;
    }

    public FeatureSpecNested<A> withNewFeatureSpec() {
        return new FeatureSpecNestedImpl<>();
    }

    public FeatureSpecNested<A> withNewFeatureSpecLike(FeatureSpec item) {
        return new FeatureSpecNestedImpl<>(item);
    }

    public FeatureSpecNested<A> editFeatureSpec() {
        return this.withNewFeatureSpecLike(this.getFeatureSpec());
    }

    /**
     * Seeds the editor from the current feature spec or, if none is held, from a default built
     * spec.
     */
    public FeatureSpecNested<A> editOrNewFeatureSpec() {
        return this.withNewFeatureSpecLike(this.getFeatureSpec() != null ? this.getFeatureSpec() : (new FeatureSpecBuilder()).build());
    }

    public FeatureSpecNested<A> editOrNewFeatureSpecLike(FeatureSpec item) {
        return this.withNewFeatureSpecLike(this.getFeatureSpec() != null ? this.getFeatureSpec() : item);
    }

    /**
     * Builds a new TransactionsSpec on each call, the same as buildTransactionsSpec.
     */
    @Deprecated
    public TransactionsSpec getTransactionsSpec() {
        return this.transactionsSpec != null ? this.transactionsSpec.build() : null;
    }

    public TransactionsSpec buildTransactionsSpec() {
        return this.transactionsSpec != null ? this.transactionsSpec.build() : null;
    }

    /**
     * Same replace and register pattern under the transactionsSpec key; passing null leaves no
     * transactions spec.
     */
    public A withTransactionsSpec(TransactionsSpec transactionsSpec) {
        this._visitables.get("transactionsSpec").remove(this.transactionsSpec);
        if (transactionsSpec != null) {
            this.transactionsSpec = new TransactionsSpecBuilder(transactionsSpec);
            this._visitables.get("transactionsSpec").add(this.transactionsSpec);
        } else {
            this.transactionsSpec = null;
            this._visitables.get("transactionsSpec").remove(this.transactionsSpec);
        }

        return (A) this;
    }

    public Boolean hasTransactionsSpec() {
        return this.transactionsSpec != null;
    }

    public TransactionsSpecNested<A> withNewTransactionsSpec() {
        return new TransactionsSpecNestedImpl<>();
    }

    public TransactionsSpecNested<A> withNewTransactionsSpecLike(TransactionsSpec item) {
        return new TransactionsSpecNestedImpl<>(item);
    }

    public TransactionsSpecNested<A> editTransactionsSpec() {
        return this.withNewTransactionsSpecLike(this.getTransactionsSpec());
    }

    /**
     * Seeds from the current transactions spec or a default one from an empty builder.
     */
    public TransactionsSpecNested<A> editOrNewTransactionsSpec() {
        return this.withNewTransactionsSpecLike(this.getTransactionsSpec() != null ? this.getTransactionsSpec() : (new TransactionsSpecBuilder()).build());
    }

    public TransactionsSpecNested<A> editOrNewTransactionsSpecLike(TransactionsSpec item) {
        return this.withNewTransactionsSpecLike(this.getTransactionsSpec() != null ? this.getTransactionsSpec() : item);
    }

    /**
     * Builds a new DatabaseSpec on each call, the same as buildDatabaseSpec.
     */
    @Deprecated
    public DatabaseSpec getDatabaseSpec() {
        return this.databaseSpec != null ? this.databaseSpec.build() : null;
    }

    public DatabaseSpec buildDatabaseSpec() {
        return this.databaseSpec != null ? this.databaseSpec.build() : null;
    }

    /**
     * Unregisters the old database builder, then wraps and registers the new spec; null clears it.
     */
    public A withDatabaseSpec(DatabaseSpec databaseSpec) {
        this._visitables.get("databaseSpec").remove(this.databaseSpec);
        if (databaseSpec != null) {
            this.databaseSpec = new DatabaseSpecBuilder(databaseSpec);
            this._visitables.get("databaseSpec").add(this.databaseSpec);
        } else {
            this.databaseSpec = null;
            this._visitables.get("databaseSpec").remove(this.databaseSpec);
        }

        return (A) this;
    }

    public Boolean hasDatabaseSpec() {
        return this.databaseSpec != null;
    }

    public DatabaseSpecNested<A> withNewDatabaseSpec() {
        return new DatabaseSpecNestedImpl<>();
    }

    public DatabaseSpecNested<A> withNewDatabaseSpecLike(DatabaseSpec item) {
        return new DatabaseSpecNestedImpl<>(item);
    }

    public DatabaseSpecNested<A> editDatabaseSpec() {
        return this.withNewDatabaseSpecLike(this.getDatabaseSpec());
    }

    /**
     * Seeds from the current database spec or a default one from an empty builder.
     */
    public DatabaseSpecNested<A> editOrNewDatabaseSpec() {
        return this.withNewDatabaseSpecLike(this.getDatabaseSpec() != null ? this.getDatabaseSpec() : (new DatabaseSpecBuilder()).build());
    }

    public DatabaseSpecNested<A> editOrNewDatabaseSpecLike(DatabaseSpec item) {
        return this.withNewDatabaseSpecLike(this.getDatabaseSpec() != null ? this.getDatabaseSpec() : item);
    }

    /**
     * Builds a new HostnameSpec on each call, the same as buildHostnameSpec.
     */
    @Deprecated
    public HostnameSpec getHostnameSpec() {
        return this.hostnameSpec != null ? this.hostnameSpec.build() : null;
    }

    public HostnameSpec buildHostnameSpec() {
        return this.hostnameSpec != null ? this.hostnameSpec.build() : null;
    }

    /**
     * Same replace and register pattern under the hostnameSpec key; passing null clears it.
     */
    public A withHostnameSpec(HostnameSpec hostnameSpec) {
        this._visitables.get("hostnameSpec").remove(this.hostnameSpec);
        if (hostnameSpec != null) {
            this.hostnameSpec = new HostnameSpecBuilder(hostnameSpec);
            this._visitables.get("hostnameSpec").add(this.hostnameSpec);
        } else {
            this.hostnameSpec = null;
            this._visitables.get("hostnameSpec").remove(this.hostnameSpec);
        }

        return (A) this;
    }

    public Boolean hasHostnameSpec() {
        return this.hostnameSpec != null;
    }

    public HostnameSpecNested<A> withNewHostnameSpec() {
        return new HostnameSpecNestedImpl<>();
    }

    public HostnameSpecNested<A> withNewHostnameSpecLike(HostnameSpec item) {
        return new HostnameSpecNestedImpl<>(item);
    }

    public HostnameSpecNested<A> editHostnameSpec() {
        return this.withNewHostnameSpecLike(this.getHostnameSpec());
    }

    /**
     * Seeds from the current hostname spec or a default one from an empty builder.
     */
    public HostnameSpecNested<A> editOrNewHostnameSpec() {
        return this.withNewHostnameSpecLike(this.getHostnameSpec() != null ? this.getHostnameSpec() : (new HostnameSpecBuilder()).build());
    }

    public HostnameSpecNested<A> editOrNewHostnameSpecLike(HostnameSpec item) {
        return this.withNewHostnameSpecLike(this.getHostnameSpec() != null ? this.getHostnameSpec() : item);
    }

    /**
     * Equality needs the exact same runtime class, so a subclass instance never equals a plain
     * KeycloakSpecFluentImpl even with identical fields.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            // Inherited state is compared first; fields are then checked in declaration order and
            // the first difference returns false.
            if (!super.equals(o)) {
                return false;
            } else {
                KeycloakSpecFluentImpl that = (KeycloakSpecFluentImpl) o;
                // Nested specs are compared through their builders' equals, and lists compare item
                // by item in order, so [a, b] and [b, a] differ.
                if (this.instances != that.instances) {
                    return false;
                } else if (!Objects.equals(this.image, that.image)) {
                    return false;
                } else if (!Objects.equals(this.imagePullSecrets, that.imagePullSecrets)) {
                    return false;
                } else if (!Objects.equals(this.additionalOptions, that.additionalOptions)) {
                    return false;
                } else if (!Objects.equals(this.httpSpec, that.httpSpec)) {
                    return false;
                } else if (!Objects.equals(this.unsupported, that.unsupported)) {
                    return false;
                } else if (!Objects.equals(this.ingressSpec, that.ingressSpec)) {
                    return false;
                } else if (!Objects.equals(this.featureSpec, that.featureSpec)) {
                    return false;
                } else if (!Objects.equals(this.transactionsSpec, that.transactionsSpec)) {
                    return false;
                } else if (!Objects.equals(this.databaseSpec, that.databaseSpec)) {
                    return false;
                } else {
                    return Objects.equals(this.hostnameSpec, that.hostnameSpec);
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Hashes the same fields that equals compares, plus the inherited hash, keeping equal objects'
     * hashes equal.
     */
    public int hashCode() {
        return Objects.hash(this.instances, this.image, this.imagePullSecrets, this.additionalOptions, this.httpSpec, this.unsupported, this.ingressSpec, this.featureSpec, this.transactionsSpec, this.databaseSpec, this.hostnameSpec, super.hashCode());
    }

    /**
     * Writes only fields that are set, skipping null values and null or empty lists; for instances
     * 2 and image x alone the result is {instances:2,image:x,}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("instances:");
        // Instances is always printed because the primitive cannot be absent.
        sb.append(this.instances + ",");
        if (this.image != null) {
            sb.append("image:");
            sb.append(this.image + ",");
        }

        if (this.imagePullSecrets != null && !this.imagePullSecrets.isEmpty()) {
            sb.append("imagePullSecrets:");
            sb.append(this.imagePullSecrets + ",");
        }

        if (this.additionalOptions != null && !this.additionalOptions.isEmpty()) {
            sb.append("additionalOptions:");
            sb.append(this.additionalOptions + ",");
        }

        if (this.httpSpec != null) {
            sb.append("httpSpec:");
            sb.append(this.httpSpec + ",");
        }

        if (this.unsupported != null) {
            sb.append("unsupported:");
            sb.append(this.unsupported + ",");
        }

        if (this.ingressSpec != null) {
            sb.append("ingressSpec:");
            sb.append(this.ingressSpec + ",");
        }

        if (this.featureSpec != null) {
            sb.append("featureSpec:");
            sb.append(this.featureSpec + ",");
        }

        if (this.transactionsSpec != null) {
            sb.append("transactionsSpec:");
            sb.append(this.transactionsSpec + ",");
        }

        if (this.databaseSpec != null) {
            sb.append("databaseSpec:");
            sb.append(this.databaseSpec + ",");
        }

        // Unlike the other fields, hostnameSpec gets no trailing comma, so when it is present it
        // ends the output just before the closing brace.
        if (this.hostnameSpec != null) {
            sb.append("hostnameSpec:");
            sb.append(this.hostnameSpec);
        }

        sb.append("}");
        return sb.toString();
    }

    /**
     * Non-static inner class, so it can reach the enclosing fluent through
     * KeycloakSpecFluentImpl.this and write the finished hostname spec back into it.
     */
    class HostnameSpecNestedImpl<N> extends HostnameSpecFluentImpl<HostnameSpecNested<N>> implements HostnameSpecNested<N>, Nested<N> {
        /**
         * Builder created over this nested fluent, so values set through the nested methods are
         * what builder.build() returns in and().
         */
        HostnameSpecBuilder builder;

        HostnameSpecNestedImpl(HostnameSpec item) {
            this.builder = new HostnameSpecBuilder(this, item);
        }

        HostnameSpecNestedImpl() {
            this.builder = new HostnameSpecBuilder(this);
        }

        /**
         * Builds the edited spec and stores it through withHostnameSpec, which wraps it in a new
         * builder, then returns the outer fluent so the chain continues at the parent level.
         */
        public N and() {
            return (N) KeycloakSpecFluentImpl.this.withHostnameSpec(this.builder.build());
        }

        /**
         * Named alias of and(), so chains can close the hostname edit explicitly.
         */
        public N endHostnameSpec() {
            return this.and();
        }
    }

    /**
     * Inline editor for the database spec that hands its result back to the enclosing fluent.
     */
    class DatabaseSpecNestedImpl<N> extends DatabaseSpecFluentImpl<DatabaseSpecNested<N>> implements DatabaseSpecNested<N>, Nested<N> {
        DatabaseSpecBuilder builder;

        DatabaseSpecNestedImpl(DatabaseSpec item) {
            this.builder = new DatabaseSpecBuilder(this, item);
        }

        DatabaseSpecNestedImpl() {
            this.builder = new DatabaseSpecBuilder(this);
        }

        /**
         * Builds the edited spec and replaces the outer databaseSpec through withDatabaseSpec,
         * returning the outer fluent.
         */
        public N and() {
            return (N) KeycloakSpecFluentImpl.this.withDatabaseSpec(this.builder.build());
        }

        public N endDatabaseSpec() {
            return this.and();
        }
    }

    /**
     * Inline editor for the transactions spec that hands its result back to the enclosing fluent.
     */
    class TransactionsSpecNestedImpl<N> extends TransactionsSpecFluentImpl<TransactionsSpecNested<N>> implements TransactionsSpecNested<N>, Nested<N> {
        TransactionsSpecBuilder builder;

        TransactionsSpecNestedImpl(TransactionsSpec item) {
            this.builder = new TransactionsSpecBuilder(this, item);
        }

        TransactionsSpecNestedImpl() {
            this.builder = new TransactionsSpecBuilder(this);
        }

        /**
         * Builds the edited spec and replaces the outer transactionsSpec, returning the outer
         * fluent.
         */
        public N and() {
            return (N) KeycloakSpecFluentImpl.this.withTransactionsSpec(this.builder.build());
        }

        public N endTransactionsSpec() {
            return this.and();
        }
    }

    /**
     * Inline editor for the feature spec that hands its result back to the enclosing fluent.
     */
    class FeatureSpecNestedImpl<N> extends FeatureSpecFluentImpl<FeatureSpecNested<N>> implements FeatureSpecNested<N>, Nested<N> {
        FeatureSpecBuilder builder;

        FeatureSpecNestedImpl(FeatureSpec item) {
            this.builder = new FeatureSpecBuilder(this, item);
        }

        FeatureSpecNestedImpl() {
            this.builder = new FeatureSpecBuilder(this);
        }

        /**
         * Builds the edited spec and replaces the outer featureSpec, returning the outer fluent.
         */
        public N and() {
            return (N) KeycloakSpecFluentImpl.this.withFeatureSpec(this.builder.build());
        }

        public N endFeatureSpec() {
            return this.and();
        }
    }

    /**
     * Inline editor for the ingress spec that hands its result back to the enclosing fluent.
     */
    class IngressSpecNestedImpl<N> extends IngressSpecFluentImpl<IngressSpecNested<N>> implements IngressSpecNested<N>, Nested<N> {
        IngressSpecBuilder builder;

        IngressSpecNestedImpl(IngressSpec item) {
            this.builder = new IngressSpecBuilder(this, item);
        }

        IngressSpecNestedImpl() {
            this.builder = new IngressSpecBuilder(this);
        }

        /**
         * Builds the edited spec and replaces the outer ingressSpec, returning the outer fluent.
         */
        public N and() {
            return (N) KeycloakSpecFluentImpl.this.withIngressSpec(this.builder.build());
        }

        public N endIngressSpec() {
            return this.and();
        }
    }

    /**
     * Inline editor for the unsupported spec that hands its result back to the enclosing fluent.
     */
    class UnsupportedNestedImpl<N> extends UnsupportedSpecFluentImpl<UnsupportedNested<N>> implements UnsupportedNested<N>, Nested<N> {
        UnsupportedSpecBuilder builder;

        UnsupportedNestedImpl(UnsupportedSpec item) {
            this.builder = new UnsupportedSpecBuilder(this, item);
        }

        UnsupportedNestedImpl() {
            this.builder = new UnsupportedSpecBuilder(this);
        }

        /**
         * Builds the edited spec and replaces the outer unsupported field, returning the outer
         * fluent.
         */
        public N and() {
            return (N) KeycloakSpecFluentImpl.this.withUnsupported(this.builder.build());
        }

        public N endUnsupported() {
            return this.and();
        }
    }

    /**
     * Inline editor for the HTTP spec; it keeps no link to the held httpSpec builder, so
     * abandoning it without and() leaves the outer spec unchanged.
     */
    class HttpSpecNestedImpl<N> extends HttpSpecFluentImpl<HttpSpecNested<N>> implements HttpSpecNested<N>, Nested<N> {
        HttpSpecBuilder builder;

        HttpSpecNestedImpl(HttpSpec item) {
            this.builder = new HttpSpecBuilder(this, item);
        }

        HttpSpecNestedImpl() {
            this.builder = new HttpSpecBuilder(this);
        }

        /**
         * Builds the edited spec and replaces the outer httpSpec through withHttpSpec, returning
         * the outer fluent.
         */
        public N and() {
            return (N) KeycloakSpecFluentImpl.this.withHttpSpec(this.builder.build());
        }

        /**
         * Named alias of and() for closing the HTTP spec edit in a chain.
         */
        public N endHttpSpec() {
            return this.and();
        }
    }
}
