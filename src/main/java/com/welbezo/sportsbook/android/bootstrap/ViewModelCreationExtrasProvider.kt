package com.welbezo.sportsbook.android.bootstrap

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Supplies CreationExtras for creating a view model. It uses the producer's result when a producer
 * is given and it returns non-null, and otherwise falls back to the activity's default creation
 * extras.
 */
internal class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisViewModels: ComponentActivity,
) : Lambda<CreationExtras>(
    arity = 0,
), () -> CreationExtras {

    override operator fun invoke() =

        extrasProducer?.invoke()
            ?: thisViewModels.defaultViewModelCreationExtras
}
