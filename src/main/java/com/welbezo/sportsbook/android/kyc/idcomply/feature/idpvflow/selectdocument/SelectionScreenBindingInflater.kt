/*
 * Builds an AutoCompleteBinding by inflating the selection layout and looking up the country
 * input, the empty label and the list, in that order. Each lookup runs only when the previous one
 * found its view.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument

import android.view.LayoutInflater
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.databinding.AutoCompleteBinding

/**
 * Inflates fragment_selection_screen: the country input, the "no ID types" label and the ID type
 * list. A missing view throws NullPointerException naming its resource.
 */
object SelectionScreenBindingInflater : Function1<LayoutInflater, AutoCompleteBinding> {
    override fun invoke(p1: LayoutInflater): AutoCompleteBinding {
        val root = p1.inflate(R.layout.fragment_selection_screen, null, false)
        // id always holds the last id looked up, so the final throw names the view that stopped
        // the chain. For example, if the label is absent, id is tv_no_id_types and the list is
        // never searched.
        var id = R.id.edt_country_idpv
        val input = ViewBindings.findChildViewById<AutoCompleteTextView>(root, id)
        if (input != null) {
            id = R.id.tv_no_id_types
            val noIdTypes = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
            if (noIdTypes != null) {
                id = R.id.rv_id_type
                val rvIdType = ViewBindings.findChildViewById<RecyclerView>(root, id)
                if (rvIdType != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return AutoCompleteBinding(root as ConstraintLayout, input, noIdTypes, rvIdType)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
