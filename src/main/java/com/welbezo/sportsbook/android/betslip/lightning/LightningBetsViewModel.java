package com.welbezo.sportsbook.android.betslip.lightning;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.h0;
import androidx.lifecycle.r0;

import com.welbezo.shared.blitz.LightningBetsLayout;

/**
 * Holds the Lightning bets UI state as snapshot states. All start at false except selectedAction,
 * which starts at null.
 */
public final class LightningBetsViewModel extends r0 {
    public final ParcelableSnapshotMutableState isOpen;
    public final ParcelableSnapshotMutableState selectedAction;
    public final ParcelableSnapshotMutableState isLoading;
    public final ParcelableSnapshotMutableState isEnabled;
    public final ParcelableSnapshotMutableState hasError;

    public LightningBetsViewModel() {
        Boolean falseValue = Boolean.FALSE;
        // All five states share this one policy object.
        h0 policy = h0.f;
        isOpen = androidx.compose.runtime.d.R(falseValue, policy);
        // A null start value means no action is selected until one is set.
        selectedAction = androidx.compose.runtime.d.R(null, policy);
        isLoading = androidx.compose.runtime.d.R(falseValue, policy);
        isEnabled = androidx.compose.runtime.d.R(falseValue, policy);
        hasError = androidx.compose.runtime.d.R(falseValue, policy);
        // The layout state is created here but not kept.
        androidx.compose.runtime.d.S(new LightningBetsLayout(0, 0, 253, 310));
    }
}
