/*
 * A lifecycle ViewModel that implements IToolbarInteractor by exposing the screenViewData of the
 * ToolbarInteractor instance it obtains when constructed.
 */
package com.welbezo.sportsbook.core.ui.components.topbar.viewmodel

import androidx.lifecycle.ViewModel

import com.welbezo.shared.toolbar.IToolbarInteractor
import com.welbezo.shared.toolbar.ToolbarInteractor

class ToolbarViewModel : ViewModel(), IToolbarInteractor {

    val sharedViewModel: IToolbarInteractor = ToolbarInteractor.get()

    override val screenViewData = sharedViewModel.screenViewData

}
