/*
 * Composable lambda that calls one of sixteen functions, always passing the captured modifier and
 * text first, then the composer and a derived changed value. The $id set at construction picks the
 * target: 0 through 14 each have their own case, and every other value reaches the default branch,
 * which calls magnessdk.filesystem.a.u. Each branch derives the changed value the same way, from
 * the captured $changed. It does not use the changedArg given to invoke, which is never read.
 */
package com.welbezo.sportsbook.android.auth;

import com.welbezo.sportsbook.android.bottomnav.screens.account.AccountLimitComposablesKt;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.PrizeTableComponents;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinComponents;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinDialogComponents;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinGuideContents;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinUiKt;
import com.welbezo.sportsbook.android.signUpBonus.ui.SignUpBonusComponents;
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionHistoryComposables2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSwitchLambda implements Function2 {
    /**
     * Read only by the switch in invoke; ids outside 0 to 14, negatives included, all land in
     * default.
     */
    public final int $id;
    public final androidx.compose.ui.s $modifier;
    public final String $text;
    /**
     * Captured flag value; each branch ORs in 1 before passing it through d.f0, so a captured 4
     * becomes 5 and a captured 5 stays 5.
     */
    public final int $changed;

    // Each id forwards the captured modifier and text to a different composable.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
        // Adding a target means a new case label and constructing the lambda with that id; an id
        // left out of the cases falls to default rather than failing.
        switch ($id) {
            case 0: {
                int changed = androidx.compose.runtime.d.f0($changed | 1);
                androidx.camera.core.impl.utils.r.f($modifier, $text, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = androidx.compose.runtime.d.f0($changed | 1);
                com.datadog.android.okhttp.k.a($modifier, $text, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = androidx.compose.runtime.d.f0($changed | 1);
                AccountLimitComposablesKt.AccountLimitText($modifier, $text, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = androidx.compose.runtime.d.f0($changed | 1);
                PrizeTableComponents.PrizeTableText($modifier, $text, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = androidx.compose.runtime.d.f0($changed | 1);
                WheelSpinComponents.WheelSpinText($modifier, $text, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                int changed = androidx.compose.runtime.d.f0($changed | 1);
                WheelSpinDialogComponents.DialogText($modifier, $text, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                int changed = androidx.compose.runtime.d.f0($changed | 1);
                WheelSpinGuideContents.GuideText($modifier, $text, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                int changed = androidx.compose.runtime.d.f0($changed | 1);
                WheelSpinUiKt.WheelSpinLabel($modifier, $text, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                int changed = androidx.compose.runtime.d.f0($changed | 1);
                SignUpBonusComponents.SignUpBonusText($modifier, $text, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                int changed = androidx.compose.runtime.d.f0($changed | 1);
                // Cases 9, 10 and 11 call three different methods, v, u and r, on the same class
                // a, so these ids are not interchangeable.
                androidx.versionedparcelable.a.v($modifier, $text, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                int changed = androidx.compose.runtime.d.f0($changed | 1);
                androidx.versionedparcelable.a.u($modifier, $text, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                int changed = androidx.compose.runtime.d.f0($changed | 1);
                androidx.versionedparcelable.a.r($modifier, $text, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                int changed = androidx.compose.runtime.d.f0($changed | 1);
                TransactionHistoryComposables2.TransactionHistoryText($modifier, $text, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                int changed = androidx.compose.runtime.d.f0($changed | 1);
                // Cases 13, 14 and default likewise call t, w and u on magnessdk.filesystem.a, a
                // different class from the a used in cases 9 to 11.
                lib.android.paypal.com.magnessdk.filesystem.a.t($modifier, $text, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                int changed = androidx.compose.runtime.d.f0($changed | 1);
                lib.android.paypal.com.magnessdk.filesystem.a.w($modifier, $text, composer, changed);
                return Unit.INSTANCE;
            }
            // An $id of 15 or above ends up here too, so this branch serves as the sixteenth
            // target.
            default: {
                int changed = androidx.compose.runtime.d.f0($changed | 1);
                lib.android.paypal.com.magnessdk.filesystem.a.u($modifier, $text, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the four fields; the branch taken later depends only on $id.
     */
    public ComposeSwitchLambda(androidx.compose.ui.s $modifier, String $text, int $changed, int $id) {
        this.$id = $id;
        this.$modifier = $modifier;
        this.$text = $text;
        this.$changed = $changed;
    }

    /**
     * Holds the same four fields as the other constructor, with text and modifier swapped in the
     * parameter list, so either argument order gives the same behaviour.
     */
    public ComposeSwitchLambda(String $text, androidx.compose.ui.s $modifier, int $changed, int $id) {
        this.$id = $id;
        this.$text = $text;
        this.$modifier = $modifier;
        this.$changed = $changed;
    }

}
