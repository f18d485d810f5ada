/*
 * Collects database connection settings for a DatabaseSpec as mutable builder state, with chained
 * setters, null-tested has-methods and plain getters. Callers either start empty or seed every
 * field from an existing DatabaseSpec through the copy constructor, then change fields one by one.
 * Each field is independent: no setter checks or derives another field, so the builder accepts any
 * combination. equals and hashCode give value semantics over all eleven fields plus the inherited
 * BaseFluent state, and toString prints only the fields that are set.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.model.SecretKeySelector;

import java.util.Objects;

/**
 * A is the concrete builder type, so each setter's cast of this to A lets a chain keep calling
 * subclass methods without casts at the call site.
 */
public class DatabaseSpecFluentImpl<A extends DatabaseSpecFluentImpl<A>> extends BaseFluent<A> {
    private String vendor;
    private SecretKeySelector usernameSecret;
    private SecretKeySelector passwordSecret;
    private String database;
    private String host;
    private Integer port;
    private String schema;
    private String url;
    private Integer poolInitialSize;
    private Integer poolMinSize;
    private Integer poolMaxSize;

    public DatabaseSpecFluentImpl() {
    }

    /**
     * A null instance is skipped, leaving every field null, the same state as the no-argument
     * constructor. Otherwise every getter value goes through the matching with-method, so a
     * subclass that overrides one of those setters also sees the seeded values.
     */
    public DatabaseSpecFluentImpl(DatabaseSpec instance) {
        if (instance != null) {
            withVendor(instance.getVendor());
            withUsernameSecret(instance.getUsernameSecret());
            withPasswordSecret(instance.getPasswordSecret());
            withDatabase(instance.getDatabase());
            withHost(instance.getHost());
            withPort(instance.getPort());
            withSchema(instance.getSchema());
            withUrl(instance.getUrl());
            withPoolInitialSize(instance.getPoolInitialSize());
            withPoolMinSize(instance.getPoolMinSize());
            withPoolMaxSize(instance.getPoolMaxSize());
        }
    }


    public String getVendor() {
        return this.vendor;
    }

    /**
     * Stores the value as given, including null, which makes hasVendor report false again.
     * Returning this as A is what allows chaining such as withVendor(v).withHost(h).
     */
    public A withVendor(String vendor) {
        this.vendor = vendor;
        return (A) this;
    }

    /**
     * Tests only for null, so an empty string counts as set. The result is a boxed Boolean rather
     * than a primitive.
     */
    public Boolean hasVendor() {
        return this.vendor != null;
    }


    public SecretKeySelector getUsernameSecret() {
        return this.usernameSecret;
    }

    /**
     * Keeps the selector reference itself rather than a copy, so later changes to that selector
     * object also show up through this builder.
     */
    public A withUsernameSecret(SecretKeySelector usernameSecret) {
        this.usernameSecret = usernameSecret;
        return (A) this;
    }

    public Boolean hasUsernameSecret() {
        return this.usernameSecret != null;
    }

    /**
     * Builds a new SecretKeySelector from key, name and optional in that order and stores it
     * through withUsernameSecret, replacing any selector already held.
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

    public Boolean hasPasswordSecret() {
        return this.passwordSecret != null;
    }

    /**
     * Same as withNewUsernameSecret but fills the password selector, and leaves the username
     * selector untouched.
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

    public Boolean hasDatabase() {
        return this.database != null;
    }


    public String getHost() {
        return this.host;
    }

    public A withHost(String host) {
        this.host = host;
        return (A) this;
    }

    public Boolean hasHost() {
        return this.host != null;
    }


    public Integer getPort() {
        return this.port;
    }

    /**
     * No range check is made here, so zero, negative or out-of-range ports are stored as given,
     * and null clears the port.
     */
    public A withPort(Integer port) {
        this.port = port;
        return (A) this;
    }

    public Boolean hasPort() {
        return this.port != null;
    }


    public String getSchema() {
        return this.schema;
    }

    public A withSchema(String schema) {
        this.schema = schema;
        return (A) this;
    }

    public Boolean hasSchema() {
        return this.schema != null;
    }


    public String getUrl() {
        return this.url;
    }

    public A withUrl(String url) {
        this.url = url;
        return (A) this;
    }

    public Boolean hasUrl() {
        return this.url != null;
    }


    public Integer getPoolInitialSize() {
        return this.poolInitialSize;
    }

    /**
     * The three pool sizes are stored independently: a min of 10 with a max of 5 is kept exactly
     * as given, with no comparison between them.
     */
    public A withPoolInitialSize(Integer poolInitialSize) {
        this.poolInitialSize = poolInitialSize;
        return (A) this;
    }

    public Boolean hasPoolInitialSize() {
        return this.poolInitialSize != null;
    }


    public Integer getPoolMinSize() {
        return this.poolMinSize;
    }

    public A withPoolMinSize(Integer poolMinSize) {
        this.poolMinSize = poolMinSize;
        return (A) this;
    }

    public Boolean hasPoolMinSize() {
        return this.poolMinSize != null;
    }


    public Integer getPoolMaxSize() {
        return this.poolMaxSize;
    }

    public A withPoolMaxSize(Integer poolMaxSize) {
        this.poolMaxSize = poolMaxSize;
        return (A) this;
    }

    public Boolean hasPoolMaxSize() {
        return this.poolMaxSize != null;
    }


    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals an instance
     * of this class even when every field matches.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            // Inherited BaseFluent state is compared first, and a mismatch there ends the check
            // before any field here is looked at.
            if (!super.equals(o)) {
                return false;
            } else {
                DatabaseSpecFluentImpl that = (DatabaseSpecFluentImpl) o;
                // Fields are compared in declaration order with null-safe Objects.equals, and the
                // first difference returns false.
                if (!Objects.equals(this.vendor, that.vendor)) {
                    return false;
                } else if (!Objects.equals(this.usernameSecret, that.usernameSecret)) {
                    return false;
                } else if (!Objects.equals(this.passwordSecret, that.passwordSecret)) {
                    return false;
                } else if (!Objects.equals(this.database, that.database)) {
                    return false;
                } else if (!Objects.equals(this.host, that.host)) {
                    return false;
                } else if (!Objects.equals(this.port, that.port)) {
                    return false;
                } else if (!Objects.equals(this.schema, that.schema)) {
                    return false;
                } else if (!Objects.equals(this.url, that.url)) {
                    return false;
                } else if (!Objects.equals(this.poolInitialSize, that.poolInitialSize)) {
                    return false;
                } else if (!Objects.equals(this.poolMinSize, that.poolMinSize)) {
                    return false;
                } else {
                    return Objects.equals(this.poolMaxSize, that.poolMaxSize);
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Hashes the same eleven fields plus the inherited hash that equals compares, so builders that
     * are equal also produce the same hash code.
     */
    public int hashCode() {
        return Objects.hash(this.vendor, this.usernameSecret, this.passwordSecret, this.database, this.host, this.port, this.schema, this.url, this.poolInitialSize, this.poolMinSize, this.poolMaxSize, super.hashCode());
    }

    /**
     * Skips every null field. For example, host "db" and port 5432 alone give
     * {host:db,port:5432,}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (this.vendor != null) {
            sb.append("vendor:");
            sb.append(this.vendor + ",");
        }

        if (this.usernameSecret != null) {
            sb.append("usernameSecret:");
            sb.append(this.usernameSecret + ",");
        }

        if (this.passwordSecret != null) {
            sb.append("passwordSecret:");
            sb.append(this.passwordSecret + ",");
        }

        if (this.database != null) {
            sb.append("database:");
            sb.append(this.database + ",");
        }

        if (this.host != null) {
            sb.append("host:");
            sb.append(this.host + ",");
        }

        if (this.port != null) {
            sb.append("port:");
            sb.append(this.port + ",");
        }

        if (this.schema != null) {
            sb.append("schema:");
            sb.append(this.schema + ",");
        }

        if (this.url != null) {
            sb.append("url:");
            sb.append(this.url + ",");
        }

        if (this.poolInitialSize != null) {
            sb.append("poolInitialSize:");
            sb.append(this.poolInitialSize + ",");
        }

        if (this.poolMinSize != null) {
            sb.append("poolMinSize:");
            sb.append(this.poolMinSize + ",");
        }

        if (this.poolMaxSize != null) {
            sb.append("poolMaxSize:");
            // The last field gets no comma, so poolMaxSize 10 alone prints {poolMaxSize:10}.
            sb.append(this.poolMaxSize);
        }

        sb.append("}");
        return sb.toString();
    }
}
