/*
 * Single-method contract that receives a new status value of type T.
 */
package org.keycloak.operator.controllers;

public interface StatusUpdater<T> {

    public void updateStatus(T newStatus);
}
