package com.welbezo.sportsbook.android.kyc.ui.review

import com.welbezo.shared.kyc.KYCUnifiedInteractor
import com.welbezo.shared.kyc.handler.HyperLinkDestination
import com.welbezo.shared.kyc.handler.KYCUnifiedInputAction

/**
 * Forwards a selection to the interactor; [kind] 0 wraps a hyperlink destination,
 * any other value passes the input action through unchanged.
 */
class ItemSelectedHandler(
    private val interactor: KYCUnifiedInteractor,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The casts are unchecked: a value of the wrong type, or null, throws instead of being
        // forwarded.
        when (kind) {
            0 -> interactor.itemSelected(KYCUnifiedInputAction.HyperLinkClicked(value as HyperLinkDestination))
            1 -> interactor.itemSelected(value as KYCUnifiedInputAction)
            else -> interactor.itemSelected(value as KYCUnifiedInputAction)
        }
    }
}
