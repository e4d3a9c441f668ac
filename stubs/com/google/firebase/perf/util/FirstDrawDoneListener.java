// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): runs a callback once, on a view's first draw.
package com.google.firebase.perf.util;

import android.view.View;
import android.view.ViewTreeObserver;

public final class FirstDrawDoneListener implements ViewTreeObserver.OnDrawListener {
    private final Runnable callback;
    private boolean done;

    public FirstDrawDoneListener(Runnable callback) {
        this.callback = callback;
    }

    /** Called once the view is laid out: from then on the next draw runs the callback. */
    public static void a(FirstDrawDoneListener listener, View view) {
        view.getViewTreeObserver().addOnDrawListener(listener);
    }

    @Override
    public void onDraw() {
        if (done) {
            return;
        }
        done = true;
        callback.run();
    }
}
