/*
 * Screen where the user picks a country and then a document type. The country dropdown lists the
 * supported countries. A tap goes to CountryItemClickListener, and closing the dropdown goes to
 * CountryDismissListener. Both call onCountrySelected, which records the country and reloads the
 * allowed documents only when the title changes. The document list uses DocumentAdapter, whose row
 * clicks store the chosen document in screenViewModel. onViewCreated ends by posting the current
 * country to the view model.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welbezo.shared.kyc.domain.idcomply.model.CountryModel
import com.welbezo.shared.myreferrals.provider.DispatchingFunction1
import com.welbezo.sportsbook.android.databinding.AutoCompleteBinding
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.BaseFragment
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.viewmodel.CountrySelected
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.viewmodel.SelectDocumentViewModel

internal class SelectIDTypeFragment :
    BaseFragment<AutoCompleteBinding>(SelectionScreenBindingInflater) {

    /**
     * Scoped to this fragment; the listeners and the adapter reach it through the fragment.
     */
    val screenViewModel by viewModels<SelectDocumentViewModel>()

    /**
     * Lazy, so the fragment makes one adapter, which keeps this fragment as its click handler.
     */
    internal val documentAdapter by lazy { DocumentAdapter(this) }

    /**
     * isSelected is true only for a non-empty title; the empty CountryModel sent by the dismiss
     * listener makes it false.
     */
    internal fun onCountrySelected(model: CountryModel) = with(binding) {
        input.isSelected = model.title.isNotEmpty()
        // The old country is read before it is overwritten so the titles can be compared. Picking
        // the same country again skips the reload; going from a country to an empty model triggers
        // one.
        val previous = screenViewModel.documentConfig.selectedCountry
        screenViewModel.run {
            documentConfig.selectedCountry = model
            if (previous.title != model.title) {
                loadAllowedDocuments()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            val countries = screenViewModel.documentConfig.supportedCountries

            // simple_list_item_1 shows each CountryModel through its toString().
            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, countries)
            input.setAdapter(adapter)

            input.onItemClickListener = CountryItemClickListener(input, this@SelectIDTypeFragment)


            // Hack to retrieve instance of the dropdown popup list being used by the underlying view.
            // We grab it here so we can add to it a DismissListener so that when the user
            // closes the dropdown, we can determine if the country was changed
            val popupField = AutoCompleteTextView::class.java.getDeclaredField("mPopup")
            // mPopup is a private field of AutoCompleteTextView, so reflection must make it
            // accessible before it can be read.
            popupField.isAccessible = true
            val popup = popupField.get(input)

            (popup as ListPopupWindow).setOnDismissListener(
                CountryDismissListener(
                    input,
                    this@SelectIDTypeFragment
                )
            )

            list.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // The first access here creates the lazy adapter.
                this.adapter = documentAdapter as DocumentAdapter
            }
            // Observing with viewLifecycleOwner stops the updates once the fragment's view is
            // destroyed.
            screenViewModel.logger.observe(viewLifecycleOwner, DispatchingFunction1(this@SelectIDTypeFragment, 27)::invoke)

            // Posts the preselected country at startup, so observers act on it before the user
            // picks anything.
            screenViewModel.liveData.value = CountrySelected(screenViewModel.documentConfig.selectedCountry)
        }
    }
}
