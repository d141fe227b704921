/*
 * Stand-in for Google Play services' GoogleSignInApi (no Google services here). Whoever plays the
 * user answers the sign-in intent: action "com.google.android.gms.auth.GOOGLE_SIGN_IN", extras
 * "serverClientId" (String, the ID token's audience) and "requestEmail" (boolean). The result
 * intent carries the account as String extras "email", "displayName", "photoUrl" and boolean
 * "expired"; without "email" the sign-in failed (status 12501, cancelled). The stand-in issues the
 * account's ID token: an unsigned JWT whose payload holds email, name, picture and exp (seconds;
 * past when the account is expired).
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public interface GoogleSignInApi {

    Intent getSignInIntent(GoogleApiClient client);

    void signOut(GoogleApiClient client);

    GoogleSignInResult getSignInResultFromIntent(Intent data);

    /**
     * The implementation behind Auth.GoogleSignInApi.
     */
    class Hub implements GoogleSignInApi {

        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
            GoogleSignInOptions options = client.getApiOptions(Auth.GOOGLE_SIGN_IN_API);
            if (options != null) {
                intent.putExtra("serverClientId", options.serverClientId);
                intent.putExtra("requestEmail", options.requestEmail);
            }
            return intent;
        }

        /**
         * Nothing to clear: the stand-in keeps no signed-in session.
         */
        @Override
        public void signOut(GoogleApiClient client) {
        }

        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            String email = data == null ? null : data.getStringExtra("email");
            if (email == null) {
                return new GoogleSignInResult(null, new Status(12501));
            }
            String photoUrl = data.getStringExtra("photoUrl");
            String name = data.getStringExtra("displayName");
            boolean expired = data.getBooleanExtra("expired", false);
            long exp = System.currentTimeMillis() / 1000 + (expired ? -60 : 3600);
            Map<String, Object> claims = new HashMap<>();
            claims.put("email", email);
            claims.put("name", name);
            claims.put("picture", photoUrl);
            claims.put("exp", exp);
            String idToken = "eyJhbGciOiJub25lIn0." + Base64.encodeToString(new JSONObject(claims).toString().getBytes(),
                    Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".";
            GoogleSignInAccount account = new GoogleSignInAccount(email, name, idToken,
                    photoUrl == null ? null : Uri.parse(photoUrl), expired);
            return new GoogleSignInResult(account, new Status(0));
        }
    }
}
