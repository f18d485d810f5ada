/*
 * Keeps two independent, nullable string lists, enabled and disabled features, from which
 * FeatureSpecBuilder makes a FeatureSpec. Each list has the same family of methods: add, set and
 * remove edit it in place, with add and set creating it when null; the with methods replace it;
 * the get and matching methods read it. equals, hashCode and toString take both lists into
 * account, and copyInstance loads both from a spec.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class FeatureSpecFluent<A extends FeatureSpecFluent<A>> extends BaseFluent<A> {

    /**
     * A null list means never set and differs from an empty one in equals; the mutators create an
     * ArrayList lazily on the first add or set.
     */
    private List<String> enabledFeatures;
    private List<String> disabledFeatures;

    public FeatureSpecFluent() {
    }

    public FeatureSpecFluent(FeatureSpec instance) {
        this.copyInstance(instance);
    }

    /**
     * Goes through the List overloads of the with methods, so the spec's lists are copied element
     * by element into new ArrayLists rather than shared.
     */
    protected void copyInstance(FeatureSpec instance) {
        FeatureSpec nonNullInstance = instance != null ? instance : new FeatureSpec();
        if (nonNullInstance != null) {
            withEnabledFeatures(nonNullInstance.getEnabledFeatures());
            withDisabledFeatures(nonNullInstance.getDisabledFeatures());
        }
    }

    /**
     * List.add rules apply to index: it must lie between 0 and the current size, so on a list of
     * two items index 2 appends and index 3 throws IndexOutOfBoundsException.
     */
    public A addToEnabledFeatures(int index, String item) {
        if (this.enabledFeatures == null) {
            this.enabledFeatures = new ArrayList<>();
        }

        this.enabledFeatures.add(index, item);
        return (A) this;
    }

    /**
     * A newly created list is empty, so when the list was null any index throws
     * IndexOutOfBoundsException after the empty list has been stored.
     */
    public A setToEnabledFeatures(int index, String item) {
        if (this.enabledFeatures == null) {
            this.enabledFeatures = new ArrayList<>();
        }

        this.enabledFeatures.set(index, item);
        return (A) this;
    }

    /**
     * Items are appended in argument order and duplicates are kept, so adding "a" twice leaves two
     * entries.
     */
    public A addToEnabledFeatures(String... items) {
        if (this.enabledFeatures == null) {
            this.enabledFeatures = new ArrayList<>();
        }

        for (String item : items) {
            this.enabledFeatures.add(item);
        }

        return (A) this;
    }

    /**
     * A null collection throws NullPointerException from the loop, after the list may already have
     * been created.
     */
    public A addAllToEnabledFeatures(Collection<String> items) {
        if (this.enabledFeatures == null) {
            this.enabledFeatures = new ArrayList<>();
        }

        for (String item : items) {
            this.enabledFeatures.add(item);
        }

        return (A) this;
    }

    /**
     * Each item removes only its first occurrence, via List.remove(Object); removing "a" from [a,
     * a, b] leaves [a, b], and items not present are ignored. A null list is left as null.
     */
    public A removeFromEnabledFeatures(String... items) {
        if (this.enabledFeatures == null) {
            return (A) this;
        }

        for (String item : items) {
            this.enabledFeatures.remove(item);
        }

        return (A) this;
    }

    public A removeAllFromEnabledFeatures(Collection<String> items) {
        if (this.enabledFeatures == null) {
            return (A) this;
        }

        for (String item : items) {
            this.enabledFeatures.remove(item);
        }

        return (A) this;
    }

    public List<String> getEnabledFeatures() {
        return this.enabledFeatures;
    }

    /**
     * These index reads fail with NullPointerException when the list was never set and with
     * IndexOutOfBoundsException when it is too short; the first and last getters need at least one
     * item.
     */
    public String getEnabledFeature(int index) {
        return this.enabledFeatures.get(index);
    }

    public String getFirstEnabledFeature() {
        return this.enabledFeatures.get(0);
    }

    public String getLastEnabledFeature() {
        return this.enabledFeatures.get(this.enabledFeatures.size() - 1);
    }

    /**
     * Scans in list order and returns the first item the predicate accepts, or null when none
     * does; a null list throws NullPointerException.
     */
    public String getMatchingEnabledFeature(Predicate<String> predicate) {
        for (String item : this.enabledFeatures) {
            if (predicate.test(item)) {
                return item;
            }
        }

        return null;
    }

    public boolean hasMatchingEnabledFeature(Predicate<String> predicate) {
        for (String item : this.enabledFeatures) {
            if (predicate.test(item)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * show here; a null argument resets the field to null.
     */
    public A withEnabledFeatures(List<String> enabledFeatures) {
        if (enabledFeatures != null) {
            this.enabledFeatures = new ArrayList<>();
            for (String item : enabledFeatures) {
                this.addToEnabledFeatures(item);
            }
        } else {
            this.enabledFeatures = null;
        }

        return (A) this;
    }

    /**
     * Unlike the List overload, an existing list is cleared in place and the "enabledFeatures"
     * entry is dropped from the inherited _visitables; with no arguments the result is an empty
     * list if one existed and null if none did.
     */
    public A withEnabledFeatures(String... enabledFeatures) {
        if (this.enabledFeatures != null) {
            this.enabledFeatures.clear();
            this._visitables.remove("enabledFeatures");
        }

        if (enabledFeatures != null) {
            for (String item : enabledFeatures) {
                this.addToEnabledFeatures(item);
            }
        }

        return (A) this;
    }

    /**
     * False both for a null list and for an empty one, so it cannot tell them apart.
     */
    public boolean hasEnabledFeatures() {
        return this.enabledFeatures != null && !this.enabledFeatures.isEmpty();
    }

    /**
     * The disabled-feature methods below follow the enabled-feature ones exactly, acting on
     * disabledFeatures only.
     */
    public A addToDisabledFeatures(int index, String item) {
        if (this.disabledFeatures == null) {
            this.disabledFeatures = new ArrayList<>();
        }

        this.disabledFeatures.add(index, item);
        return (A) this;
    }

    public A setToDisabledFeatures(int index, String item) {
        if (this.disabledFeatures == null) {
            this.disabledFeatures = new ArrayList<>();
        }

        this.disabledFeatures.set(index, item);
        return (A) this;
    }

    public A addToDisabledFeatures(String... items) {
        if (this.disabledFeatures == null) {
            this.disabledFeatures = new ArrayList<>();
        }

        for (String item : items) {
            this.disabledFeatures.add(item);
        }

        return (A) this;
    }

    public A addAllToDisabledFeatures(Collection<String> items) {
        if (this.disabledFeatures == null) {
            this.disabledFeatures = new ArrayList<>();
        }

        for (String item : items) {
            this.disabledFeatures.add(item);
        }

        return (A) this;
    }

    public A removeFromDisabledFeatures(String... items) {
        if (this.disabledFeatures == null) {
            return (A) this;
        }

        for (String item : items) {
            this.disabledFeatures.remove(item);
        }

        return (A) this;
    }

    public A removeAllFromDisabledFeatures(Collection<String> items) {
        if (this.disabledFeatures == null) {
            return (A) this;
        }

        for (String item : items) {
            this.disabledFeatures.remove(item);
        }

        return (A) this;
    }

    public List<String> getDisabledFeatures() {
        return this.disabledFeatures;
    }

    public String getDisabledFeature(int index) {
        return this.disabledFeatures.get(index);
    }

    public String getFirstDisabledFeature() {
        return this.disabledFeatures.get(0);
    }

    public String getLastDisabledFeature() {
        return this.disabledFeatures.get(this.disabledFeatures.size() - 1);
    }

    public String getMatchingDisabledFeature(Predicate<String> predicate) {
        for (String item : this.disabledFeatures) {
            if (predicate.test(item)) {
                return item;
            }
        }

        return null;
    }

    public boolean hasMatchingDisabledFeature(Predicate<String> predicate) {
        for (String item : this.disabledFeatures) {
            if (predicate.test(item)) {
                return true;
            }
        }

        return false;
    }

    public A withDisabledFeatures(List<String> disabledFeatures) {
        if (disabledFeatures != null) {
            this.disabledFeatures = new ArrayList<>();
            for (String item : disabledFeatures) {
                this.addToDisabledFeatures(item);
            }
        } else {
            this.disabledFeatures = null;
        }

        return (A) this;
    }

    /**
     * Clears an existing disabled list in place and drops its "disabledFeatures" entry from
     * _visitables before appending the new items.
     */
    public A withDisabledFeatures(String... disabledFeatures) {
        if (this.disabledFeatures != null) {
            this.disabledFeatures.clear();
            this._visitables.remove("disabledFeatures");
        }

        if (disabledFeatures != null) {
            for (String item : disabledFeatures) {
                this.addToDisabledFeatures(item);
            }
        }

        return (A) this;
    }

    public boolean hasDisabledFeatures() {
        return this.disabledFeatures != null && !this.disabledFeatures.isEmpty();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // BaseFluent state is compared first; list comparison then goes by List.equals, so order
        // matters and [a, b] differs from [b, a].
        if (!super.equals(o)) {
            return false;
        }
        FeatureSpecFluent that = (FeatureSpecFluent) o;
        if (!Objects.equals(enabledFeatures, that.enabledFeatures)) {
            return false;
        }
        if (!Objects.equals(disabledFeatures, that.disabledFeatures)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabledFeatures, disabledFeatures, super.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // Null and empty lists are both omitted; enabledFeatures [a] with no disabled features
        // prints as "{enabledFeatures:[a],}".
        if (enabledFeatures != null && !enabledFeatures.isEmpty()) {
            sb.append("enabledFeatures:");
            sb.append(enabledFeatures + ",");
        }
        if (disabledFeatures != null && !disabledFeatures.isEmpty()) {
            sb.append("disabledFeatures:");
            sb.append(disabledFeatures);
        }
        sb.append("}");
        return sb.toString();
    }
}
