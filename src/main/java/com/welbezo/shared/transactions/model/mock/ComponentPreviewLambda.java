/*
 * Routes one argument to one of thirty static handlers, chosen by an index fixed at construction,
 * so one Function1 type can stand for many one-argument callbacks. invoke casts the argument to
 * the type that handler expects and returns the handler's result unchanged. A given instance
 * always takes the same branch, because the index is final and set only in the constructor.
 */
package com.welbezo.shared.transactions.model.mock;

import androidx.compose.animation.core.Y;
import androidx.compose.ui.graphics.vector.f;
import androidx.compose.ui.semantics.O;

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput;
import com.welbezo.shared.commonui.components.ActionInput;
import com.welbezo.shared.ui.AccountDetailsV2FanCashKt;
import com.welbezo.shared.ui.AccountDetailsV2ReferralsKt;
import com.welbezo.shared.ui.AccountDetailsV2RewardsKt;
import com.welbezo.shared.ui.components.animations.AnimationUtilsKt;
import com.welbezo.shared.ui.components.animations.AnimationsKt;
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheetKt;
import com.welbezo.shared.ui.components.bottomsheets.LoyaltyTierIntroBottomSheetKt;
import com.welbezo.shared.ui.components.bottomsheets.LoyaltyTierPromotionBottomSheetKt;
import com.welbezo.shared.ui.components.bottomsheets.W2GBottomSheetContentKt;
import com.welbezo.shared.ui.components.icons.IconViewKt;
import com.welbezo.shared.ui.components.miscellaneous.CheckboxIcon;
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicatorsKt;
import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponentKt;
import com.welbezo.shared.ui.components.modal.CommonModalComponentKt;
import com.welbezo.shared.ui.components.text.LinkClick;
import com.welbezo.templates.domain.SubgroupBuilder;

import kotlin.jvm.functions.Function1;

public final class ComponentPreviewLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 pick a named case, and every other value,
     * negative ones included, lands in the default branch.
     */
    public final /* synthetic */ int caseIndex;

    /**
     * No range check happens here: an index such as 40 is stored as given and later routed to the
     * default branch.
     */
    public /* synthetic */ ComponentPreviewLambda(int i) {
        caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj before the call, so an argument of the wrong type for the stored
        // index fails with ClassCastException at the cast. A null obj passes every cast and
        // reaches the handler as null.
        switch (caseIndex) {
            // Indexes 0 to 3 all expect a SubgroupBuilder and differ only in which builder method
            // of the sandbox provider receives it.
            case 0 -> {
                return TransactionsTemplateSandboxProvider.buildFirstSubgroup((SubgroupBuilder) obj);
            }
            case 1 -> {
                return TransactionsTemplateSandboxProvider.buildSecondSubgroup((SubgroupBuilder) obj);
            }
            case 2 -> {
                return TransactionsTemplateSandboxProvider.buildThirdSubgroup(
                        (SubgroupBuilder) obj
                );
            }
            case 3 -> {
                return TransactionsTemplateSandboxProvider.buildFourthSubgroup((SubgroupBuilder) obj);
            }
            // Indexes 4 to 7 share the AccountDetailsV2ClientInput argument type. Index 4 and 5 go
            // to two fan cash handlers, 6 to referrals and 7 to rewards.
            case 4 -> {
                return AccountDetailsV2FanCashKt.onFanCashClientInput((AccountDetailsV2ClientInput) obj);
            }
            case 5 -> {
                return AccountDetailsV2FanCashKt.onFanCashSecondaryClientInput((AccountDetailsV2ClientInput) obj);
            }
            case 6 -> {
                return AccountDetailsV2ReferralsKt.onReferralsClientInput((AccountDetailsV2ClientInput) obj);
            }
            case 7 -> {
                return AccountDetailsV2RewardsKt.onRewardsClientInput((AccountDetailsV2ClientInput) obj);
            }
            // Indexes 8 to 11 take boxed numbers: 8 needs a Float, while 9, 10 and 11 need an
            // Integer.
            case 8 -> {
                return AnimationUtilsKt.transformFloatValue((Float) obj);
            }
            case 9 -> {
                return AnimationsKt.firstIntTransform((Integer) obj);
            }
            case 10 -> {
                return AnimationsKt.secondIntTransform((Integer) obj);
            }
            case 11 -> {
                return AnimationsKt.thirdIntTransform((Integer) obj);
            }
            // Indexes 12 to 18 cast to Object, so these branches accept any argument, including
            // null, without a cast failure.
            case 12 -> {
                return CommonBottomSheetKt.firstSheetCallback((Object) obj);
            }
            case 13 -> {
                return CommonBottomSheetKt.secondSheetCallback((Object) obj);
            }
            case 14 -> {
                return CommonBottomSheetKt.thirdSheetCallback((Object) obj);
            }
            case 15 -> {
                return CommonBottomSheetKt.fourthSheetCallback((Object) obj);
            }
            case 16 -> {
                return LoyaltyTierIntroBottomSheetKt.introSheetCallback((Object) obj);
            }
            case 17 -> {
                return LoyaltyTierPromotionBottomSheetKt.promotionSheetCallback((Object) obj);
            }
            case 18 -> {
                return W2GBottomSheetContentKt.w2gSheetCallback((Object) obj);
            }
            case 19 -> {
                return IconViewKt.onIconAction((ActionInput) obj);
            }
            // Indexes 20 to 24 cast to imported types named by one letter, and the argument must
            // be an instance of that type.
            case 20 -> {
                return CheckboxIcon.buildFirstVector((f) obj);
            }
            case 21 -> {
                return CheckboxIcon.buildSecondVector((f) obj);
            }
            case 22 -> {
                return LoadingIndicatorsKt.configureFirstAnimation((Y) obj);
            }
            case 23 -> {
                return LoadingIndicatorsKt.configureSecondAnimation((Y) obj);
            }
            case 24 -> {
                return SelectionListItemComponentKt.applySemantics((O) obj);
            }
            // Indexes 25 to 29 all go to the modal component: 25, 28 and the default expect a
            // String, 26 a Boolean and 27 a LinkClick.
            case 25 -> {
                return CommonModalComponentKt.onFirstTextValue((String) obj);
            }
            case 26 -> {
                return CommonModalComponentKt.onBooleanValue((Boolean) obj);
            }
            case 27 -> {
                return CommonModalComponentKt.onLinkClick((LinkClick) obj);
            }
            case 28 -> {
                return CommonModalComponentKt.onSecondTextValue((String) obj);
            }
            // Reached for index 29 and for any index outside 0 to 28, for example 30 or -1, all of
            // which call onThirdTextValue after a String cast.
            default -> {
                return CommonModalComponentKt.onThirdTextValue((String) obj);
            }
        }
    }
}
