package com.welbezo.sportsbook.android.kyc.ui.review

import com.welbezo.shared.kyc.KYCInteractor
import com.welbezo.shared.kyc.handler.KYCInputAction

/**
 * Function object that forwards every input action unchanged to interactor.itemSelected.
 */
internal class ItemSelectedHandler(private val interactor: KYCInteractor): (KYCInputAction) -> Unit {
  override fun invoke(p1: KYCInputAction) {
    interactor.itemSelected(p1)
  }
}
