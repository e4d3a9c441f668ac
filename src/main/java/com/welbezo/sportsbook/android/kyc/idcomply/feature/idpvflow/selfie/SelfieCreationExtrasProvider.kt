/*
 * Provides CreationExtras for the selfie view model. It uses the explicit producer's result if one
 * is given, else the owner's default extras, else CreationExtras.Empty for owners without a
 * default factory.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SelfieCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // SelfieFragment passes null as the producer, so this always falls through to the owner
        // there.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
