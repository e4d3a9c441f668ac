package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** The failure of a capture step: its message in a dialog that the user closes to try again. */
internal object FailureDialog {
    fun launch(fragment: Fragment, message: String) {
        val context = fragment.context ?: return
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
