/*
 * Exposes an activity's ViewModelStore as a no-argument function, reading the store from the
 * activity on every call.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val viewModelOwner: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = viewModelOwner.viewModelStore
}
