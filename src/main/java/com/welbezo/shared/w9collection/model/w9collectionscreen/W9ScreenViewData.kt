/*
 * Bundles a whole form screen into one value: a list of input fields, separate state, zipcode, ssn
 * and e-signature fields, an attestation statement, a checkbox and an action button.
 */
package com.welbezo.shared.w9collection.model.w9collectionscreen

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.w9collection.provider.W9CollectionScreenInputActions

/**
 * Only errrorViewData is nullable, so a screen without an error carries null there while every
 * other part is always present.
 */
data class W9ScreenViewData(
    val navigationButton: NavigationButtonViewData<W9CollectionScreenInputActions>,
    val title: TextItemViewData,
    val subtitle: LinkedTextViewData,
    val fields: List<W9InputField>,
    val state: W9DropDownField,
    val zipcode: W9InputField,
    val ssn: W9InputField,
    val statement: AttestationStatementViewData,
    val eSignature: W9InputField,
    val buttonWithAction: ButtonWithAction<W9CollectionScreenInputActions>,
    val errrorViewData: TextGroupViewData?,
    val checkboxViewData: CheckboxViewData

)
