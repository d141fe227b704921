/*
 * Stand-in for Google Play services' GoogleSignInAccount (no Google services here): the account
 * that the sign-in result intent carried.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {

    private final String email;
    private final String displayName;
    private final String idToken;
    private final Uri photoUrl;
    private final boolean expired;

    GoogleSignInAccount(String email, String displayName, String idToken, Uri photoUrl, boolean expired) {
        this.email = email;
        this.displayName = displayName;
        this.idToken = idToken;
        this.photoUrl = photoUrl;
        this.expired = expired;
    }

    /**
     * Hub always gives an email here, even when requestEmail was not asked; Play services returns
     * null then.
     */
    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIdToken() {
        return idToken;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public boolean isExpired() {
        return expired;
    }
}
