/*
 * Stores a three-state personalized-ads consent in the private "AdMostConsent" preferences and
 * asks for it with a modal dialog. saveConsent writes "true", "false" or an empty string for null,
 * and getConsent maps that empty default back to null. showConsentDialog asks only when no answer
 * is stored unless forced; its Yes and No buttons save true or false and close the dialog.
 */
package com.bridetor.admost;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.bridetor.core.ActivityUtils;

public class GdprConsent {


    public static void saveConsent(Activity activity, Boolean consent) {

        if (ActivityUtils.isInvalid(activity)) return;
        SharedPreferences.Editor editor = activity.getSharedPreferences("AdMostConsent", Context.MODE_PRIVATE).edit();
        // Null is kept as an empty string, which getConsent reads back as no answer; apply writes
        // in the background.
        editor.putString("showPersonalizedAds", consent == null ? "" : consent.toString());
        editor.apply();
    }

    private static void delegateSaveConsent(Activity activity, Boolean consent) {
        saveConsent(activity, consent);
    }

    public static Boolean getConsent(Activity activity) {

        if (ActivityUtils.isInvalid(activity)) return null;
        SharedPreferences prefs = activity.getSharedPreferences("AdMostConsent", Context.MODE_PRIVATE);
        String status = prefs.getString("showPersonalizedAds", "");
        if ("".equals(status)) return null;
        try {
            // Only "true", ignoring case, gives true; any other stored text, such as "yes", gives
            // false.
            return Boolean.valueOf(status);
        } catch (Exception err) {
            return null;
        }

    }

    public static void showConsentDialogIfNeeded(Activity activity) {
        showConsentDialog(activity, false);
    }

    public static void showConsentDialog(final Activity activity, boolean force) {

        if (ActivityUtils.isInvalid(activity)) return;
        // With force set, the dialog appears again even when an answer is already saved.
        if (getConsent(activity) != null && !force) return;

        final Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        // Back presses and outside taps can't close it, so closing goes through the two buttons,
        // each of which saves an answer.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(R.layout.custom_gdpr_dialog);
        TextView txt = dialog.findViewById(R.id.txt_dialog);
        TextView btnYes = dialog.findViewById(R.id.btn_yes);
        TextView btnNo = dialog.findViewById(R.id.btn_no);


        // URLs, emails and phone numbers in the text become links, and the movement method makes
        // them tappable.
        Linkify.addLinks(txt, Linkify.ALL);
        txt.setMovementMethod(LinkMovementMethod.getInstance());

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegateSaveConsent(activity, true);//personalized ads
                dialog.dismiss();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegateSaveConsent(activity, false);//non personalized ads
                dialog.dismiss();
            }
        });
        dialog.show();
    }


}
