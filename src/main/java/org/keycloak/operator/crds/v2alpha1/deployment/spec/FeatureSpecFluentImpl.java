/*
 * Collects two string lists, enabled and disabled feature names, for a FeatureSpec as builder
 * state, with one parallel family of methods for each list. Each list stays null until a method
 * creates it: the add and set methods create an empty ArrayList on demand, and the with-methods
 * replace or clear the whole list. Lookups read the list directly, so they need it to exist first.
 * The enabled and disabled lists never affect each other, and a name may appear in both. equals,
 * hashCode and toString combine both lists with the inherited BaseFluent state.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class FeatureSpecFluentImpl<A extends FeatureSpecFluentImpl<A>> extends BaseFluent<A> {
    /**
     * Null and empty are different states: both make hasEnabledFeatures false and are left out of
     * toString, but equals treats a null list and an empty list as different.
     */
    private List<String> enabledFeatures;
    private List<String> disabledFeatures;

    public FeatureSpecFluentImpl() {
    }

    /**
     * Goes through the List overloads of the with-methods, so the builder holds fresh ArrayList
     * copies and later changes to the spec's lists do not reach it. A null list in the spec stays
     * null here.
     */
    public FeatureSpecFluentImpl(FeatureSpec instance) {
        if (instance != null) {
            withEnabledFeatures(instance.getEnabledFeatures());
            withDisabledFeatures(instance.getDisabledFeatures());
        }
    }

    /**
     * Inserts at index and shifts later items right. For example, [a,b] with add(1, x) becomes
     * [a,x,b]. index must be between 0 and the current size, otherwise ArrayList throws
     * IndexOutOfBoundsException.
     */
    public A addToEnabledFeatures(int index, String item) {
        if (this.enabledFeatures == null) {
            this.enabledFeatures = new ArrayList<>();
        }

        this.enabledFeatures.add(index, item);
        return (A) this;
    }

    /**
     * Replaces the item at index without growing the list. On a list that was just created, which
     * is empty, every index fails with IndexOutOfBoundsException.
     */
    public A setToEnabledFeatures(int index, String item) {
        if (this.enabledFeatures == null) {
            this.enabledFeatures = new ArrayList<>();
        }

        this.enabledFeatures.set(index, item);
        return (A) this;
    }

    /**
     * Appends the items in argument order and keeps duplicates. The array itself must be non-null
     * because its length is read, but null elements are added as they are.
     */
    public A addToEnabledFeatures(String... items) {
        if (this.enabledFeatures == null) {
            this.enabledFeatures = new ArrayList<>();
        }

        String[] array = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            String item = array[i];
            this.enabledFeatures.add(item);
        }

        return (A) this;
    }

    /**
     * Appends in the collection's iteration order. items must be non-null, even when the list is
     * empty.
     */
    public A addAllToEnabledFeatures(Collection<String> items) {
        if (this.enabledFeatures == null) {
            this.enabledFeatures = new ArrayList<>();
        }

        Iterator<String> iterator = items.iterator();

        while (iterator.hasNext()) {
            String item = iterator.next();
            this.enabledFeatures.add(item);
        }

        return (A) this;
    }

    /**
     * Each argument removes only its first equal occurrence, so [a,a,b] with remove(a) leaves
     * [a,b]. Names that are not present are ignored, and a null list is left null instead of being
     * created.
     */
    public A removeFromEnabledFeatures(String... items) {
        String[] array = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            String item = array[i];
            if (this.enabledFeatures != null) {
                this.enabledFeatures.remove(item);
            }
        }

        return (A) this;
    }

    /**
     * Works like removeFromEnabledFeatures for each element of the collection, in iteration order.
     * Each element removes only one occurrence.
     */
    public A removeAllFromEnabledFeatures(Collection<String> items) {
        Iterator<String> iterator = items.iterator();

        while (iterator.hasNext()) {
            String item = iterator.next();
            if (this.enabledFeatures != null) {
                this.enabledFeatures.remove(item);
            }
        }

        return (A) this;
    }

    /**
     * Returns the internal list itself, so changes made through it change this builder. It may be
     * null.
     */
    public List<String> getEnabledFeatures() {
        return this.enabledFeatures;
    }

    /**
     * Needs a non-null list and an index inside its size.
     */
    public String getEnabledFeature(int index) {
        return this.enabledFeatures.get(index);
    }

    /**
     * Needs a non-null, non-empty list, otherwise the call throws instead of returning null.
     */
    public String getFirstEnabledFeature() {
        return this.enabledFeatures.get(0);
    }

    /**
     * Reads index size-1, so for [a,b,c] it reads index 2 and returns c. An empty list makes the
     * index -1 and throws.
     */
    public String getLastEnabledFeature() {
        return this.enabledFeatures.get(this.enabledFeatures.size() - 1);
    }

    /**
     * Scans in list order and returns the first item the predicate accepts, or null when none
     * does. A null list throws, and a null result can also mean a stored null item matched.
     */
    public String getMatchingEnabledFeature(Predicate<String> predicate) {
        Iterator<String> iterator = this.enabledFeatures.iterator();

        String item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = iterator.next();
        } while (!predicate.test(item));

        return item;
    }

    /**
     * Same scan as getMatchingEnabledFeature, but it reports only whether a match exists, so
     * matched null items still count as found.
     */
    public Boolean hasMatchingEnabledFeature(Predicate<String> predicate) {
        Iterator<String> iterator = this.enabledFeatures.iterator();

        String item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = iterator.next();
        } while (!predicate.test(item));

        return true;
    }

    /**
     * A non-null argument is copied item by item into a new ArrayList, which discards the previous
     * list object, and a null argument sets the field back to null.
     */
    public A withEnabledFeatures(List<String> enabledFeatures) {
        if (enabledFeatures != null) {
            this.enabledFeatures = new ArrayList<>();
            Iterator<String> iterator = enabledFeatures.iterator();

            while (iterator.hasNext()) {
                String item = iterator.next();
                this.addToEnabledFeatures(item);
            }
        } else {
            this.enabledFeatures = null;
        }

        return (A) this;
    }

    /**
     * Unlike the List overload, this clears an existing list in place, so a list reference
     * obtained earlier from getEnabledFeatures sees the new contents. A null array then leaves an
     * empty list, not null, and a field that was already null stays null until an item is added.
     */
    public A withEnabledFeatures(String... enabledFeatures) {
        if (this.enabledFeatures != null) {
            this.enabledFeatures.clear();
            // Also drops the inherited _visitables entry registered under this name, along with
            // the old items.
            this._visitables.remove("enabledFeatures");
        }

        if (enabledFeatures != null) {
            String[] array = enabledFeatures;
            int length = enabledFeatures.length;

            for (int i = 0; i < length; ++i) {
                String item = array[i];
                this.addToEnabledFeatures(item);
            }
        }

        return (A) this;
    }

    /**
     * Reports false for both a null list and an empty one, unlike the scalar has-methods, which
     * only test for null.
     */
    public Boolean hasEnabledFeatures() {
        return this.enabledFeatures != null && !this.enabledFeatures.isEmpty();
    }

    /**
     * Every disabled-feature method mirrors its enabled-feature counterpart exactly, including
     * lazy creation, first-occurrence removal and the same index preconditions, but works only on
     * disabledFeatures.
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

        String[] array = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            String item = array[i];
            this.disabledFeatures.add(item);
        }

        return (A) this;
    }

    public A addAllToDisabledFeatures(Collection<String> items) {
        if (this.disabledFeatures == null) {
            this.disabledFeatures = new ArrayList<>();
        }

        Iterator<String> iterator = items.iterator();

        while (iterator.hasNext()) {
            String item = iterator.next();
            this.disabledFeatures.add(item);
        }

        return (A) this;
    }

    public A removeFromDisabledFeatures(String... items) {
        String[] array = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            String item = array[i];
            if (this.disabledFeatures != null) {
                this.disabledFeatures.remove(item);
            }
        }

        return (A) this;
    }

    public A removeAllFromDisabledFeatures(Collection<String> items) {
        Iterator<String> iterator = items.iterator();

        while (iterator.hasNext()) {
            String item = iterator.next();
            if (this.disabledFeatures != null) {
                this.disabledFeatures.remove(item);
            }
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
        Iterator<String> iterator = this.disabledFeatures.iterator();

        String item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = iterator.next();
        } while (!predicate.test(item));

        return item;
    }

    public Boolean hasMatchingDisabledFeature(Predicate<String> predicate) {
        Iterator<String> iterator = this.disabledFeatures.iterator();

        String item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = iterator.next();
        } while (!predicate.test(item));

        return true;
    }

    public A withDisabledFeatures(List<String> disabledFeatures) {
        if (disabledFeatures != null) {
            this.disabledFeatures = new ArrayList<>();
            Iterator<String> iterator = disabledFeatures.iterator();

            while (iterator.hasNext()) {
                String item = iterator.next();
                this.addToDisabledFeatures(item);
            }
        } else {
            this.disabledFeatures = null;
        }

        return (A) this;
    }

    /**
     * As with the enabled varargs overload, an existing list is cleared in place and the inherited
     * _visitables entry for disabledFeatures is removed.
     */
    public A withDisabledFeatures(String... disabledFeatures) {
        if (this.disabledFeatures != null) {
            this.disabledFeatures.clear();
            this._visitables.remove("disabledFeatures");
        }

        if (disabledFeatures != null) {
            String[] array = disabledFeatures;
            int length = disabledFeatures.length;

            for (int i = 0; i < length; ++i) {
                String item = array[i];
                this.addToDisabledFeatures(item);
            }
        }

        return (A) this;
    }

    public Boolean hasDisabledFeatures() {
        return this.disabledFeatures != null && !this.disabledFeatures.isEmpty();
    }

    /**
     * List equality depends on order, so [a,b] and [b,a] are not equal. A null list and an empty
     * list are also not equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                FeatureSpecFluentImpl that = (FeatureSpecFluentImpl) o;
                if (!Objects.equals(this.enabledFeatures, that.enabledFeatures)) {
                    return false;
                } else {
                    return Objects.equals(this.disabledFeatures, that.disabledFeatures);
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Combines both lists with the inherited hash in the same way equals compares them, so equal
     * builders hash alike.
     */
    public int hashCode() {
        return Objects.hash(this.enabledFeatures, this.disabledFeatures, super.hashCode());
    }

    /**
     * Empty lists are left out just like null ones. For example, enabled [a] with an empty
     * disabled list prints {enabledFeatures:[a],}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (this.enabledFeatures != null && !this.enabledFeatures.isEmpty()) {
            sb.append("enabledFeatures:");
            sb.append(this.enabledFeatures + ",");
        }

        if (this.disabledFeatures != null && !this.disabledFeatures.isEmpty()) {
            sb.append("disabledFeatures:");
            sb.append(this.disabledFeatures);
        }

        sb.append("}");
        return sb.toString();
    }
}
