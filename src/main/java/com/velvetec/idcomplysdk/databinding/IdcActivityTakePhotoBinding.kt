/*
 * Binds the take photo screen's views in one step. inflate builds the view tree and passes its
 * root to bind, which looks up each required view by id and binds the included camera layout
 * through its own binding. Callers then read the fields and never look views up again.
 */
package com.velvetec.idcomplysdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.camera.view.PreviewView
import androidx.viewbinding.ViewBinding
import com.velvetec.idcomplysdk.R

/**
 * View binding of layout/idc_activity_take_photo: the camera preview, the included camera layout
 * and the loading cover, written as the plain code the binding generator made.
 */
class IdcActivityTakePhotoBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val layoutCamera: IdcLayoutCameraBinding,
    @JvmField val llLoading: LinearLayout,
    @JvmField val previewViewFinder: PreviewView,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IdcActivityTakePhotoBinding {
            // Inflated against the parent without attaching it, so the root still gets layout
            // params from the parent; attaching is left to the next step.
            val root = inflater.inflate(R.layout.idc_activity_take_photo, parent, false)
            // Adds the root only when asked and a parent is given; with a null parent the flag
            // does nothing.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): IdcActivityTakePhotoBinding =
            IdcActivityTakePhotoBinding(
                rootView as FrameLayout,
                IdcLayoutCameraBinding.bind(rootView.requireView(R.id.layout_camera)),
                rootView.requireView(R.id.ll_loading),
                rootView.requireView(R.id.previewView_finder),
            )
    }
}
