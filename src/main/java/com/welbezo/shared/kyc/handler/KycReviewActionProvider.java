/*
 * Picks one serializer factory by a fixed integer and calls it on each invoke(). Cases 0 to 14
 * cover the KYCReviewAction hierarchy, 15 to 19 the KYCReviewInputAction hierarchy, and 20 onward
 * the upper KYCUnifiedAction types. That last list continues the unified review failures whose
 * Resubmit, StateExcluded and Unknown entries come from KycActionSingletonProvider. Nothing is
 * cached here, so each call goes through the factory again.
 */
package com.welbezo.shared.kyc.handler;

import kotlin.jvm.functions.Function0;

/**
 * The untyped Function0 means the returned serializer reaches callers as Object.
 */
public final class KycReviewActionProvider implements Function0 {
    /**
     * Index into the switch, set once. Shifting cases changes which serializer every existing
     * instance returns.
     */
    public final int selector;

    public KycReviewActionProvider(int conversion) {
        this.selector = conversion;
    }

    @Override
    public final Object invoke() {
        // Parent types are numbered before their subtypes; for example, 2 is Failure and 3 to 10
        // are its subtypes.
        switch (this.selector) {
            case 0:
                return KYCReviewAction.createSerializer();
            case 1:
                return KYCReviewAction.KycReviewEvent.createSerializer();
            case 2:
                return KYCReviewAction.KycReviewEvent.Failure.createSerializer();
            case 3:
                return KYCReviewAction.KycReviewEvent.Failure.DocumentScan.createSerializer();
            case 4:
                return KYCReviewAction.KycReviewEvent.Failure.DuplicateCellphone.createSerializer();
            case 5:
                return KYCReviewAction.KycReviewEvent.Failure.Exception.createSerializer();
            case 6:
                return KYCReviewAction.KycReviewEvent.Failure.ManualReview.createSerializer();
            case 7:
                return KYCReviewAction.KycReviewEvent.Failure.Rejected.createSerializer();
            case 8:
                return KYCReviewAction.KycReviewEvent.Failure.Resubmit.createSerializer();
            case 9:
                return KYCReviewAction.KycReviewEvent.Failure.StateExcluded.createSerializer();
            case 10:
                return KYCReviewAction.KycReviewEvent.Failure.Unknown.createSerializer();
            case 11:
                return KYCReviewAction.KycReviewEvent.Success.createSerializer();
            case 12:
                return KYCReviewAction.KycReviewEvent.Success.Close.createSerializer();
            case 13:
                return KYCReviewAction.KycReviewEvent.Success.NavigateToVerified.createSerializer();
            case 14:
                return KYCReviewAction.NoAction.createSerializer();
            case 15:
                return KYCReviewInputAction.createSerializer();
            case 16:
                return KYCReviewInputAction.ConfirmClicked.createSerializer();
            case 17:
                return KYCReviewInputAction.ConfirmReEnabled.createSerializer();
            case 18:
                return KYCReviewInputAction.OnClose.createSerializer();
            case 19:
                return KYCReviewInputAction.TrackContactSupportClick.createSerializer();
            case 20:
                return KYCUnifiedAction.buildSerializer();
            case 21:
                return KYCUnifiedAction.BottomSheet.buildSerializer();
            case 22:
                return KYCUnifiedAction.Navigate.buildSerializer();
            case 23:
                return KYCUnifiedAction.NoAction.buildSerializer();
            case 24:
                return KYCUnifiedAction.ReviewResult.buildSerializer();
            case 25:
                return KYCUnifiedAction.ReviewResult.Failure.buildSerializer();
            case 26:
                return KYCUnifiedAction.ReviewResult.Failure.DocumentScan.buildSerializer();
            case 27:
                return KYCUnifiedAction.ReviewResult.Failure.DuplicateCellphone.buildSerializer();
            case 28:
                return KYCUnifiedAction.ReviewResult.Failure.ManualReview.buildSerializer();
            // Every unmatched selector, including 29 and negatives, returns the Rejected failure
            // serializer.
            default:
                return KYCUnifiedAction.ReviewResult.Failure.Rejected.buildSerializer();
        }
    }
}
