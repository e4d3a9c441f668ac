package com.welbezo.sportsbook.android.bottomnav

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Produces the activity's ViewModelStore for the viewModels() delegate.
 */
class ViewModelStoreSupplier(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * Read on every call, so the activity's current store is returned.
     */
    override fun invoke() : ViewModelStore = activity.viewModelStore

}
