// Stand-in for com.google.firebase.auth.OAuthProvider (Firebase Auth SDK not served): Apple sign-in; the stand-in FirebaseAuth refuses it.
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the provider id; scopes set on the builder are dropped, where the SDK asks the
 * provider for them.
 */
public class OAuthProvider extends FederatedAuthProvider {
    private final String providerId;

    private OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    public static class Builder {
        private final String providerId;
        private List<String> scopes = new ArrayList<>();

        Builder(String providerId) {
            this.providerId = providerId;
        }

        public List<String> getScopes() {
            return scopes;
        }

        public Builder setScopes(List<String> scopes) {
            this.scopes = scopes;
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}
