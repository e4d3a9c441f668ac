/*
 * Returns the activity's ViewModelStore on each call, so view models it creates live in that
 * activity's store.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        thisViewModels.viewModelStore
}
