/*
 * Routes a single-argument callback to one of three handlers chosen by caseIndex. 0 calls
 * setPortraitModeEnabled with a Boolean, 1 calls createVideoStreamDisposable, and any other value
 * calls statsPageClosedEffect. target is kept as Object and cast to the handler's receiver type
 * only at invoke time, so a mismatch surfaces as ClassCastException then.
 */
package com.welbezo.shared.scaffolds;

import androidx.compose.runtime.S;
import androidx.compose.runtime.q0;

import com.welbezo.shared.video.IEventWebViewVideoStreamHandler;

import kotlin.jvm.functions.Function1;

public final class EventStatsLambda implements Function1 {
    public final int caseIndex;
    public final Object target;

    public EventStatsLambda(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (caseIndex) {
            case 0:
                return EventDetailScaffoldKt$EventDetailScaffold$1$2$3.setPortraitModeEnabled((q0) target, (Boolean) arg);
            case 1:
                return EventDetailScaffoldKt.createVideoStreamDisposable((IEventWebViewVideoStreamHandler) target, (S) arg);
            default:
                return StatsScaffoldKt.statsPageClosedEffect((Function1) target, (S) arg);
        }
    }
}
