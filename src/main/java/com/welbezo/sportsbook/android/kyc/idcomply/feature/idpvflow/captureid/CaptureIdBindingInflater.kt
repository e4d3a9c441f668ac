/*
 * Builds a ConstraintPairBinding from three ConstraintLayout panels found under the root. Each
 * panel's own views are searched only inside that panel and bound into a sub-binding of that
 * panel. The panels are searched in order: intro, guideline, confirm.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.databinding.ConstraintButtonBinding
import com.welbezo.sportsbook.android.databinding.ConstraintPairBinding
import com.welbezo.sportsbook.android.databinding.TextButtonBinding

/**
 * Inflates fragment_capture_id: header = the intro panel (take-photo button, illustration, title),
 * footer = the guideline panel (launch-camera button), secondary = the confirm panel (retake
 * button, next-step button, preview image). A missing view throws NullPointerException naming its
 * resource.
 */
object CaptureIdBindingInflater : Function1<LayoutInflater, ConstraintPairBinding> {
    override fun invoke(p1: LayoutInflater): ConstraintPairBinding {
        val root = p1.inflate(R.layout.fragment_capture_id, null, false)
        // find searches under the given parent and throws at the first miss, naming the id it was
        // asked for. Lookups run in source order, so only the earliest missing view is reported. A
        // button that sits under a different panel counts as missing.
        fun <T : View> find(parent: View, id: Int): T = ViewBindings.findChildViewById<T>(parent, id)
            ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
        val intro = find<ConstraintLayout>(root, R.id.layout_intro)
        // Arguments go in as the panel, then its button, illustration and title.
        val header = TextButtonBinding(
            intro,
            find<AppCompatButton>(intro, R.id.btn_take_photo),
            find<AppCompatImageView>(intro, R.id.iv_illustration),
            find<AppCompatTextView>(intro, R.id.tv_title),
        )
        val guideline = find<ConstraintLayout>(root, R.id.layout_guideline)
        val footer = ConstraintButtonBinding(guideline, find<AppCompatButton>(guideline, R.id.btn_launch_camera), 0)
        val confirm = find<ConstraintLayout>(root, R.id.layout_confirm)
        // This binding takes the panel, two buttons and then the image, in the order its
        // constructor expects; header fills the same type with a button, an image and a text view.
        val secondary = TextButtonBinding(
            confirm,
            find<AppCompatButton>(confirm, R.id.btn_retake),
            find<AppCompatButton>(confirm, R.id.btn_next_step),
            find<AppCompatImageView>(confirm, R.id.iv_preview),
            0,
        )
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return ConstraintPairBinding(root as ConstraintLayout, header, footer, secondary)
    }
}
