/*
 * On dispose, passes the stored orientation to the held activity's setRequestedOrientation, so the
 * value saved at construction is requested again when the effect ends.
 */
package com.welbezo.sportsbook.android.casino.ui;

import android.app.Activity;

public final class OrientationRestoreDisposable implements androidx.compose.runtime.DisposableEffectResult {
    public final Activity activity;
    public final int orientation;

    public OrientationRestoreDisposable(Activity activity, int orientation) {
        this.activity = activity;
        this.orientation = orientation;
    }

    @Override
    public final void dispose() {
        this.activity.setRequestedOrientation(this.orientation);
    }
}
