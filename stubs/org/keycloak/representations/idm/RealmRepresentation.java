/*
 * Stand-in for outside code: the realm document that a realm import carries. It holds the realm's
 * name and passes every other property of the document through unchanged.
 */
package org.keycloak.representations.idm;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmRepresentation {
    private String realm;
    private final Map<String, Object> otherProperties = new LinkedHashMap<>();

    public String getRealm() {
        return realm;
    }

    public void setRealm(String realm) {
        this.realm = realm;
    }

    @JsonAnyGetter
    public Map<String, Object> getOtherProperties() {
        return otherProperties;
    }

    @JsonAnySetter
    public void setOtherProperty(String name, Object value) {
        otherProperties.put(name, value);
    }
}
