package com.welbezo.sportsbook.android.kyc.idcomply.feature.result

import androidx.activity.v
import androidx.lifecycle.y0

/**
 * Reads the activity's store on each call, not at construction.
 */
class ViewModelStoreProvider(private val activity: v) : Function0<y0> {
    override fun invoke(): y0 = activity.viewModelStore
}
