/*
 * Returns the activity's own ViewModelStore, so ViewModels are scoped to that activity.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private fun viewModelStoreProvider2(activity: ComponentActivity): ViewModelStore = activity.viewModelStore
