package com.android.partner.tvworkwithalexa.entity;

import org.litepal.crud.DataSupport;

/**
 * A TV name offered on the naming screen, one row each. Two rows are the same when their name is.
 */
public class TvName extends DataSupport {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TvName && String.valueOf(name).equals(String.valueOf(((TvName) o).name));
    }

    @Override
    public int hashCode() {
        return String.valueOf(name).hashCode();
    }
}
