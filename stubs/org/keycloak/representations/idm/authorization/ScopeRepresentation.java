/*
 * Stand-in for outside code: named only by the schema swaps of KeycloakRealmImport.
 */
package org.keycloak.representations.idm.authorization;

public class ScopeRepresentation {
}
