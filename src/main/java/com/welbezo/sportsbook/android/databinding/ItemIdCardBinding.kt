/*
 * Inflates the item_id_card layout and binds its root, icon and name views, throwing when either
 * child is missing.
 */
package com.welbezo.sportsbook.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.welbezo.sportsbook.android.R

/** View binding of item_id_card: one ID type row, its icon and its name. */
class ItemIdCardBinding(
    private val rootView: LinearLayout,
    val ivIdType: AppCompatImageView,
    val tvIdName: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemIdCardBinding {
            // The parent only supplies layout parameters here; the view is added to it afterwards,
            // and only when attachToParent is true.
            val root = inflater.inflate(R.layout.item_id_card, parent, false)
            if (attachToParent) parent?.addView(root)
            // id always holds the view being looked up, so the exception names the first one
            // missing. For example, with the icon missing, tv_id_name is never searched.
            var id = R.id.iv_id_type
            val ivIdType = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
            if (ivIdType != null) {
                id = R.id.tv_id_name
                val tvIdName = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                if (tvIdName != null) {
                    // The cast requires the layout's top view to be a LinearLayout.
                    return ItemIdCardBinding(root as LinearLayout, ivIdType, tvIdName)
                }
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }
    }
}
