/*
 * Stand-in for Google Play services' GoogleSignInOptions (no Google services here): what the
 * sign-in asks for, passed on in the sign-in intent.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {

    final String serverClientId;
    final boolean requestEmail;

    private GoogleSignInOptions(String serverClientId, boolean requestEmail) {
        this.serverClientId = serverClientId;
        this.requestEmail = requestEmail;
    }

    public static final class Builder {
        private String serverClientId;
        private boolean requestEmail;

        /**
         * Asks for an ID token whose audience is the given server client id.
         */
        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            requestEmail = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverClientId, requestEmail);
        }
    }
}
