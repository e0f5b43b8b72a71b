/*
 * Keeps one process-wide stack of activities so that all of them can be finished together.
 * clearAllActivity pops the newest first and finishes each one, which leaves the stack empty.
 */
package com.meltevia.layagame.modulebase.Utils;

import android.app.Activity;

import java.util.Stack;

public class ActiivtyStack {
    private static final ActiivtyStack screenManager = new ActiivtyStack();
    private final Stack<Activity> activities = new Stack<>();

    public static ActiivtyStack getScreenManager() {
        return screenManager;
    }

    public void pushActivity(Activity activity) {
        activities.push(activity);
    }

    public void clearAllActivity() {
        while (!activities.isEmpty()) {
            activities.pop().finish();
        }
    }
}
