/*
 * Builds a StepProgressBinding by inflating the layout with no parent and looking up its two
 * required children by id, in a fixed order. The header view is then bound as an
 * IconTitleBarBinding, and the progress line and root go in as found. The first lookup that finds
 * nothing ends the chain at the shared throw below.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.activityidpv

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.databinding.IconTitleBarBinding
import com.welbezo.sportsbook.android.databinding.StepProgressBinding
import me.dratadex.stepprogressbar.LineStepProgressBar

/**
 * Inflates activity_idpv: the header bar, the step progress line and the fragment container. A
 * missing header or progress line throws NullPointerException naming its resource.
 */
object IdpvBindingInflater : Function1<LayoutInflater, StepProgressBinding> {
    override fun invoke(p1: LayoutInflater): StepProgressBinding {
        val root = p1.inflate(R.layout.activity_idpv, null, false)
        // id is reassigned before each lookup, so when the chain falls through it still holds the
        // id of the view that was missing.
        var id = R.id.header_view
        val headerView = ViewBindings.findChildViewById<View>(root, id)
        if (headerView != null) {
            val header = IconTitleBarBinding.bind(headerView)
            id = R.id.line_progress
            val lineProgress = ViewBindings.findChildViewById<LineStepProgressBar>(root, id)
            if (lineProgress != null) {
                // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
                return StepProgressBinding(root as LinearLayoutCompat, header, lineProgress)
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
