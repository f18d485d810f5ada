package org.keycloak.operator.crds.v2alpha1.deployment.spec;

/**
 * Proxy settings: the headers the proxy sets.
 */
public class ProxySpec {
    /**
     * Stored as given; null when the spec names no headers.
     */
    private String headers;

    public String getHeaders() {
        return headers;
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }
}
