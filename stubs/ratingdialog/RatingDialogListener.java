// Stand-in written for this project (see README): not the real library.
package ratingdialog;

/**
 * Stand-in for a third-party rating dialog library, whose real name is lost: told
 * of a submitted rating, true for 4 or 5 stars.
 */
public interface RatingDialogListener {
    void onRated(boolean isSuccess);
}
