/*
 * Inflates the verification activity layout without a parent and wraps it in a binding, after
 * confirming that every view the binding relies on exists. The checks run in a fixed order: the
 * header first, then the in-progress section, then its logo, loading indicator, description, note
 * and title. The first missing view throws NullPointerException naming that view's resource. Only
 * the root and the in-progress section end up in the returned binding.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.result

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBindings
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.databinding.CoordinatorBinding
import com.welbezo.sportsbook.android.databinding.IconTitleBarBinding
import com.welbezo.sportsbook.android.databinding.LinearLayoutCompatBinding
import com.google.android.material.progressindicator.CircularProgressIndicator

object VerificationBindingInflater : Function1<LayoutInflater, LinearLayoutCompatBinding> {
    override fun invoke(p1: LayoutInflater): LinearLayoutCompatBinding {
        // With no parent and attachToRoot false, the root comes back detached, and the caller has
        // to attach it.
        val root = p1.inflate(R.layout.activity_verification, null, false)
        val headerView = ViewBindings.findChildViewById<View>(root, R.id.header_view)
        if (headerView != null) {
            // The header binding is built but not kept, so the returned object exposes no header
            // views.
            IconTitleBarBinding.bind(headerView)
            val layoutInProgress = ViewBindings.findChildViewById<View>(root, R.id.layout_in_progress)
            if (layoutInProgress != null) {
                // The in-progress children are only checked for presence. Each cast throws
                // ClassCastException if its id resolves to a view of another class.
                if ((ViewBindings.findChildViewById<View>(layoutInProgress, R.id.iv_logo) as AppCompatImageView?) != null) {
                    if ((ViewBindings.findChildViewById<View>(layoutInProgress, R.id.loading_indicator) as CircularProgressIndicator?) != null) {
                        if ((ViewBindings.findChildViewById<View>(layoutInProgress, R.id.tv_description) as AppCompatTextView?) != null) {
                            if ((ViewBindings.findChildViewById<View>(layoutInProgress, R.id.tv_note) as AppCompatTextView?) != null) {
                                if ((ViewBindings.findChildViewById<View>(layoutInProgress, R.id.tv_title) as AppCompatTextView?) != null) {
                                    // The in-progress section is passed with 0 to the section
                                    // binding, which is then wrapped together with the root. The
                                    // root has to be a LinearLayoutCompat or the cast throws.
                                    val progressBinding = CoordinatorBinding(layoutInProgress as LinearLayoutCompat, 0)
                                    return LinearLayoutCompatBinding(root as LinearLayoutCompat, progressBinding)
                                } else {
                                    // getResourceName returns the full package:type/entry name, so
                                    // the message reads like Missing required view with ID:
                                    // <package>:id/tv_title.
                                    throw NullPointerException(
                                        "Missing required view with ID: ${
                                            layoutInProgress.resources.getResourceName(
                                                R.id.tv_title
                                            )
                                        }"
                                    )
                                }
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: ${
                                        layoutInProgress.resources.getResourceName(
                                            R.id.tv_note
                                        )
                                    }"
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ${
                                    layoutInProgress.resources.getResourceName(
                                        R.id.tv_description
                                    )
                                }"
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ${
                                layoutInProgress.resources.getResourceName(
                                    R.id.loading_indicator
                                )
                            }"
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ${
                            layoutInProgress.resources.getResourceName(
                                R.id.iv_logo
                            )
                        }"
                    )
                }
            } else {
                // The in-progress section itself is missing here, so its name is looked up through
                // the root's resources.
                throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            R.id.layout_in_progress
                        )
                    }"
                )
            }
        } else {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(
                        R.id.header_view
                    )
                }"
            )
        }
    }
}
