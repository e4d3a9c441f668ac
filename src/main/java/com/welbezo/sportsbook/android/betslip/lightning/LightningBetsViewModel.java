/*
 * Holds five Compose snapshot states for the lightning bets overlay. Four are Boolean flags that
 * start false, and the fifth is a selected StreamingBetslipOverlayInitData that starts null.
 * Composables that read these states recompose when a new, unequal value is written.
 */
package com.welbezo.sportsbook.android.betslip.lightning;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.welbezo.shared.blitz.LightningBetsLayout;
import com.welbezo.shared.blitz.StreamingBetslipOverlayInitData;

public final class LightningBetsViewModel extends ViewModel {
    public final MutableState<Boolean> isOpen;
    public final MutableState<StreamingBetslipOverlayInitData> selectedAction;
    public final MutableState<Boolean> isLoading;
    public final MutableState<Boolean> isEnabled;
    public final MutableState<Boolean> hasError;

    public LightningBetsViewModel() {
        Boolean falseValue = Boolean.FALSE;
        // One structural-equality policy is shared by every state, so writing a value equal to the
        // current one is not treated as a change. The raw casts let this Object-typed policy serve
        // both the Boolean states and the init-data state.
        SnapshotMutationPolicy<Object> policy = SnapshotStateKt.structuralEqualityPolicy();
        isOpen = SnapshotStateKt.mutableStateOf(falseValue, (SnapshotMutationPolicy) policy);
        selectedAction = SnapshotStateKt.mutableStateOf(null, (SnapshotMutationPolicy) policy);
        isLoading = SnapshotStateKt.mutableStateOf(falseValue, (SnapshotMutationPolicy) policy);
        isEnabled = SnapshotStateKt.mutableStateOf(falseValue, (SnapshotMutationPolicy) policy);
        hasError = SnapshotStateKt.mutableStateOf(falseValue, (SnapshotMutationPolicy) policy);
        // The layout state is created here but not kept.
        SnapshotStateKt.mutableStateOf(new LightningBetsLayout(0, 0, 253, 310), (SnapshotMutationPolicy) policy);
    }
}
