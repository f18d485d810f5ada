/*
 * Describes one status condition as three free strings: type, status and message. Nothing
 * restricts their values; the builder test uses type Ready, status True and message all good.
 */
package org.keycloak.operator.crds.v2alpha1.deployment;

/**
 * One condition of a status: its type, its status and a message.
 */
public class KeycloakStatusCondition {
    private String type;
    private String status;
    private String message;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
