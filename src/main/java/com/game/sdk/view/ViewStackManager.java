package com.game.sdk.view;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The forms of one activity: the activity hands each to addView, and showView shows one and hides
 * the others.
 */
public class ViewStackManager {
    private static ViewStackManager instance;
    private final Activity activity;
    private final List<View> views = new ArrayList<>();

    private ViewStackManager(Activity activity) {
        this.activity = activity;
    }

    /** The manager of this activity's forms; a new activity gets a new one. */
    public static ViewStackManager getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) {
            instance = new ViewStackManager(activity);
        }
        return instance;
    }

    public void addView(View view) {
        views.add(view);
    }

    public void showView(View view) {
        for (View v : views) {
            v.setVisibility(v == view ? View.VISIBLE : View.GONE);
        }
    }

    /** The form of that class, or null. */
    public View getViewByClass(Class<? extends View> cls) {
        for (View v : views) {
            if (cls.isInstance(v)) {
                return v;
            }
        }
        return null;
    }
}
