// Stand-in written for this project (see README): not the real library.
package ratingdialog;

import android.app.Activity;

/**
 * Stand-in for a third-party rating dialog library: the builder of the rating dialog.
 */
public class RatingDialogBuilder {
    private final Activity activity;
    private RatingDialogListener callback;

    public RatingDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public void setListener(RatingDialogListener callback) {
        this.callback = callback;
    }

    public RatingDialog build() {
        return new RatingDialog(activity, callback);
    }
}
