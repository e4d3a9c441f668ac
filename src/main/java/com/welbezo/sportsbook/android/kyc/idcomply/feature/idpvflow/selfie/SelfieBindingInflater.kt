/*
 * Inflates the selfie layout without a parent and wraps it in binding objects. The root must hold
 * two sub-layouts, layout_confirm and layout_intro, and each child view is resolved through O.x
 * against its own sub-layout. Any null result aborts with a NullPointerException that names the
 * missing resource. The confirm pieces feed a TextButtonBinding, and the intro root and its button
 * feed a ConstraintButtonBinding; both are combined with the root into a LinearPairBinding.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.databinding.ConstraintButtonBinding
import com.welbezo.sportsbook.android.databinding.LinearPairBinding
import com.welbezo.sportsbook.android.databinding.TextButtonBinding
import com.launchdarkly.sdk.android.O
import com.launchdarkly.sdk.android.x

object
SelfieBindingInflater :
    Function1<
        LayoutInflater,
        LinearPairBinding
        > {
    // Delegates to inflate so the object can be passed wherever a LayoutInflater-to-binding
    // function is expected, as SelfieFragment does.
    override fun invoke(p1: LayoutInflater): LinearPairBinding =
        inflate(p1)

    fun inflate(layoutInflater: LayoutInflater): LinearPairBinding {
        // A null parent with attachToParent false leaves attaching to the caller, and without a
        // parent the root tag's layout params are not applied.
        val view: View = layoutInflater.inflate(R.layout.fragment_selfie, null as ViewGroup?, false)
        // i always holds the ID currently being resolved, so each error message can name it
        // through getResourceName.
        var i = R.id.layout_confirm
        // The confirm sub-layout is resolved against the root view; its children below are
        // resolved against it rather than the root.
        val liblayoutConfirm: View =
            O.x(i, view) ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view
                        .resources
                        .getResourceName(i)
            )
        i = R.id.btn_next_step
        // The nullable cast lets a null result reach the elvis throw; a view of another type fails
        // the cast with ClassCastException first.
        val liblayoutConfirm2 =
            O.x(i, liblayoutConfirm) as AppCompatButton? ?: throw NullPointerException(
                "Missing required view with ID: " +
                    liblayoutConfirm
                        .resources
                        .getResourceName(i)
            )
        i = R.id.btn_retake
        val liblayoutConfirm3 =
            O.x(i, liblayoutConfirm) as AppCompatButton? ?: throw NullPointerException(
                "Missing required view with ID: " +
                    liblayoutConfirm
                        .resources
                        .getResourceName(i)
            )
        i = R.id.iv_selfie
        val liblayoutConfirm4 =
            O.x(i, liblayoutConfirm) as AppCompatImageView? ?: throw NullPointerException(
                "Missing required view with ID: " +
                    liblayoutConfirm
                        .resources
                        .getResourceName(i)
            )
        i = R.id.tv_title
        // tv_title must be present in the confirm sub-layout or inflate throws, even though the
        // binding below takes only the root, both buttons and the image.
        val liblayoutConfirm5 =
            O.x(
                i,
                liblayoutConfirm
            ) as AppCompatTextView? ?: throw NullPointerException(
                "Missing required view with ID: " +
                    liblayoutConfirm
                        .resources
                        .getResourceName(i)
            )
        // The confirm sub-layout root must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        val layoutConfirm =
            TextButtonBinding(
                liblayoutConfirm as ConstraintLayout,
                liblayoutConfirm2,
                liblayoutConfirm3,
                liblayoutConfirm4,
                1
            )
        i = R.id.layout_intro
        val liblayoutIntro: View =
            O.x(
                i,
                view
            ) ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view
                        .resources
                        .getResourceName(i)
            )
        i = R.id.btn_take_photo
        val liblayoutIntro2 =
            O.x(
                i,
                liblayoutIntro
            ) as AppCompatButton? ?: throw NullPointerException(
                "Missing required view with ID: " +
                    liblayoutIntro
                        .resources
                        .getResourceName(i)
            )
        i = R.id.iv_illustration
        // iv_illustration, iv_logo, tv_description and tv_title must each exist in the intro
        // sub-layout, or inflate throws before any binding is built.
        val liblayoutIntro3 =
            O.x(
                i,
                liblayoutIntro
            ) as AppCompatImageView? ?: throw NullPointerException(
                "Missing required view with ID: " +
                    liblayoutIntro
                        .resources
                        .getResourceName(i)
            )
        i = R.id.iv_logo
        val liblayoutIntro4 =
            O.x(
                i,
                liblayoutIntro
            ) as AppCompatImageView? ?: throw NullPointerException(
                "Missing required view with ID: " +
                    liblayoutIntro
                        .resources
                        .getResourceName(i)
            )
        i = R.id.tv_description
        val liblayoutIntro5 =
            O.x(
                i,
                liblayoutIntro
            ) as AppCompatTextView? ?: throw NullPointerException(
                "Missing required view with ID: " +
                    liblayoutIntro
                        .resources
                        .getResourceName(i)
            )
        i = R.id.tv_title
        // tv_title is resolved a second time, now against the intro sub-layout instead of the
        // confirm one.
        val liblayoutIntro6 =
            O.x(
                i,
                liblayoutIntro
            ) as AppCompatTextView? ?: throw NullPointerException(
                "Missing required view with ID: " +
                    liblayoutIntro
                        .resources
                        .getResourceName(i)
            )
        // The inflated root must be a LinearLayout. From the intro side, only its ConstraintLayout
        // root and btn_take_photo reach the binding.
        return LinearPairBinding(
            view as LinearLayout,
            layoutConfirm,
            ConstraintButtonBinding(
                liblayoutIntro as ConstraintLayout,
                liblayoutIntro2,
                1
            )
        )
    }
}
