/*
 * Suspend callback that writes each promotion DataState it receives to the Timber debug log.
 */
package com.welbezo.sportsbook.android.viewmodels

import com.welbezo.sportsbook.shared.models.DataState
import timber.log.Timber

internal val promotionDataStateLogger: suspend (DataState) -> Unit = { dataState ->
    Timber.d("promotion information dataState: $dataState")
}
