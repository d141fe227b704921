package com.android.partner.tvworkwithalexa.google;

import android.app.Activity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Google sign-in for the login screen. The account's ID token is what device/login sends to the
 * TV cloud.
 */
public class GoogleSign {

    /**
     * The TV cloud's client id: the audience of the ID token that the login checks.
     */
    private static final String SERVER_CLIENT_ID = "YOUR_SERVER_CLIENT_ID";
    /**
     * LoginActivity.onActivityResult reads the sign-in result under this request code.
     */
    private static final int RC_SIGN_IN = 0;

    private static GoogleSign sInstance;

    /**
     * Built by init; null before.
     */
    public GoogleApiClient googleApiClient;

    public static synchronized GoogleSign getInstance() {
        if (sInstance == null) {
            sInstance = new GoogleSign();
        }
        return sInstance;
    }

    /**
     * Builds the client asking for the e-mail and an ID token for the TV cloud.
     */
    public void init(Activity activity) {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder()
                .requestIdToken(SERVER_CLIENT_ID)
                .requestEmail()
                .build();
        googleApiClient = new GoogleApiClient.Builder(activity)
                .addApi(Auth.GOOGLE_SIGN_IN_API, options)
                .build();
    }

    /**
     * Signs the last account out, so the user picks one again, and opens the sign-in screen.
     */
    public void onSignOut(Activity activity) {
        Auth.GoogleSignInApi.signOut(googleApiClient);
        activity.startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), RC_SIGN_IN);
    }
}
