/*
 * Keeps the mutable state from which DatabaseSpecBuilder produces a DatabaseSpec: vendor, username
 * and password secret selectors, database, host, port, schema, url and three connection pool
 * sizes. copyInstance fills every field from an existing spec, the with methods overwrite single
 * fields and return the self type A for chaining, and the has methods test for null. equals,
 * hashCode and toString cover all eleven fields, with equals and hashCode also folding in the
 * BaseFluent state.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.model.SecretKeySelector;

import java.util.Objects;

public class DatabaseSpecFluent<A extends DatabaseSpecFluent<A>> extends BaseFluent<A> {

    /**
     * Every field stays null until set; null is the marker the has methods and toString use for an
     * unset value.
     */
    private String vendor;
    private SecretKeySelector usernameSecret;
    private SecretKeySelector passwordSecret;
    private String database;
    private String host;
    /**
     * Integers are boxed so that an unset port or pool size can be told apart from zero.
     */
    private Integer port;
    private String schema;
    private String url;
    private Integer poolInitialSize;
    private Integer poolMinSize;
    private Integer poolMaxSize;

    public DatabaseSpecFluent() {
    }

    public DatabaseSpecFluent(final DatabaseSpec instance) {
        this.copyInstance(instance);
    }

    /**
     * Each field goes through its with method, so a subclass overriding one of them sees the copy
     * too; a null instance is replaced by a new DatabaseSpec, resetting every field to that empty
     * spec's values.
     */
    protected void copyInstance(final DatabaseSpec instance) {
        DatabaseSpec nonNullInstance = instance != null ? instance : new DatabaseSpec();
        if (nonNullInstance != null) {
            withVendor(nonNullInstance.getVendor());
            withUsernameSecret(nonNullInstance.getUsernameSecret());
            withPasswordSecret(nonNullInstance.getPasswordSecret());
            withDatabase(nonNullInstance.getDatabase());
            withHost(nonNullInstance.getHost());
            withPort(nonNullInstance.getPort());
            withSchema(nonNullInstance.getSchema());
            withUrl(nonNullInstance.getUrl());
            withPoolInitialSize(nonNullInstance.getPoolInitialSize());
            withPoolMinSize(nonNullInstance.getPoolMinSize());
            withPoolMaxSize(nonNullInstance.getPoolMaxSize());
        }

    }

    public String getVendor() {
        return this.vendor;
    }

    /**
     * Returning this cast to A keeps chained calls typed as the concrete builder, so new
     * DatabaseSpecBuilder().withVendor(...).withHost(...) stays a DatabaseSpecBuilder.
     */
    public A withVendor(String vendor) {
        this.vendor = vendor;
        return (A) this;
    }

    public boolean hasVendor() {
        return this.vendor != null;
    }

    public SecretKeySelector getUsernameSecret() {
        return this.usernameSecret;
    }

    public A withUsernameSecret(SecretKeySelector usernameSecret) {
        this.usernameSecret = usernameSecret;
        return (A) this;
    }

    public boolean hasUsernameSecret() {
        return this.usernameSecret != null;
    }

    /**
     * Builds a SecretKeySelector from key, name and optional in that order and replaces any
     * username selector already held.
     */
    public A withNewUsernameSecret(String key, String name, Boolean optional) {
        return this.withUsernameSecret(new SecretKeySelector(key, name, optional));
    }

    public SecretKeySelector getPasswordSecret() {
        return this.passwordSecret;
    }

    public A withPasswordSecret(SecretKeySelector passwordSecret) {
        this.passwordSecret = passwordSecret;
        return (A) this;
    }

    public boolean hasPasswordSecret() {
        return this.passwordSecret != null;
    }

    /**
     * Same as withNewUsernameSecret but for the password selector; the two selectors are kept
     * independently and may point at different secrets.
     */
    public A withNewPasswordSecret(String key, String name, Boolean optional) {
        return this.withPasswordSecret(new SecretKeySelector(key, name, optional));
    }

    public String getDatabase() {
        return this.database;
    }

    public A withDatabase(String database) {
        this.database = database;
        return (A) this;
    }

    public boolean hasDatabase() {
        return this.database != null;
    }

    public String getHost() {
        return this.host;
    }

    public A withHost(String host) {
        this.host = host;
        return (A) this;
    }

    public boolean hasHost() {
        return this.host != null;
    }

    public Integer getPort() {
        return this.port;
    }

    /**
     * No range check is made; any Integer, including null or a negative value, is stored as given.
     */
    public A withPort(Integer port) {
        this.port = port;
        return (A) this;
    }

    public boolean hasPort() {
        return this.port != null;
    }

    public String getSchema() {
        return this.schema;
    }

    public A withSchema(String schema) {
        this.schema = schema;
        return (A) this;
    }

    public boolean hasSchema() {
        return this.schema != null;
    }

    public String getUrl() {
        return this.url;
    }

    public A withUrl(String url) {
        this.url = url;
        return (A) this;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    public Integer getPoolInitialSize() {
        return this.poolInitialSize;
    }

    /**
     * Pool sizes are stored independently, so nothing here keeps initial, min and max in order; a
     * min of 10 with a max of 5 is accepted.
     */
    public A withPoolInitialSize(Integer poolInitialSize) {
        this.poolInitialSize = poolInitialSize;
        return (A) this;
    }

    public boolean hasPoolInitialSize() {
        return this.poolInitialSize != null;
    }

    public Integer getPoolMinSize() {
        return this.poolMinSize;
    }

    public A withPoolMinSize(Integer poolMinSize) {
        this.poolMinSize = poolMinSize;
        return (A) this;
    }

    public boolean hasPoolMinSize() {
        return this.poolMinSize != null;
    }

    public Integer getPoolMaxSize() {
        return this.poolMaxSize;
    }

    public A withPoolMaxSize(Integer poolMaxSize) {
        this.poolMaxSize = poolMaxSize;
        return (A) this;
    }

    public boolean hasPoolMaxSize() {
        return this.poolMaxSize != null;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class equality is required, so a DatabaseSpecBuilder and a plain
        // DatabaseSpecFluent holding the same values compare unequal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The BaseFluent state must match before any of the eleven fields is compared; the first
        // differing field ends the comparison with false.
        if (!super.equals(o)) {
            return false;
        }
        DatabaseSpecFluent that = (DatabaseSpecFluent) o;
        if (!Objects.equals(vendor, that.vendor)) {
            return false;
        }
        if (!Objects.equals(usernameSecret, that.usernameSecret)) {
            return false;
        }
        if (!Objects.equals(passwordSecret, that.passwordSecret)) {
            return false;
        }
        if (!Objects.equals(database, that.database)) {
            return false;
        }
        if (!Objects.equals(host, that.host)) {
            return false;
        }
        if (!Objects.equals(port, that.port)) {
            return false;
        }
        if (!Objects.equals(schema, that.schema)) {
            return false;
        }
        if (!Objects.equals(url, that.url)) {
            return false;
        }
        if (!Objects.equals(poolInitialSize, that.poolInitialSize)) {
            return false;
        }
        if (!Objects.equals(poolMinSize, that.poolMinSize)) {
            return false;
        }
        if (!Objects.equals(poolMaxSize, that.poolMaxSize)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields plus the BaseFluent hash that equals checks, so equal
        // fluents give equal hashes.
        return Objects.hash(vendor, usernameSecret, passwordSecret, database, host, port, schema, url, poolInitialSize, poolMinSize, poolMaxSize, super.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // Only non-null fields are printed, in declaration order, each but poolMaxSize followed by
        // a comma; vendor "postgres" and port 5432 alone give "{vendor:postgres,port:5432,}".
        if (vendor != null) {
            sb.append("vendor:");
            sb.append(vendor + ",");
        }
        if (usernameSecret != null) {
            sb.append("usernameSecret:");
            sb.append(usernameSecret + ",");
        }
        if (passwordSecret != null) {
            sb.append("passwordSecret:");
            sb.append(passwordSecret + ",");
        }
        if (database != null) {
            sb.append("database:");
            sb.append(database + ",");
        }
        if (host != null) {
            sb.append("host:");
            sb.append(host + ",");
        }
        if (port != null) {
            sb.append("port:");
            sb.append(port + ",");
        }
        if (schema != null) {
            sb.append("schema:");
            sb.append(schema + ",");
        }
        if (url != null) {
            sb.append("url:");
            sb.append(url + ",");
        }
        if (poolInitialSize != null) {
            sb.append("poolInitialSize:");
            sb.append(poolInitialSize + ",");
        }
        if (poolMinSize != null) {
            sb.append("poolMinSize:");
            sb.append(poolMinSize + ",");
        }
        if (poolMaxSize != null) {
            sb.append("poolMaxSize:");
            sb.append(poolMaxSize);
        }
        sb.append("}");
        return sb.toString();
    }
}
