/*
 * Fluent builder state for a Keycloak status: a selector string, an instance count, an observed
 * generation and a list of status conditions, each with setters that return the builder for
 * chaining. copyInstance seeds all four from an existing status, and equals, hashCode and toString
 * cover the same four fields. The condition list starts empty and may be set to null by
 * withConditions. The add methods recreate the list when it is null, while the read methods assume
 * it is present.
 */
package org.keycloak.operator.crds.v2alpha1.deployment;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class KeycloakStatusFluent<A extends KeycloakStatusFluent<A>> extends BaseFluent<A> {

    private String selector;

    private Integer instances;

    private Long observedGeneration;

    public KeycloakStatusFluent() {
    }

    public KeycloakStatusFluent(KeycloakStatus instance) {
        this.copyInstance(instance);
    }

    /**
     * A null instance leaves the defaults in place. Conditions go through withConditions, so a
     * null list on the instance also makes this builder's list null.
     */
    protected void copyInstance(KeycloakStatus instance) {
        if (instance != null) {
            withSelector(instance.getSelector());
            withInstances(instance.getInstances());
            withObservedGeneration(instance.getObservedGeneration());
            withConditions(instance.getConditions());
        }
    }

    /**
     * Declared after the constructors, but field initialisers run before constructor bodies, so
     * copyInstance already sees an empty list.
     */
    private List<KeycloakStatusCondition> conditions = new ArrayList<>();

    public String getSelector() {
        return selector;
    }

    public A withSelector(String selector) {
        this.selector = selector;
        return (A) this;
    }

    public Boolean hasSelector() {
        return selector != null;
    }

    public Integer getInstances() {
        return instances;
    }

    public A withInstances(Integer instances) {
        this.instances = instances;
        return (A) this;
    }

    public Boolean hasInstances() {
        return instances != null;
    }

    public Long getObservedGeneration() {
        return observedGeneration;
    }

    public A withObservedGeneration(Long observedGeneration) {
        this.observedGeneration = observedGeneration;
        return (A) this;
    }

    public Boolean hasObservedGeneration() {
        return observedGeneration != null;
    }

    /**
     * The index must lie between 0 and the current size, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    public A addToConditions(int index, KeycloakStatusCondition item) {
        if (conditions == null) {
            conditions = new ArrayList<>();
        }
        conditions.add(index, item);
        return (A) this;
    }

    /**
     * Replaces an existing entry, so the index must be below the size. On an empty list this
     * throws even after the list is created here.
     */
    public A setToConditions(int index, KeycloakStatusCondition item) {
        if (conditions == null) {
            conditions = new ArrayList<>();
        }
        conditions.set(index, item);
        return (A) this;
    }

    public A addToConditions(KeycloakStatusCondition... items) {
        if (conditions == null) {
            conditions = new ArrayList<>();
        }
        for (KeycloakStatusCondition item : items) {
            conditions.add(item);
        }
        return (A) this;
    }

    public A addAllToConditions(Collection<KeycloakStatusCondition> items) {
        if (conditions == null) {
            conditions = new ArrayList<>();
        }
        for (KeycloakStatusCondition item : items) {
            conditions.add(item);
        }
        return (A) this;
    }

    /**
     * Removes one occurrence per item, matched by equals. Items that are not present are ignored,
     * and a null list stays null.
     */
    public A removeFromConditions(KeycloakStatusCondition... items) {
        for (KeycloakStatusCondition item : items) {
            if (conditions != null) {
                conditions.remove(item);
            }
        }
        return (A) this;
    }

    public A removeAllFromConditions(Collection<KeycloakStatusCondition> items) {
        for (KeycloakStatusCondition item : items) {
            if (conditions != null) {
                conditions.remove(item);
            }
        }
        return (A) this;
    }

    public List<KeycloakStatusCondition> getConditions() {
        return this.conditions;
    }

    public KeycloakStatusCondition getCondition(int index) {
        return this.conditions.get(index);
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list. getLastCondition does the same, since
     * size minus one is -1.
     */
    public KeycloakStatusCondition getFirstCondition() {
        return this.conditions.get(0);
    }

    public KeycloakStatusCondition getLastCondition() {
        return this.conditions.get(conditions.size() - 1);
    }

    /**
     * Returns the first condition in list order that passes the predicate, or null if none does.
     */
    public KeycloakStatusCondition getMatchingCondition(Predicate<KeycloakStatusCondition> predicate) {
        for (KeycloakStatusCondition item : conditions) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    public Boolean hasMatchingCondition(Predicate<KeycloakStatusCondition> predicate) {
        for (KeycloakStatusCondition item : conditions) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * reach the builder. A null argument sets the list to null.
     */
    public A withConditions(List<KeycloakStatusCondition> conditions) {
        if (conditions != null) {
            this.conditions = new ArrayList<>();
            for (KeycloakStatusCondition item : conditions) {
                this.addToConditions(item);
            }
        } else {
            this.conditions = null;
        }
        return (A) this;
    }

    /**
     * Clears any existing list in place and then appends each element. A null array therefore
     * leaves an existing list empty rather than null, and a null list is only recreated if at
     * least one element is added.
     */
    public A withConditions(KeycloakStatusCondition... conditions) {
        if (this.conditions != null) {
            this.conditions.clear();
            _visitables.remove("conditions");
        }
        if (conditions != null) {
            for (KeycloakStatusCondition item : conditions) {
                this.addToConditions(item);
            }
        }
        return (A) this;
    }

    /**
     * False both for a null list and for an empty one.
     */
    public Boolean hasConditions() {
        return conditions != null && !conditions.isEmpty();
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        KeycloakStatusFluent that = (KeycloakStatusFluent) o;
        if (!Objects.equals(selector, that.selector))
            return false;
        if (!Objects.equals(instances, that.instances))
            return false;
        if (!Objects.equals(observedGeneration, that.observedGeneration))
            return false;
        if (!Objects.equals(conditions, that.conditions))
            return false;
        return true;
    }

    public int hashCode() {
        return Objects.hash(selector, instances, observedGeneration, conditions, super.hashCode());
    }

    /**
     * Null fields are omitted, and each printed field except conditions keeps a trailing comma.
     * For example, instances 2 and observedGeneration 3 alone give
     * {instances:2,observedGeneration:3,}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (selector != null) {
            sb.append("selector:");
            sb.append(selector + ",");
        }
        if (instances != null) {
            sb.append("instances:");
            sb.append(instances + ",");
        }
        if (observedGeneration != null) {
            sb.append("observedGeneration:");
            sb.append(observedGeneration + ",");
        }
        if (conditions != null && !conditions.isEmpty()) {
            sb.append("conditions:");
            sb.append(conditions);
        }
        sb.append("}");
        return sb.toString();
    }
}
