/*
 * Returns a producer that reads the activity's ViewModelStore on each call, not at creation.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal fun viewModelStoreProducer2(activity: ComponentActivity): () -> ViewModelStore {
    return { activity.viewModelStore }
}
