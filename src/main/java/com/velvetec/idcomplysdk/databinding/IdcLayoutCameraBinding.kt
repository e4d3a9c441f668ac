/*
 * Binds the camera layout that is included in the take photo screen. bind takes that layout's
 * root, casts it to LinearLayout and looks up each of its eleven views by id, failing with the
 * missing id's name when one is absent. No inflate is offered here; the screen's binding calls
 * bind on the included view.
 */
package com.velvetec.idcomplysdk.databinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.velvetec.idcomplysdk.R
import com.velvetec.idcomplysdk.camera.camerax.GraphicOverlay

/**
 * View binding of layout/idc_layout_camera (the header, the overlay with its bounding box and the
 * bottom bar of the capture screen), written as the plain code the binding generator made.
 */
class IdcLayoutCameraBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val btnBack: ImageButton,
    @JvmField val btnCapture: ImageButton,
    @JvmField val btnLeft: Button,
    @JvmField val btnRight: Button,
    @JvmField val constraintLayoutOverlay: ConstraintLayout,
    @JvmField val flHeader: FrameLayout,
    @JvmField val graphicOverlayFinder: GraphicOverlay,
    @JvmField val rlFooter: RelativeLayout,
    @JvmField val tvCaptureInstruction: TextView,
    @JvmField val tvTitleHeader: TextView,
    @JvmField val viewBoundingBox: View,
) : ViewBinding {

    /**
     * The included layout's own root, the same view that was passed to bind.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * The root must be a LinearLayout, or the cast throws ClassCastException. The lookups run
         * in constructor order, and the first missing view stops the bind, so a partly bound
         * object is never returned.
         */
        @JvmStatic
        fun bind(rootView: View): IdcLayoutCameraBinding =
            IdcLayoutCameraBinding(
                rootView as LinearLayout,
                rootView.requireView(R.id.btn_back),
                rootView.requireView(R.id.btn_capture),
                rootView.requireView(R.id.btn_left),
                rootView.requireView(R.id.btn_right),
                rootView.requireView(R.id.constraint_layout_overlay),
                rootView.requireView(R.id.fl_header),
                rootView.requireView(R.id.graphicOverlay_finder),
                rootView.requireView(R.id.rl_footer),
                rootView.requireView(R.id.tv_capture_instruction),
                rootView.requireView(R.id.tv_title_header),
                rootView.requireView(R.id.view_bounding_box),
            )
    }
}
