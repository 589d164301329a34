package com.bridetor.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an ad flow (core.a): its sources in the order they are tried, its listeners and the
 * screen that follows.
 */
public class b {
    private final Activity activity;
    private final List<c_2> sources = new ArrayList<>();
    private a.b listener;
    private a.a_2 clickCallback;
    private Class<? extends Activity> nextActivity;

    public b(Activity activity) {
        this.activity = activity;
    }

    public void a(c_2 source) {
        sources.add(source);
    }

    public void a(a.b listener) {
        this.listener = listener;
    }

    public void a(a.a_2 clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void a(Class<? extends Activity> nextActivity) {
        this.nextActivity = nextActivity;
    }

    public a a() {
        return new a(activity, sources, listener, clickCallback, nextActivity);
    }
}
