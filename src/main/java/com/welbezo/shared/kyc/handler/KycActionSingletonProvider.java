/*
 * Returns one of thirty zero-argument values, picked by a fixed integer. Cases 0 to 17 call the
 * serializer factories of nested KYC unified action, unified input action and page view data
 * types. Cases 18 onward return limits debug navigation and callback templates from
 * LimitsDebugTemplates. The constructor stores selector, and each invoke() runs the chosen factory
 * again without keeping the result, so any reuse of the value is up to the factory.
 */
package com.welbezo.shared.kyc.handler;

import com.welbezo.shared.kyc.model.KYCPageViewData;
import com.welbezo.shared.limits.model.mock.LimitsDebugTemplates;

import kotlin.jvm.functions.Function0;

/**
 * The raw Function0 gives invoke a result type of Object, so callers cast it to the serializer or
 * template type they expect.
 */
public final class KycActionSingletonProvider implements Function0 {
    /**
     * Final position in the switch, so an instance keeps calling the same factory on every invoke.
     */
    public final int selector;

    public KycActionSingletonProvider(int conversion) {
        this.selector = conversion;
    }

    @Override
    public final Object invoke() {
        // Unified action types expose buildSerializer, while input action and page view types
        // expose createSerializer. The method name follows the declaring type, not the selector.
        switch (this.selector) {
            case 0:
                return KYCUnifiedAction.ReviewResult.Failure.Resubmit.buildSerializer();
            case 1:
                return KYCUnifiedAction.ReviewResult.Failure.StateExcluded.buildSerializer();
            case 2:
                return KYCUnifiedAction.ReviewResult.Failure.Unknown.buildSerializer();
            case 3:
                return KYCUnifiedInputAction.createSerializer();
            case 4:
                return KYCUnifiedInputAction.BottomSheet.createSerializer();
            case 5:
                return KYCUnifiedInputAction.BottomSheet.ContinueIdentityVerificationClicked.createSerializer();
            case 6:
                return KYCUnifiedInputAction.BottomSheet.FinishLaterClicked.createSerializer();
            case 7:
                return KYCUnifiedInputAction.LegacySteps.createSerializer();
            case 8:
                return KYCUnifiedInputAction.LegacySteps.GoToSportsbookClicked.createSerializer();
            case 9:
                return KYCUnifiedInputAction.LegacySteps.NextClicked.createSerializer();
            case 10:
                return KYCUnifiedInputAction.Review.createSerializer();
            case 11:
                return KYCUnifiedInputAction.Review.ConfirmClicked.createSerializer();
            case 12:
                return KYCUnifiedInputAction.Review.ConfirmReEnabled.createSerializer();
            case 13:
                return KYCUnifiedInputAction.Review.OnClose.createSerializer();
            case 14:
                return KYCUnifiedInputAction.Steps.createSerializer();
            case 15:
                return KYCUnifiedInputAction.Steps.ClearKYCData.createSerializer();
            case 16:
                return KYCUnifiedInputAction.Steps.ManualAddressEntryClicked.createSerializer();
            case 17:
                return KYCPageViewData.createSerializer();
            case 18:
                return LimitsDebugTemplates.wagerLimitAddLimitNavigation();
            case 19:
                return LimitsDebugTemplates.redBarDetailEditLimitNavigation();
            case 20:
                return LimitsDebugTemplates.simpleItemEditLimitNavigation();
            case 21:
                return LimitsDebugTemplates.screenDataAddLimitNavigation();
            case 22:
                return LimitsDebugTemplates.screenDataAddLimitNavigationAlt();
            case 23:
                return LimitsDebugTemplates.setLimitWagerCallbackOne();
            case 24:
                return LimitsDebugTemplates.setLimitWagerCallbackTwo();
            case 25:
                return LimitsDebugTemplates.singleWagerLimitAddLimitNavigation();
            case 26:
                return LimitsDebugTemplates.depositLimitAddLimitNavigation();
            case 27:
                return LimitsDebugTemplates.usageLimitAddLimitNavigation();
            case 28:
                return LimitsDebugTemplates.emptyBarDetailEditLimitNavigation();
            // Any selector not matched, such as 30 or -1, returns
            // greenBarDetailEditLimitNavigation instead of failing.
            default:
                return LimitsDebugTemplates.greenBarDetailEditLimitNavigation();
        }
    }
}
