// Stand-in written for this project (see README): not the real library.
package e.a.a.a;

import android.app.Activity;

/**
 * Stand-in for a third-party rating dialog library: the builder of the rating dialog.
 */
public class b {
    private final Activity activity;
    private c callback;

    public b(Activity activity) {
        this.activity = activity;
    }

    public void a(c callback) {
        this.callback = callback;
    }

    public a a() {
        return new a(activity, callback);
    }
}
