package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument

import android.widget.AutoCompleteTextView
import android.widget.PopupWindow
import com.welbezo.shared.kyc.domain.idcomply.model.CountryModel

internal class CountryDismissListener(
    private val countryInput: AutoCompleteTextView,
    private val fragment: SelectIDTypeFragment
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // Compared by title only, so any text that differs from the stored title clears the
        // selection.
        val selectedCountryName = countryInput.text.toString()
        val initiallySelectedCountryName = fragment.screenViewModel.documentConfig.selectedCountry.title
        if (selectedCountryName != initiallySelectedCountryName) {
            // Clear the selection with an empty country model when the typed text
            // does not match the selected country.
            fragment.onCountrySelected(CountryModel())
        }
    }
}
