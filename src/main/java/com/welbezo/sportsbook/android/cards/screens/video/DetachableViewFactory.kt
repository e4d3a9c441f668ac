/*
 * Wraps one existing FrameLayout as a Context-to-View factory, so each call hands back the same
 * instance instead of creating a new view.
 */
package com.welbezo.sportsbook.android.cards.screens.video

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class DetachableViewFactory (
    private val view: FrameLayout,
    private val type: Int
): Function1<Context, View> {
    override fun invoke(context: Context): View =
        when {
            // Type 0 first detaches the view from its current parent, because a view already
            // inside a ViewGroup cannot be added to another. Other types return it untouched, and
            // the context is ignored.
            type == 0 -> view.apply { (parent as? ViewGroup)?.removeView(this) }
            else -> view
        }
}
