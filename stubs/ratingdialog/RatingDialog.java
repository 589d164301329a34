// Stand-in written for this project (see README): not the real library.
package ratingdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.RatingBar;

/**
 * Stand-in for a third-party rating dialog library: five stars and a submit button. A rating of 4
 * or 5 opens the app's store page and reports true, 1 to 3 reports false; dismissing the dialog
 * reports nothing.
 */
public class RatingDialog {
    private final Activity activity;
    private final RatingDialogListener callback;

    RatingDialog(Activity activity, RatingDialogListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void show() {
        RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setView(layout)
                .setPositiveButton("Submit", (dialog, which) -> {
                    int rating = (int) ratingBar.getRating();
                    if (rating < 1) return;
                    if (rating >= 4) openStorePage();
                    if (callback != null) callback.onRated(rating >= 4);
                })
                .show();
    }

    private void openStorePage() {
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
