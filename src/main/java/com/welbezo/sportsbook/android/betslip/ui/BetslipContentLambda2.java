/*
 * Stores every argument of one BetslipComposables.BetslipScreen call and repeats that call
 * whenever it is invoked with two arguments. The first argument is cast to
 * androidx.compose.runtime.o and passed in that parameter's position. The second must be a
 * non-null Integer, though its value is never read. The three int fields go through
 * androidx.compose.runtime.d.f0 just before the call, with the lowest bit of changed forced on
 * first, and invoke then returns Unit.INSTANCE.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import com.welbezo.shared.betslip.BetslipViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetslipContentLambda2 implements Function2 {
    public final BetslipViewData betslipData;
    public final boolean expanded;
    public final androidx.compose.foundation.lazy.N lazyState;
    public final androidx.navigation.L navController;
    public final boolean showBanner;
    public final Function1 onBetClick;
    public final Function1 onLegClick;
    public final Function0 onSubmit;
    public final Function1 onQuickBetChange;
    public final Function0 onClearAll;
    public final Function1 onRemoveOffer;
    public final Function2 bottomContent;
    public final Function1 onSelect;
    public final Function1 onNavigate;
    public final Function1 onToggle;
    public final Function0 onOpenFanCash;
    public final Function1 onDismiss;
    public final Function1 onRefresh;
    public final Function0 onRetry;
    public final androidx.compose.material.E0 snackbarState;
    public final Function1 onOpenSettings;
    public final Function1 onCancel;
    public final Function0 onConfirm;
    public final Function1 onSectionChange;
    /**
     * These three ints feed only the last three BetslipScreen arguments, after d.f0; none of them
     * is read anywhere else.
     */
    public final int changed;
    public final int defaultFlags;
    public final int extraChanged;

    /**
     * Arguments are stored field by field in the order received, and invoke passes the fields back
     * in that same order, so a parameter added to BetslipScreen needs a matching field,
     * constructor parameter and call position.
     */
    public BetslipContentLambda2(BetslipViewData betslipData, boolean z, androidx.compose.foundation.lazy.N lazyState, androidx.navigation.L l, boolean z2, Function1 function1, Function1 function12, Function0 function0, Function1 function13, Function0 function02, Function1 function14, Function2 function2, Function1 function15, Function1 function16, Function1 function17, Function0 function03, Function1 function18, Function1 function19, Function0 function04, androidx.compose.material.E0 e0, Function1 function110, Function1 function111, Function0 function05, Function1 function112, int i, int i2, int i3) {
        this.betslipData = betslipData;
        this.expanded = z;
        this.lazyState = lazyState;
        this.navController = l;
        this.showBanner = z2;
        this.onBetClick = function1;
        this.onLegClick = function12;
        this.onSubmit = function0;
        this.onQuickBetChange = function13;
        this.onClearAll = function02;
        this.onRemoveOffer = function14;
        this.bottomContent = function2;
        this.onSelect = function15;
        this.onNavigate = function16;
        this.onToggle = function17;
        this.onOpenFanCash = function03;
        this.onDismiss = function18;
        this.onRefresh = function19;
        this.onRetry = function04;
        this.snackbarState = e0;
        this.onOpenSettings = function110;
        this.onCancel = function111;
        this.onConfirm = function05;
        this.onSectionChange = function112;
        this.changed = i;
        this.defaultFlags = i2;
        this.extraChanged = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // OR with 1 sets the lowest bit, so a stored 4 becomes 5 while a stored 5 stays 5.
        int f0 = androidx.compose.runtime.d.f0(this.changed | 1);
        // Unlike changed, defaultFlags and extraChanged get no bit set before d.f0.
        int f02 = androidx.compose.runtime.d.f0(this.defaultFlags);
        int f03 = androidx.compose.runtime.d.f0(this.extraChanged);
        BetslipComposables.BetslipScreen(this.betslipData, this.expanded, this.lazyState, this.navController, this.showBanner, this.onBetClick, this.onLegClick, this.onSubmit, this.onQuickBetChange, this.onClearAll, this.onRemoveOffer, this.bottomContent, this.onSelect, this.onNavigate, this.onToggle, this.onOpenFanCash, this.onDismiss, this.onRefresh, this.onRetry, this.snackbarState, this.onOpenSettings, this.onCancel, this.onConfirm, this.onSectionChange, (androidx.compose.runtime.o) obj, f0, f02, f03);
        return Unit.INSTANCE;
    }
}
