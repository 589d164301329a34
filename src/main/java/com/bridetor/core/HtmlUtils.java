package com.bridetor.core;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Text helpers.
 */
public class HtmlUtils {
    /**
     * Turns simple HTML, such as links, into styled text.
     */
    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
