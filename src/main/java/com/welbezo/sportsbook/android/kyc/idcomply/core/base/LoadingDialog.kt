/*
 * Dialog fragment that shows the loading layout in a title-less, full-screen window with a
 * transparent background and a light dim behind it.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.core.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.welbezo.sportsbook.android.R

class LoadingDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature has to be removed before the dialog gets its content, so it is done
        // here on the newly built dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView =
            inflater.inflate(R.layout.dialog_loading_layout, container, false)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // MATCH_PARENT makes the transparent overlay cover the whole screen, and the 0.2 dim
            // keeps what lies behind it visible.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            isCancelable = isCancelable
            it.setDimAmount(0.2f)
            // A transparent background drops the default dialog frame, so only the inflated layout
            // shows.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
