/*
 * Builds a PreferenceFlowFilter over the LimitsStoreFile data store for LimitsStoreFile.storeKey
 * and keeps it in store. It reads the Context through the composer passed to the constructor.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import android.content.Context;

import androidx.compose.runtime.E1;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.welbezo.sportsbook.android.utils.data.store.PreferenceFlowFilter;

public final class LimitsStoreHolder {
    public final PreferenceFlowFilter store;

    public LimitsStoreHolder(androidx.compose.runtime.o composer) {
        E1 localContext = AndroidCompositionLocals_androidKt.b;
        // The composer must be an androidx.compose.runtime.s, or this cast throws
        // ClassCastException.
        Context context = (Context) ((androidx.compose.runtime.s) composer).m(localContext);
        androidx.datastore.core.k dataStore =
                (androidx.datastore.core.k) LimitsStoreFile.dataStoreDelegate.d(context, LimitsStoreFile.storeProperties[0]);
        this.store = androidx.camera.core.d.x(dataStore, LimitsStoreFile.storeKey, false);
        androidx.camera.core.d.x(dataStore, LimitsStoreFile.unusedKey, false);
    }
}
