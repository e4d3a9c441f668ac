/*
 * Draws one of two top-bar contents, chosen by the constructor used. The constructor taking a
 * ToolbarViewData sets variant 1 and draws CasinoTopBar. The one taking a BetslipCardsViewModel
 * sets variant 0 and draws the betslip card preview only when showBadge is set. The Object fields
 * are reused by position, so their names fit only one variant. Both branches skip drawing and call
 * Q() when the changed flags' low two bits equal 2 and D() returns true.
 */
package com.welbezo.sportsbook.android.bottomnav;

import com.welbezo.android.betslip.viewmodel.BetslipCardsViewModel;
import com.welbezo.shared.toolbar.ToolbarViewData;
import com.welbezo.sportsbook.android.casino.ui.ScopeLaunchAction;
import com.welbezo.sportsbook.android.casino.ui.components.CasinoTopBarKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements Function2 {
    public final int variant;
    public final Object toolbarData;
    /**
     * Holds a ScopeLaunchAction in variant 1 and the content value in variant 0.
     */
    public final kotlin.g viewData;
    public final boolean showBadge;
    /**
     * Holds the click callback in variant 1 and the D1 height state in variant 0.
     */
    public final Object onClick;

    public ToolbarContent(ToolbarViewData toolbarViewData, ScopeLaunchAction scopeLaunchAction, boolean showBadge, Function0 onClick) {
        this.variant = 1;
        this.toolbarData = toolbarViewData;
        this.viewData = scopeLaunchAction;
        this.showBadge = showBadge;
        this.onClick = onClick;
    }

    public ToolbarContent(boolean showBadge, BetslipCardsViewModel betslipCardsViewModel, androidx.compose.runtime.internal.i content, androidx.compose.runtime.D1 heightState) {
        this.variant = 0;
        this.showBadge = showBadge;
        this.toolbarData = betslipCardsViewModel;
        this.viewData = content;
        this.onClick = heightState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Function0 onClickAction;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changed).intValue();
                
                        // Drawing is skipped only if both parts hold. For flags 6, 6 & 3 is 2, so
                        // D() decides. For flags 7, 7 & 3 is 3, so the branch always draws.
                        if (!((changedFlags & 3) == 2) || !((ComposerImpl) composer).D()) {
                    if (this.showBadge) {
                        // The height is the a field of the state's value. When showBadge is false,
                        // nothing is drawn and the state is never read.
                        float height = ((androidx.compose.ui.unit.e) ((androidx.compose.runtime.D1) this.onClick).getValue()).a;
                        BottomNavUi.PreviewBetslipCards((BetslipCardsViewModel) this.toolbarData, (androidx.compose.runtime.internal.i) this.viewData, height, composer, 8);
                    }
                } else {
                    ((ComposerImpl) composer).Q();
                }
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = ((Number) changed).intValue();
                
                        if (!((changedFlags2 & 3) == 2) || !((ComposerImpl) composer2).D()) {
                    androidx.compose.ui.s modifier = androidx.compose.foundation.layout.b.B(androidx.compose.ui.p.a);
                    ToolbarViewData toolbarViewData = (ToolbarViewData) this.toolbarData;
                    // A null toolbarData counts as no notifications instead of throwing.
                    boolean hasNotifications = toolbarViewData != null ? toolbarViewData.getHasNotifications() : false;
                    boolean showBadge = this.showBadge;
                    onClickAction = (Function0) this.onClick;
                    ToolbarViewData toolbarViewData2 = (ToolbarViewData) this.toolbarData;
                    // toolbarData is passed whole as well as through its notification flag. The
                    // trailing 0 and 96 are flag words.
                    CasinoTopBarKt.CasinoTopBar(modifier, (ScopeLaunchAction) this.viewData, hasNotifications, showBadge, onClickAction, null, null, toolbarViewData2, composer2, 0, 96);
                    // This break leaves the switch straight after drawing. The break after the
                    // else covers the skip path.
                    break;
                } else {
                    ((ComposerImpl) composer2).Q();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
