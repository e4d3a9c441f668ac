/*
 * Handles a tap in the country dropdown. It reads the tapped CountryModel from the list's adapter
 * and passes it to the fragment's onCountrySelected. It then clears focus and hides the soft
 * keyboard.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.welbezo.shared.kyc.domain.idcomply.model.CountryModel

internal class CountryItemClickListener(
    private val countryInput: AutoCompleteTextView,
    private val fragment: SelectIDTypeFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(p0: AdapterView<*>?, v: View?, position: Int, id: Long) {
        val adapter = p0?.adapter
        val arrayAdapter = if (adapter is ArrayAdapter<*>) adapter else null
        // Items come from the fragment's ArrayAdapter of supported countries, so the item at this
        // position is a CountryModel.
        val selectedCountry = arrayAdapter?.getItem(position) as CountryModel
        fragment.onCountrySelected(selectedCountry)

        with(countryInput) {
            // Dropping focus first, then hiding the keyboard for this view's window token, leaves
            // the field settled.
            clearFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                windowToken,
                0
            )
        }
    }
}
