/*
 * Binds the info bottom sheet's views. inflate builds the sheet layout and passes its root to
 * bind, which casts it to LinearLayout and looks up by id the close and OK buttons, the scrolling
 * description and the texts. A layout without any of them fails at bind time.
 */
package com.velvetec.idcomplysdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.velvetec.idcomplysdk.R

/**
 * View binding of layout/idc_bottom_sheet_dialog_info (the info bottom sheet), written as the plain
 * code the binding generator made, under the name its caller uses.
 */
class InfoBottomSheetBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val btnClose: ImageButton,
    @JvmField val btnOk: Button,
    @JvmField val scrollViewDescription: NestedScrollView,
    @JvmField val tvDescription: TextView,
    @JvmField val tvSubtitle: TextView,
    @JvmField val tvTitle: TextView,
    @JvmField val viewGuideline: View,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): InfoBottomSheetBinding {
            // Inflated without attaching, so the parent only supplies layout params; a null parent
            // is allowed here.
            val root = inflater.inflate(R.layout.idc_bottom_sheet_dialog_info, parent, false)
            // Attaches only when asked and a parent exists; otherwise the caller places the root.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * A root of another type throws ClassCastException, and any missing view throws
         * NullPointerException naming its id.
         */
        @JvmStatic
        fun bind(rootView: View): InfoBottomSheetBinding =
            InfoBottomSheetBinding(
                rootView as LinearLayout,
                rootView.requireView(R.id.btn_close),
                rootView.requireView(R.id.btn_ok),
                rootView.requireView(R.id.scroll_view_description),
                rootView.requireView(R.id.tv_description),
                rootView.requireView(R.id.tv_subtitle),
                rootView.requireView(R.id.tv_title),
                rootView.requireView(R.id.view_guideline),
            )
    }
}
