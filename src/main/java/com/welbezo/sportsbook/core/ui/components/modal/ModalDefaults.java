package com.welbezo.sportsbook.core.ui.components.modal;

import androidx.compose.runtime.F;
import androidx.compose.runtime.h0;

import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.DrawableResourceProvider;

public abstract class ModalDefaults {
    /**
     * Created once when the class loads, and every reader shares this instance.
     */
    public static final F modalLocal = new F(h0.f, new DrawableResourceProvider(6));
}
