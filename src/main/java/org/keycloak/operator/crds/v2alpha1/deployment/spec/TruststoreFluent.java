/*
 * Holds a Truststore's name and its secret. The secret is kept not as a TruststoreSource but as a
 * TruststoreSourceBuilder registered with BaseFluent's visitables under the key "secret".
 * withSecret and the nested SecretNested editor both replace that builder. buildSecret turns it
 * back into a TruststoreSource on demand, which TruststoreBuilder uses when assembling a
 * Truststore.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;

import java.util.Objects;
import java.util.Optional;

public class TruststoreFluent<A extends TruststoreFluent<A>> extends BaseFluent<A> {
  private String name;
  /**
   * Null means no secret; otherwise a builder holding a copy of the last source given.
   */
  private TruststoreSourceBuilder secret;

  public TruststoreFluent() {}

  public TruststoreFluent(Truststore instance) {
    this.copyInstance(instance);
  }

  protected void copyInstance(Truststore instance) {
    instance = (instance != null ? instance : new Truststore());
    if (instance != null) {
      this.withName(instance.getName());
      this.withSecret(instance.getSecret());
    }
  }

  public String getName() {
    return this.name;
  }

  public A withName(String name) {
    this.name = name;
    return (A) this;
  }

  public boolean hasName() {
    return this.name != null;
  }

  public TruststoreSource buildSecret() {
    // Each call builds a separate TruststoreSource from the stored builder.
    return this.secret != null ? this.secret.build() : null;
  }

  public A withSecret(TruststoreSource secret) {
    // Drops any earlier registration under "secret" first, so visitors reach only the current
    // secret builder.
    this._visitables.remove("secret");
    if (secret != null) {
      this.secret = new TruststoreSourceBuilder(secret);
      this._visitables.get("secret").add(this.secret);
    } else {
      this.secret = null;
      this._visitables.get("secret").remove(this.secret);
    }
    return (A) this;
  }

  public boolean hasSecret() {
    return this.secret != null;
  }

  public TruststoreFluent<A>.SecretNested<A> withNewSecret() {
    return new SecretNested<>(null);
  }

  public TruststoreFluent<A>.SecretNested<A> withNewSecretLike(TruststoreSource item) {
    return new SecretNested<>(item);
  }

  public TruststoreFluent<A>.SecretNested<A> editSecret() {
    // With no secret set, the editor starts from null, which TruststoreSourceFluent.copyInstance
    // treats as a new TruststoreSource.
    return this.withNewSecretLike(Optional.ofNullable(this.buildSecret()).orElse(null));
  }

  public TruststoreFluent<A>.SecretNested<A> editOrNewSecret() {
    return this.withNewSecretLike(
        Optional.ofNullable(this.buildSecret()).orElse(new TruststoreSourceBuilder().build()));
  }

  public TruststoreFluent<A>.SecretNested<A> editOrNewSecretLike(TruststoreSource item) {
    // item is used only when no secret is set; an existing secret wins.
    return this.withNewSecretLike(Optional.ofNullable(this.buildSecret()).orElse(item));
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    TruststoreFluent that = (TruststoreFluent) o;
    if (!Objects.equals(name, that.name)) return false;
    if (!Objects.equals(secret, that.secret)) return false;
    return true;
  }

  public int hashCode() {
    return Objects.hash(name, secret, super.hashCode());
  }

  public java.lang.String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("{");
    if (name != null) {
      sb.append("name:");
      sb.append(name + ",");
    }
    if (secret != null) {
      sb.append("secret:");
      sb.append(secret);
    }
    sb.append("}");
    return sb.toString();
  }

  /**
   * Editor for the secret: its builder writes into this nested object, and nothing reaches the
   * outer fluent until and or endSecret installs the built result through withSecret.
   */
  public class SecretNested<N> extends TruststoreSourceFluent<TruststoreFluent<A>.SecretNested<N>>
      implements Nested<N> {
    TruststoreSourceBuilder builder;

    SecretNested(TruststoreSource item) {
      this.builder = new TruststoreSourceBuilder(this, item);
    }

    public N and() {
      // Returns the outer fluent cast to N, so a chain resumes on the enclosing builder.
      return (N) TruststoreFluent.this.withSecret(this.builder.build());
    }

    public N endSecret() {
      return this.and();
    }
  }
}
