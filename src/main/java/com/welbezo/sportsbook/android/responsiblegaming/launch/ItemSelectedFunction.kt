/*
 * Wraps the interactor's itemSelected as a plain function value, so each client input passed in is
 * forwarded to it unchanged.
 */
package com.welbezo.sportsbook.android.responsiblegaming.launch

import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateClientInput
import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateInteractor

class ItemSelectedFunction(private val interactor: ResponsibleGamingGateInteractor) :
  (ResponsibleGamingGateClientInput) -> Unit {

  override fun invoke(input: ResponsibleGamingGateClientInput) {
    interactor.itemSelected(input)
  }
}
