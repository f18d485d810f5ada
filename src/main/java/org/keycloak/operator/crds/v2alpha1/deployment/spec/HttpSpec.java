/*
 * Holds HTTP settings: the TLS secret as a plain name rather than a key selector, a nullable flag
 * for plain HTTP, and the HTTP and HTTPS ports. The ports are Integer, so an unset port stays null
 * rather than 0; no port range is checked.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

/**
 * HTTP settings: the TLS secret, whether plain HTTP is enabled, and the ports.
 */
public class HttpSpec {
    private String tlsSecret;
    private Boolean httpEnabled;
    private Integer httpPort;
    private Integer httpsPort;

    public String getTlsSecret() {
        return tlsSecret;
    }

    public void setTlsSecret(String tlsSecret) {
        this.tlsSecret = tlsSecret;
    }

    public Boolean getHttpEnabled() {
        return httpEnabled;
    }

    public void setHttpEnabled(Boolean httpEnabled) {
        this.httpEnabled = httpEnabled;
    }

    public Integer getHttpPort() {
        return httpPort;
    }

    public void setHttpPort(Integer httpPort) {
        this.httpPort = httpPort;
    }

    public Integer getHttpsPort() {
        return httpsPort;
    }

    public void setHttpsPort(Integer httpsPort) {
        this.httpsPort = httpsPort;
    }
}
