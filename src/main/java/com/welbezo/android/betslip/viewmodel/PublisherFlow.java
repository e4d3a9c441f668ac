/*
 * Exposes a CorePublisher as a Flow. On each collect, the classId chosen at construction selects
 * an adapter that wraps the downstream collector, and the publisher is collected into that
 * adapter. The call follows the suspend-function convention: it hands back COROUTINE_SUSPENDED
 * while collection is still pending and Unit once collection has completed. The publisher's own
 * completion value therefore never reaches the caller.
 */
package com.welbezo.android.betslip.viewmodel;

import com.welbezo.shared.core.CorePublisher;
import com.welbezo.sportsbook.android.analytics.apptentive.BooleanFilterCollector;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.AvailableBannerFilter;
import com.welbezo.sportsbook.android.auth.UserLoggedInFilter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PublisherFlow implements Flow {
    public final int classId;
    /**
     * Shared by all collect calls. Each call builds its own adapter instance around the collector
     * it is given.
     */
    public final CorePublisher publisher;

    public PublisherFlow(CorePublisher publisher, int classId) {
        this.classId = classId;
        this.publisher = publisher;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object coroutine_suspended;
        Object bannerResult;
        Object filterResult;
        Object previewResult;
        // Ids 0 to 2 pick a specific adapter. Any other id uses UserLoggedInFilter.
        switch (this.classId) {
            case 0:
                PreviewCardCollector previewCardCollector = new PreviewCardCollector(collector);
                previewResult = this.publisher.collect(previewCardCollector, continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The sentinel must be passed back untouched so the coroutine machinery can resume
                // this frame later. Any other result means collection finished without suspending,
                // and that result is replaced by Unit.
                if (previewResult != coroutine_suspended) {
                    return Unit.INSTANCE;
                }
                return previewResult;
            case 1:
                BooleanFilterCollector booleanFilterCollector = new BooleanFilterCollector(collector);
                filterResult = this.publisher.collect(booleanFilterCollector, continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Same rule as case 0: only the suspension sentinel is passed up; a completed
                // result becomes Unit.
                if (filterResult != coroutine_suspended) {
                    return Unit.INSTANCE;
                }
                return filterResult;
            case 2:
                AvailableBannerFilter availableBannerFilter = new AvailableBannerFilter(collector);
                bannerResult = this.publisher.collect(availableBannerFilter, continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (bannerResult != coroutine_suspended) {
                    return Unit.INSTANCE;
                }
                return bannerResult;
            default:
                UserLoggedInFilter loggedInFilter = new UserLoggedInFilter(collector);
                // Example: classId 3, 7 or -1 all arrive here. The sentinel check is the same as
                // in the numbered cases, done without a local copy.
                Object loggedInResult = this.publisher.collect(loggedInFilter, continuation);
                if (loggedInResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return loggedInResult;
        }
    }
}
