package com.gallazo.travelandnavigationradarapp.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

public class ActivityUtils {
    /**
     * 检查Activity是否存活
     *
     * @param activity 需要检查的Activity
     * @return 当activity未被释放、未结束时候，返回true，否则返回false
     */
    public static boolean isActivityAlive(Activity activity) {
        boolean isDestroyed = false;
        // isDestroyed exists only from API 17, so older devices rely on the isFinishing check
        // alone.
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            isDestroyed = activity.isDestroyed();
        }
        return activity != null && !isDestroyed && !activity.isFinishing();
    }


    /**
     * 检查Context 是否可用
     *
     * @param context 需要检查的 Context
     * @return 当 Context 不为 null 时，返回true，否则返回false
     */
    public static boolean isContextAlive(Context context) {
        // This checks only for null. A non-null Context may still belong to a finished Activity.
        return context != null;
    }
}
