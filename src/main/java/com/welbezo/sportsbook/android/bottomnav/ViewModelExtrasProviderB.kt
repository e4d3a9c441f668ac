/*
 * A non-null producer takes priority, and its result is never merged with the activity defaults.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private fun viewModelExtrasProviderB(
    extrasProducer: (() -> CreationExtras)?,
    activity: ComponentActivity,
): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
