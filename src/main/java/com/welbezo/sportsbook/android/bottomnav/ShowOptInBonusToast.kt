package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.viewmodels.OptInBonusViewModel
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel
import com.welbezo.sportsbook.core.ui.toaster.Toaster
import com.welbezo.sportsbook.core.ui.toaster.ToastPresenter

/**
 * Show a Toast message for opting in to a bonus.
 */
suspend fun showOptInBonusToast(
            offerId: String,
            offerCode: String,
            optInBonusViewModel: OptInBonusViewModel,
            promotionViewModel: PromotionViewModel,
            toaster: Toaster
    ) {
    // Suspends until the fetch completes, so any toast appears only afterwards. toaster must be a
    // ToastPresenter, or the cast below throws ClassCastException.
    val message = optInBonusViewModel.fetchOptInBonus(offerId, offerCode)
    // Nothing is shown when no message comes back
    if (message != null) {
        (toaster as ToastPresenter).showToast(message)
    }
}
