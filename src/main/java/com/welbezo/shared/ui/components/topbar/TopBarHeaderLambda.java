/*
 * Replays one of two composable calls, chosen by which constructor built the instance: the first
 * sets kind 0 for a logged-in header row, the second sets kind 1 for a convert button. The three
 * Object fields are shared slots whose types differ between the two kinds. Kind 0 returns its
 * target's result; kind 1 returns Unit.
 */
package com.welbezo.shared.ui.components.topbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.toolbar.LoggedInHeaderViewData;
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashComposables2;
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashLaunchAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarHeaderLambda implements Function2 {
    public final int kind;
    public final boolean isActive;
    public final boolean isVisible;
    public final int changed;
    /**
     * For kind 0 these three hold the Modifier, the click handler and the view data; for kind 1
     * they hold the loading state, the label String and the launch action.
     */
    public final Object target;
    public final Object text;
    public final Object data;

    /**
     * Parameter order differs from slot order: the Modifier goes into target and onClick into
     * text.
     */
    public TopBarHeaderLambda(Modifier modifier, Function0 onClick, boolean isActive, LoggedInHeaderViewData viewData, boolean isVisible, int changed) {
        this.kind = 0;
        this.target = modifier;
        this.text = onClick;
        this.isActive = isActive;
        this.data = viewData;
        this.isVisible = isVisible;
        this.changed = changed;
    }

    /**
     * The booleans land in the same fields as for kind 0 and are forwarded first to the button
     * target.
     */
    public TopBarHeaderLambda(boolean isActive, boolean isVisible, com.airbnb.lottie.a loadingState, String label, ConvertFanCashLaunchAction action, int changed) {
        this.kind = 1;
        this.isActive = isActive;
        this.isVisible = isVisible;
        this.target = loadingState;
        this.text = label;
        this.data = action;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        int kindValue = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        switch (kindValue) {
            case 0: {
                Modifier modifier = (Modifier) this.target;
                Function0 onClick = (Function0) this.text;
                boolean active = this.isActive;
                LoggedInHeaderViewData viewData = (LoggedInHeaderViewData) this.data;
                boolean visible = this.isVisible;
                // The stored changed value is passed unmodified here, ahead of the Composer and
                // the unboxed mask.
                result = LoggedInHeaderKt.recomposeHeaderRow(modifier, onClick, active, viewData, visible, this.changed, composer, changedValue.intValue());
                break;
            }
            default: {
                ConvertFanCashLaunchAction action = (ConvertFanCashLaunchAction) this.data;
                boolean active = this.isActive;
                boolean visible = this.isVisible;
                com.airbnb.lottie.a loadingState = (com.airbnb.lottie.a) this.target;
                String label = (String) this.text;
                // On this path the mask is only null-checked, and its value is discarded.
                changedValue.getClass();
                // Bit 0 of changed is set before it reaches the helper; for example, 8 becomes 9.
                int updatedChanged = androidx.compose.runtime.d.f0(this.changed | 1);
                ConvertFanCashComposables2.ConvertActionButton(active, visible, loadingState, label, action, composer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
