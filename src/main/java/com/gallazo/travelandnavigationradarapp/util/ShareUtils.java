package com.gallazo.travelandnavigationradarapp.util;

import android.content.Context;
import android.content.Intent;

public class ShareUtils {
    /**
     * Offers the text to any app that takes plain text, through the system chooser.
     */
    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, null));
    }
}
