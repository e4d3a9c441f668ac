// The view helpers of the merged object O (O.kt) that the KYC ID flow's screens call; their bodies survive nowhere,
// so each does what its callers use it for, through the Android view API.
package com.launchdarkly.sdk.android

import android.view.View
import androidx.viewbinding.ViewBindings

/** Sets [listener] as the click listener of [view]. */
fun O.R(view: View, listener: View.OnClickListener) {
    view.setOnClickListener(listener)
}

/** The view with [id] below [rootView], or null: the lookup a view binding makes for a required view. */
fun O.x(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
