/*
 * Produces HttpSpec objects from HttpSpecFluent state. The constructors load starting values into
 * a fluent, which is either this builder or one passed in. build copies that fluent's four fields
 * into a new HttpSpec on every call.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class HttpSpecBuilder extends HttpSpecFluent<HttpSpecBuilder>
    implements VisitableBuilder<HttpSpec, HttpSpecBuilder> {
  /**
   * The fluent whose values build reads.
   */
  HttpSpecFluent<?> fluent;

  public HttpSpecBuilder() {
    this(new HttpSpec());
  }

  public HttpSpecBuilder(HttpSpecFluent<?> fluent) {
    this(fluent, new HttpSpec());
  }

  /**
   * Values from instance overwrite whatever the given fluent already held, and later edits must go
   * to that fluent to affect build.
   */
  public HttpSpecBuilder(HttpSpecFluent<?> fluent, HttpSpec instance) {
    this.fluent = fluent;
    fluent.copyInstance(instance);
  }

  public HttpSpecBuilder(HttpSpec instance) {
    this.fluent = this;
    this.copyInstance(instance);
  }

  public HttpSpec build() {
    HttpSpec buildable = new HttpSpec();
    buildable.setTlsSecret(fluent.getTlsSecret());
    buildable.setHttpEnabled(fluent.getHttpEnabled());
    buildable.setHttpPort(fluent.getHttpPort());
    buildable.setHttpsPort(fluent.getHttpsPort());
    return buildable;
  }
}
