package com.android.partner.tvworkwithalexa.entity;

import org.litepal.crud.DataSupport;

/**
 * A Google account that logged in on this TV, one row each. Two accounts are the same when their
 * e-mail is.
 */
public class Account extends DataSupport {

    private String email;
    private String avatarurl;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAvatarurl(String avatarurl) {
        this.avatarurl = avatarurl;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Account && String.valueOf(email).equals(String.valueOf(((Account) o).email));
    }

    @Override
    public int hashCode() {
        return String.valueOf(email).hashCode();
    }
}
