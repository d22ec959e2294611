/*
 * Keeps the open activities in one static stack and finishes them, one at a time or all together,
 * through the shared instance.
 */
package app.ads;

import android.app.Activity;

import java.util.Stack;

/**
 * The open activities, oldest first; BaseActivity pushes each one and removes it when destroyed.
 */
public class ActivityStack {

    public static Stack<Activity> activities;

    public static final ActivityStack instance = new ActivityStack();

    public static ActivityStack getInstance() {
        return instance;
    }

    /**
     * Takes the activity off the stack and finishes it.
     */
    public void remove(Activity activity) {
        if (activities != null) {
            activities.remove(activity);
        }
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAll() {
        // remove takes the peeked activity off the stack, so each pass shrinks it. peek gives the
        // newest entry, so activities finish newest first.
        while (activities != null && !activities.isEmpty()) {
            remove(activities.peek());
        }
    }
}
