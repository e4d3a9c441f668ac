/*
 * Invokable that shows the localized SMS retrieval error as a toast, casting the supplied Toaster
 * to ToastPresenter to reach showToast.
 */
package com.welbezo.sportsbook.android.auth.screens

import android.content.Context
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.core.ui.toaster.Toaster
import com.welbezo.sportsbook.core.ui.toaster.ToastPresenter

private class SmsErrorToast(
    private val toaster: Toaster,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        (toaster as ToastPresenter).showToast(context.getString(R.string.sms_retrieval_error))
    }

}
