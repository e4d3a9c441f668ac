/*
 * Zero-argument callback bound to an AppBlockingActivity whose behavior is chosen by $id: 0
 * finishes the activity, and any other value opens the app's store listing through a VIEW intent.
 * Both branches return Unit.
 */
package com.welbezo.sportsbook.android.appblocking;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppBlockingAction implements Function0 {
    /**
     * Selects the action; only 0 is matched, so 1 or -5 both open the store page.
     */
    public final int $id;
    public final AppBlockingActivity activity;

    public AppBlockingAction(AppBlockingActivity appBlockingActivity, int i) {
        this.$id = i;
        this.activity = appBlockingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                AppBlockingActivity appBlockingActivity = this.activity;
                appBlockingActivity.finish();
                break;
            default:
                // Opens the app's Play Store page
                AppBlockingActivity appBlockingActivity2 = this.activity;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.welbezo.sportsbook.android"));
                // Launched from the activity with no options bundle; if no installed activity can
                // handle the VIEW intent, the start call throws ActivityNotFoundException.
                androidx.core.content.ContextCompat.startActivity(appBlockingActivity2, intent, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
