/*
 * Hands createViewModelLazy the store of the lazily resolved owner; the first call resolves that
 * owner.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SelfieViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
