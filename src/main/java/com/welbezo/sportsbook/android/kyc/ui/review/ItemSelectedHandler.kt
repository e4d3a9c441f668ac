package com.welbezo.sportsbook.android.kyc.ui.review

import com.welbezo.shared.kyc.KYCInteractor
import com.welbezo.shared.kyc.KYCUnifiedInteractor
import com.welbezo.shared.kyc.handler.HyperLinkDestination
import com.welbezo.shared.kyc.handler.KYCInputAction
import com.welbezo.shared.kyc.handler.KYCUnifiedInputAction

/**
 * Function object that forwards every input action unchanged to interactor.itemSelected.
 */
internal class ItemSelectedHandler(private val interactor: KYCInteractor): (KYCInputAction) -> Unit {
  override fun invoke(p1: KYCInputAction) {
    interactor.itemSelected(p1)
  }
}

/**
 * The unified-flow twin of [ItemSelectedHandler] (it stood under the same name in a piece of this file).
 * Forwards a selection to the interactor; [kind] 0 wraps a hyperlink destination,
 * any other value passes the input action through unchanged.
 */
class UnifiedItemSelectedHandler(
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
