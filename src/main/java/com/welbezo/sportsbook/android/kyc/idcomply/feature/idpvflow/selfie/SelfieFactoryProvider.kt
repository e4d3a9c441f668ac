/*
 * Chooses the factory for the selfie view model, preferring the lazily resolved owner's default
 * factory and falling back to the fragment's own.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SelfieFactoryProvider(
    private val viewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the shared owner lazy if nothing has done so yet.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: viewModels.defaultViewModelProviderFactory
    }
}
