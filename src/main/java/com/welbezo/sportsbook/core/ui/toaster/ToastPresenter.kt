/*
 * Implements Toaster by showing each message as a short Android toast on the supplied context.
 */
package com.welbezo.sportsbook.core.ui.toaster

import android.content.Context
import android.widget.Toast

class ToastPresenter(private val context: Context) : Toaster {
    override fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
