/*
 * Splits a sentence into an ordered list of string pieces.
 */
package com.android.partner.tvworkwithalexa.view;

import java.util.List;

public interface IHyphenator {
    List<String> hyphenate(String sentence);
}
