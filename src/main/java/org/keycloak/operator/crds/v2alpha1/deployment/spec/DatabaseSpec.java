/*
 * Holds database connection settings as a mutable bean: a vendor string, the username and password
 * as secret key references, the location, and three pool sizes. The location is given either as
 * database, host, port and schema or as a full url. All fields are nullable and the class relates
 * none of them, so a url may coexist with host and port, and the pool sizes carry no ordering.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.model.SecretKeySelector;

/**
 * Database settings: vendor, credentials, location and pool sizes.
 */
public class DatabaseSpec {
    private String vendor;
    /**
     * A secret reference names where the credential lives instead of holding it; the builder test
     * builds one with key username inside secret db-secret.
     */
    private SecretKeySelector usernameSecret;
    private SecretKeySelector passwordSecret;
    private String database;
    private String host;
    private Integer port;
    private String schema;
    private String url;
    /**
     * The pool sizes stay null when absent. Nothing here checks that the minimum is at most the
     * initial size, that the initial size is at most the maximum, or that any of them is positive.
     */
    private Integer poolInitialSize;
    private Integer poolMinSize;
    private Integer poolMaxSize;

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public SecretKeySelector getUsernameSecret() {
        return usernameSecret;
    }

    public void setUsernameSecret(SecretKeySelector usernameSecret) {
        this.usernameSecret = usernameSecret;
    }

    public SecretKeySelector getPasswordSecret() {
        return passwordSecret;
    }

    public void setPasswordSecret(SecretKeySelector passwordSecret) {
        this.passwordSecret = passwordSecret;
    }

    public String getDatabase() {
        return database;
    }

    public void setDatabase(String database) {
        this.database = database;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getPoolInitialSize() {
        return poolInitialSize;
    }

    public void setPoolInitialSize(Integer poolInitialSize) {
        this.poolInitialSize = poolInitialSize;
    }

    public Integer getPoolMinSize() {
        return poolMinSize;
    }

    public void setPoolMinSize(Integer poolMinSize) {
        this.poolMinSize = poolMinSize;
    }

    public Integer getPoolMaxSize() {
        return poolMaxSize;
    }

    public void setPoolMaxSize(Integer poolMaxSize) {
        this.poolMaxSize = poolMaxSize;
    }
}
