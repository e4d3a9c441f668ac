package com.welbezo.sportsbook.android.bottomnav.screens.limits

import android.content.Context
import com.welbezo.sportsbook.android.utils.data.store.createPreferenceFlow
import kotlinx.coroutines.flow.Flow

/**
 * The limits debug settings of the LimitsSettings store: [store] is the "show debug banners" flag
 * (false until set). Built from the composition's Context (LimitsStoreProvider passes
 * LocalContext.current).
 */
class LimitsStoreHolder(context: Context) {
    @JvmField
    val store: Flow<Boolean>

    init {
        val dataStore = context.limitsSettings
        this.store = dataStore.createPreferenceFlow(showDebugBannersKey, false)
        dataStore.createPreferenceFlow(fakeTimeoutFailKey, false)
    }
}
