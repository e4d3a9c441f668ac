/*
 * Each call returns the activity's ViewModelStore, read from the activity when invoked.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.result

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
