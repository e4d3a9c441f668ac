/*
 * Builds a LinearFormBinding from the SSN layout by looking up the button, the field and the error
 * line in that order. Each step is reached only when the one before it found its view.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.ssn

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.databinding.LinearFormBinding

/**
 * Inflates fragment_ssn: the submit button, the SSN field and the text line that shows its error.
 * A missing view throws NullPointerException naming its resource.
 */
object SsnBindingInflater : Function1<LayoutInflater, LinearFormBinding> {
    override fun invoke(p1: LayoutInflater): LinearFormBinding {
        val root = p1.inflate(R.layout.fragment_ssn, null, false)
        // id moves forward before each lookup, so the final throw names whichever view stopped the
        // chain. A later view is never checked once an earlier one is missing.
        var id = R.id.btn_submit
        val btnSubmit = ViewBindings.findChildViewById<AppCompatButton>(root, id)
        if (btnSubmit != null) {
            id = R.id.edt_ssn
            val edtSsn = ViewBindings.findChildViewById<AppCompatEditText>(root, id)
            if (edtSsn != null) {
                id = R.id.tv_error
                val tvError = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                if (tvError != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return LinearFormBinding(root as LinearLayout, btnSubmit, edtSsn, tvError)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
