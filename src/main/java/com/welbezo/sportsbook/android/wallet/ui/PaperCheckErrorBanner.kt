package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponentKt
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData

/**
 * Shows the paper-check error banner when one is present. The trailing call on the last line runs
 * in every case.
 */
class PaperCheckErrorBanner(
    val paperCheck: WithdrawalScreenData.PaperCheckViewData,
) : Function3<androidx.compose.animation.U, androidx.compose.runtime.o, Int, Unit> {
    override fun invoke(
        receiver: androidx.compose.animation.U,
        composer: androidx.compose.runtime.o,
        changed: Int,
    ) {
        val errorBanner = paperCheck.errorBanner

        val composerImpl = composer as androidx.compose.runtime.s
        composerImpl.W(876677540)

        // A null errorBanner draws nothing. The W/r(false) pair around this block still runs, so
        // both paths stay balanced.
        if (errorBanner != null) {
            CommonNotificationBoxComponentKt.CommonNotificationBoxComponent_3f6hBDE(
                errorBanner,
                null,
                null,
                null,
                0L,
                null,
                null,
                composerImpl,
                0,
                126,
            )
        }

        composerImpl.r(false)

        okhttp3.internal.platform.d.m(12, composerImpl, 6)
    }
}
