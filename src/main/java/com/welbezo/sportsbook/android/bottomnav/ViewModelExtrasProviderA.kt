/*
 * Calls the caller's extras producer on every call when one is given. Otherwise it uses the
 * activity's default creation extras.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private fun viewModelExtrasProviderA(
    extrasProducer: (() -> CreationExtras)?,
    activity: ComponentActivity,
): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
