/*
 * Takes the outcome of an Apptentive engagement and reports it. Shown and not-shown results are
 * only debug-logged. Error and Exception results are logged and also forwarded to the shared
 * InAppRatingService with a matching result code. A result of any other type matches no branch and
 * is ignored without a log line.
 */
package com.welbezo.sportsbook.android.analytics.apptentive;

import apptentive.com.android.feedback.EngagementCallback;
import apptentive.com.android.feedback.EngagementResult;

import com.welbezo.shared.inapprating.InAppRatingService;
import com.welbezo.shared.inapprating.model.InAppRatingEngagementResult;

import unnamed.Utils2;

public final class ApptentiveEngagementCallback implements EngagementCallback {
    @Override // apptentive.com.android.feedback.EngagementCallback
    public final void onComplete(EngagementResult engagementResult) {
        if (engagementResult instanceof EngagementResult.InteractionShown) {
            timber.log.Timber.d("Apptentive Interaction shown");
            return;
        } else if (engagementResult instanceof EngagementResult.InteractionNotShown) {
            timber.log.Timber.d("Apptentive Interaction not shown");
            return;
        } else if (engagementResult instanceof EngagementResult.Error) {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            EngagementResult.Error error = (EngagementResult.Error) engagementResult;
            // The error's message is logged and then forwarded as it is, with no null replacement,
            // unlike the exception branch below.
            logger.d(Utils2.concat("Apptentive Engage Error: ", error.getMessage()));
            InAppRatingService.Companion.get().logError(InAppRatingEngagementResult.ERROR, error.getMessage());
            return;
        } else if (engagementResult instanceof EngagementResult.Exception) {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            EngagementResult.Exception exception = (EngagementResult.Exception) engagementResult;
            // Only this branch logs at error level; the other three use debug.
            logger.e(Utils2.concat("Apptentive Engage Exception: ", exception.getError().getMessage()));
            InAppRatingService companion = InAppRatingService.Companion.get();
            InAppRatingEngagementResult inAppRatingEngagementResult = InAppRatingEngagementResult.EXCEPTION;
            String message = exception.getError().getMessage();
            // A throwable's message can be null, so an exception built without a message reaches
            // logError as an empty string rather than null.
            if (message == null) {
                message = "";
            }
            companion.logError(inAppRatingEngagementResult, message);
        }
    }
}
