/*
 * Click callback with two modes, fixed by which constructor is used. In mode 0 it records a
 * preview tap in the source state. It then either sets quickBetVisible to false with sheet mode
 * INITIAL, or hands a BottomSheetExpandCoroutine built on the sheet to G.D. In mode 1 it walks the
 * presets list, refreshing each preview by index through the interactor, and then saves the
 * increments once through the settings view model.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew;

import androidx.compose.material.E0;
import androidx.compose.runtime.q0;
import androidx.compose.ui.platform.F2;

import com.welbezo.shared.betslip.BetslipPreviewViewData;
import com.welbezo.shared.betslip.interactor.BetslipInteractor;
import com.welbezo.shared.betslip.model.BetslipViewType;
import com.welbezo.sportsbook.android.betslip.quickbet.QuickBetPreset;
import com.welbezo.sportsbook.android.settings.ui.SettingsComposablesKt;
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class BetslipPreviewAction implements Function0 {

    public final int variant;
    /**
     * Both modes share these six Object fields and store different types in them. invoke casts
     * each field back according to variant, so a field's meaning depends on which constructor ran.
     */
    public final Object quickBetVisible;
    public final Object sheetStateHolder;
    public final Object dataOrBets;
    public final Object scopeOrView;
    public final Object sourceState;
    public final Object settingsState;

    /**
     * Preset constructor, variant 1. bets is the list that gets iterated and saved; presets, the
     * interactor and presetValues go to every updateQuickBetPreview call.
     */
    public BetslipPreviewAction(androidx.compose.runtime.snapshots.y bets, androidx.compose.runtime.snapshots.y presets, BetslipInteractor betslipInteractor, androidx.compose.runtime.snapshots.y presetValues, F2 view, AccountPreferencesViewModel accountPreferencesViewModel) {
        this.variant = 1;
        this.dataOrBets = bets;
        this.quickBetVisible = presets;
        this.sheetStateHolder = betslipInteractor;
        this.sourceState = presetValues;
        this.scopeOrView = view;
        this.settingsState = accountPreferencesViewModel;
    }

    /**
     * Preview constructor, variant 0. sheetModeState is the state that can receive
     * BetslipSheetMode.INITIAL, and sheetState is used only to build the expand coroutine.
     */
    public BetslipPreviewAction(BetslipPreviewViewData betslipPreviewViewData, q0 quickBetVisible, q0 sheetModeState, CoroutineScope coroutineScope, q0 sourceState, E0 sheetState) {
        this.variant = 0;
        this.dataOrBets = betslipPreviewViewData;
        this.quickBetVisible = quickBetVisible;
        this.sheetStateHolder = sheetModeState;
        this.scopeOrView = coroutineScope;
        this.sourceState = sourceState;
        this.settingsState = sheetState;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.runtime.snapshots.y bets;
        int i = this.variant;
        if (i == 0) {
            // The tap is recorded before branching, so both paths report it.
            BetslipInitiatedAnalyticsData2 analyticsData = new BetslipInitiatedAnalyticsData2("betslip_preview", "tap");
            ((q0) this.sourceState).setValue(analyticsData);
            // Only an up transition of QUICKBET takes the state-reset path; any other view type
            // goes to the expand coroutine instead.
            if (((BetslipPreviewViewData) this.dataOrBets).getBetslipTransitionState().getUp() == BetslipViewType.QUICKBET) {
                Boolean boolFalse = Boolean.FALSE;
                ((q0) this.quickBetVisible).setValue(boolFalse);
                BetslipSheetMode initial = BetslipSheetMode.INITIAL;
                ((q0) this.sheetStateHolder).setValue(initial);
            } else {
                E0 sheetState = (E0) this.settingsState;
                BottomSheetExpandCoroutine expand = new BottomSheetExpandCoroutine(sheetState, null);
                CoroutineScope coroutineScope = (CoroutineScope) this.scopeOrView;
                kotlinx.coroutines.G.D(coroutineScope, null, null, expand, 3);
            }
            return Unit.INSTANCE;
        } else {
            bets = (androidx.compose.runtime.snapshots.y) this.dataOrBets;
            Iterator iterator = bets.iterator();
            int index = 0;
            while (true) {
                androidx.compose.runtime.snapshots.F listIterator = (androidx.compose.runtime.snapshots.F) iterator;
                if (listIterator.hasNext()) {
                    Object next = listIterator.next();
                    int nextIndex = index + 1;
                    // index turns negative only after an int overflow past Integer.MAX_VALUE
                    // elements. In that case A.s() runs and, if it returns, throw null raises a
                    // NullPointerException.
                    if (index < 0) {
                        kotlin.collections.A.s();
                        throw null;
                    }
                    // Each element is cast to QuickBetPreset, but only its position is passed on.
                    // With three presets, updateQuickBetPreview runs for 0, 1 and 2.
                    QuickBetPreset preset = (QuickBetPreset) next;
                    androidx.compose.runtime.snapshots.y presets = (androidx.compose.runtime.snapshots.y) this.quickBetVisible;
                    BetslipInteractor betslipInteractor = (BetslipInteractor) this.sheetStateHolder;
                    androidx.compose.runtime.snapshots.y presetValues = (androidx.compose.runtime.snapshots.y) this.sourceState;
                    SettingsComposablesKt.updateQuickBetPreview(index, presets, presetValues, betslipInteractor);
                    index = nextIndex;
                } else {
                    break;
                }
            }
            F2 view = (F2) this.scopeOrView;
            AccountPreferencesViewModel accountPreferencesViewModel = (AccountPreferencesViewModel) this.settingsState;
            // Runs once, after every preset has been refreshed, and also runs for an empty list.
            SettingsComposablesKt.saveQuickBetIncrements(view, accountPreferencesViewModel, bets);
            return Unit.INSTANCE;
        }
    }
}
