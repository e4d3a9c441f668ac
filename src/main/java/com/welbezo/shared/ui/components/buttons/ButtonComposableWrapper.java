/*
 * Packs a modifier, an enabled flag, a click callback and an int of flags into one Function2, so
 * that a Composer can call a button composable again with the same arguments. invoke takes a
 * Composer and a boxed Integer and switches on kind: 0 draws a toggle view, 1 and 2 the wheel-spin
 * dialog back and close buttons, 3 and 4 the scoreboard and quick-settings buttons, and any other
 * kind the parlay detail toggle. Only kind 0 forwards the caller's int; the rest pass the stored
 * flags instead.
 */
package com.welbezo.shared.ui.components.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d;
import androidx.compose.ui.Modifier;

import com.welbezo.domain.betslipv2.repo.BetslipComposeHelpers;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinDialogComponents;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposableWrapper implements Function2 {
    // Selects which composable invoke() restarts.
    public final int kind;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int flags;

    /**
     * Fixes kind at 3, so invoke always draws WheelSpinUiKt.ScoreboardButton.
     */
    public ButtonComposableWrapper(Modifier modifier, Function0 onClick, boolean enabled, int flags) {
        this.kind = 3;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.flags = flags;
    }

    /**
     * The only constructor that takes kind from the caller; a value outside 0 to 4, such as 7,
     * falls to the default branch and draws ParlayDetailToggleButton.
     */
    public ButtonComposableWrapper(Modifier modifier, boolean enabled, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * Fixes kind at 5, which no case names, so invoke takes the default branch and draws
     * ParlayDetailToggleButton.
     */
    public ButtonComposableWrapper(boolean enabled, Modifier modifier, Function0 onClick, int flags) {
        this.kind = 5;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Unlike the other branches, the caller's int goes through unchanged as the last
                // argument, and the stored flags travel separately.
                return ToggleViewKt.renderToggleView(this.modifier, this.enabled, this.onClick, this.flags, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = this.flags;
                // The stored flags get their lowest bit set before d.f0 builds the last argument;
                // flags of 4 become d.f0(5).
                WheelSpinDialogComponents.BackButton(this.modifier, this.enabled, this.onClick, composer, d.f0(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = this.flags;
                WheelSpinDialogComponents.CloseButton(this.modifier, this.enabled, this.onClick, composer, d.f0(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = this.flags;
                WheelSpinUiKt.ScoreboardButton(this.modifier, this.enabled, this.onClick, composer, d.f0(flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = this.flags;
                WheelSpinUiKt.QuickSettingsButton(this.modifier, this.enabled, this.onClick, composer, d.f0(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = this.flags;
                BetslipComposeHelpers.ParlayDetailToggleButton(this.modifier, this.enabled, this.onClick, composer, d.f0(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
