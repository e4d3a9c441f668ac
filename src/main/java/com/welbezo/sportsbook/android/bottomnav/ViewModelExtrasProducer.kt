/*
 * Returns a producer that uses the given extras producer when one is supplied and otherwise the
 * activity's default creation extras, checked on each call.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal fun viewModelExtrasProducer(
    extrasProducer: (() -> CreationExtras)?,
    activity: ComponentActivity,
): () -> CreationExtras =
    { extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras }
