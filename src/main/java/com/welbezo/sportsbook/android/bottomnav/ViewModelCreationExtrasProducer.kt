/*
 * Produces CreationExtras from the given producer when one exists; otherwise it falls back to the
 * activity's default view model creation extras.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
