package com.welbezo.sportsbook.android.bottomnav

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves [UserLimitsViewModel] through Koin in the scope of the given activity.
 */
@OptIn(KoinInternalApi::class)
class KoinViewModelInitializer(
    private val viewModelOwner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> UserLimitsViewModel {
    override fun invoke(): UserLimitsViewModel {
        // Uses the activity's store, so the view model lives as long as the activity and is shared
        // by every caller that resolves it here.
        val viewModelStore = viewModelOwner.viewModelStore
        // Falls back to the activity's default extras when no producer is given or it yields nothing.
        val extras = extrasProducer?.invoke() ?: viewModelOwner.defaultViewModelCreationExtras
        // Definitions are looked up in the activity's Koin scope. The qualifier and parameters
        // pick among them.
        val scope = viewModelOwner.getKoinScope()
        return resolveViewModel(
            UserLimitsViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters,
        )
    }
}
