/*
 * Forwards each call to ownerProducer; SelfieFragment wraps it in a lazy so it runs once.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie

import androidx.lifecycle.ViewModelStoreOwner

class SelfieStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
