/*
 * Restarts one of thirty composables chosen by kind that take no data of their own, so each
 * instance holds only the kind and one flag int. Kinds 0 through 22 forward the stored flags and
 * the incoming integer to a helper and return its result. Kinds 23 and above compute flags from
 * the stored value, pass only the composer and those flags to their target, and return
 * Unit.INSTANCE.
 */
package com.welbezo.shared.cards;

import androidx.compose.runtime.Composer;

import com.welbezo.shared.components.mybets.BetLegComponentKt;
import com.welbezo.shared.components.mybets.StatTrackerListComponentKt;
import com.welbezo.shared.ui.AccountDetailsV2FanCashKt;
import com.welbezo.shared.ui.AccountDetailsV2ReferralsKt;
import com.welbezo.shared.ui.AccountDetailsV2RewardsKt;
import com.welbezo.shared.ui.AccountOffersV2ScreenKt;
import com.welbezo.shared.ui.WalletCardKt;
import com.welbezo.shared.ui.components.ChooseYourOwnOfferScreen_androidKt;
import com.welbezo.shared.ui.components.ChooseYourOwnOfferSectionComponent_androidKt;
import com.welbezo.shared.ui.components.CommonPromoComponent_androidKt;
import com.welbezo.shared.ui.components.VoucherCodeComponent_androidKt;
import com.welbezo.shared.ui.components.buttons.IconToggleButtonComponent_androidKt;
import com.welbezo.shared.ui.components.topbar.FanaticsLogoComponentsKt;
import com.welbezo.shared.ui.components.viewstate.CardsErrorScreenKt;
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreenKt;
import com.welbezo.shared.ui.markets.MarketPageDisplayWidgetKt;
import com.welbezo.sportsbook.android.betslip.ui.BetslipComposables;
import com.welbezo.sportsbook.android.bottomnav.BottomNavComposables;
import com.launchdarkly.sdk.android.O;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * All fields are final, so one instance can be invoked any number of times with the same kind and
 * flags.
 */
public final class ScreenRouteLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int kind;
    /**
     * Passed unchanged by kinds 0 to 22. Kinds 23 and later OR in 1 and pass the result through
     * androidx.compose.runtime.d.f0.
     */
    public final int changedFlags;

    /**
     * Kind comes last and selects the branch in invoke. changedFlags is stored as given, with no
     * bits set at construction.
     */
    public ScreenRouteLambda(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        Integer changed = (Integer) changedObj;
        switch (kind) {
            case 0: {
                // Kinds 0 through 22 all follow this pattern: unbox the integer, pass it with
                // changedFlags and the composer, and return the helper's result rather than
                // Unit.INSTANCE.
                int changedValue = changed;
                return WheelSpinIneligibleGameTileOverlayKt.invokeTimeSeparator(changedFlags, composer, changedValue);
            }
            case 1: {
                int changedValue = changed;
                return BetLegComponentKt.invokeLegConnector(changedFlags, composer, changedValue);
            }
            case 2: {
                int changedValue = changed;
                return StatTrackerListComponentKt.renderBaseLine(changedFlags, composer, changedValue);
            }
            case 3: {
                int changedValue = changed;
                return AccountDetailsV2FanCashKt.accountFanCashCardSkeletonWithState(changedFlags, composer, changedValue);
            }
            case 4: {
                int changedValue = changed;
                return AccountDetailsV2ReferralsKt.renderReferralsCardSkeleton(changedFlags, composer, changedValue);
            }
            case 5: {
                int changedValue = changed;
                return AccountDetailsV2RewardsKt.invokeAccountRewardGroupSkeleton(changedFlags, composer, changedValue);
            }
            case 6: {
                int changedValue = changed;
                return AccountOffersV2ScreenKt.fanaticsLogoRestart(changedFlags, composer, changedValue);
            }
            case 7: {
                int changedValue = changed;
                return WalletCardKt.invokeWalletCashBalanceCardSkeleton(changedFlags, composer, changedValue);
            }
            case 8: {
                int changedValue = changed;
                return ChooseYourOwnOfferScreen_androidKt.invokeSingleSectionPreview(changedFlags, composer, changedValue);
            }
            case 9: {
                int changedValue = changed;
                return ChooseYourOwnOfferScreen_androidKt.invokeMultipleSectionsPreview(changedFlags, composer, changedValue);
            }
            case 10: {
                int changedValue = changed;
                return ChooseYourOwnOfferSectionComponent_androidKt.invokeSectionComponentSelectedPreview(changedFlags, composer, changedValue);
            }
            case 11: {
                int changedValue = changed;
                return CommonPromoComponent_androidKt.invokeSingleCommonPromoWithRadioButtonPreview(changedFlags, composer, changedValue);
            }
            case 12: {
                int changedValue = changed;
                return CommonPromoComponent_androidKt.invokeMultipleCommonPromoPreview(changedFlags, composer, changedValue);
            }
            case 13: {
                int changedValue = changed;
                return CommonPromoComponent_androidKt.invokeSingleCommonPromoWithoutRadioButtonPreview(changedFlags, composer, changedValue);
            }
            case 14: {
                int changedValue = changed;
                return VoucherCodeComponent_androidKt.recomposeVoucherCodeComponentPreview(changedFlags, composer, changedValue);
            }
            case 15: {
                int changedValue = changed;
                return IconToggleButtonComponent_androidKt.uncheckedPreview(changedFlags, composer, changedValue);
            }
            case 16: {
                int changedValue = changed;
                return IconToggleButtonComponent_androidKt.checkedPreview(changedFlags, composer, changedValue);
            }
            case 17: {
                int changedValue = changed;
                return FanaticsLogoComponentsKt.renderPrimaryLogoComponent(changedFlags, composer, changedValue);
            }
            case 18: {
                int changedValue = changed;
                return FanaticsLogoComponentsKt.renderSecondaryLogoComponent(changedFlags, composer, changedValue);
            }
            case 19: {
                int changedValue = changed;
                return CardsErrorScreenKt.invokeDefaultErrorScreen(changedFlags, composer, changedValue);
            }
            case 20: {
                int changedValue = changed;
                return CommonViewStateScreenKt.updateDefaultLoading(changedFlags, composer, changedValue);
            }
            case 21: {
                int changedValue = changed;
                return CommonViewStateScreenKt.updateDefaultEmpty(changedFlags, composer, changedValue);
            }
            case 22: {
                int changedValue = changed;
                return MarketPageDisplayWidgetKt.marketPagerWidgetLoadingScreenUnit(changedFlags, composer, changedValue);
            }
            case 23: {
                // From kind 23 on, the incoming integer is read and discarded. The flags passed on
                // come from changedFlags with bit 0 forced on, so 0 becomes 1 and 4 becomes 5, run
                // through d.f0.
                changed.intValue();
                O.j(composer, androidx.compose.runtime.d.f0(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                changed.intValue();
                com.welbezo.sportsbook.android.betslip.lightning.LightningBetslipScreensKt.underReviewMessage(composer, androidx.compose.runtime.d.f0(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                changed.intValue();
                org.altbeacon.beacon.service.i.d(composer, androidx.compose.runtime.d.f0(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                changed.intValue();
                // Same flag derivation as kind 23; only the called composable changes across kinds
                // 23 to 28 and the default.
                BetslipComposables.SectionTitle(composer, androidx.compose.runtime.d.f0(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                changed.intValue();
                BottomNavComposables.MarketAccessPromptHost(composer, androidx.compose.runtime.d.f0(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                changed.intValue();
                com.welbezo.sportsbook.android.bottomnav.screens.accountv2.FanCashComponents.FanCashLoading(composer, androidx.compose.runtime.d.f0(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Handles kind 29 and any value not matched above. Kind is never range-checked, so an
            // unexpected kind lands here.
            default: {
                changed.intValue();
                com.welbezo.sportsbook.android.bottomnav.screens.accountv2.MyReferralsComponents.MyReferralsLoading(composer, androidx.compose.runtime.d.f0(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
