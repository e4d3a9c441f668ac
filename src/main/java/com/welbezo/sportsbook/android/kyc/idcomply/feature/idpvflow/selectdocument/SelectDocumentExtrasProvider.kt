/*
 * Supplies CreationExtras for creating a view model. An explicit producer's result wins. Otherwise
 * it uses the lazily resolved owner's default extras, or CreationExtras.Empty when the owner has
 * no default factory.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SelectDocumentExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // With a null producer the safe call yields null and this early return is skipped.
        extrasProducer?.invoke()?.let { return it }
        // Reading value resolves the shared owner lazy on first use.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
