package com.bridetor.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an ad flow (AdFlow): its sources in the order they are tried, its listeners and the
 * screen that follows.
 */
public class AdFlowBuilder {
    private final Activity activity;
    private final List<AdSource> sources = new ArrayList<>();
    private AdFlow.Listener listener;
    private AdFlow.ClickCallback clickCallback;
    private Class<? extends Activity> nextActivity;

    public AdFlowBuilder(Activity activity) {
        this.activity = activity;
    }

    public void addSource(AdSource source) {
        sources.add(source);
    }

    public void setListener(AdFlow.Listener listener) {
        this.listener = listener;
    }

    public void setClickCallback(AdFlow.ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void setNextActivity(Class<? extends Activity> nextActivity) {
        this.nextActivity = nextActivity;
    }

    public AdFlow build() {
        return new AdFlow(activity, sources, listener, clickCallback, nextActivity);
    }
}
