package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration

/** The deployment asks the user to accept its terms and conditions. */
internal val RemoteConfiguration.isTermsAndConditionsEnabled: Boolean
    get() = termsAndConditions?.active == true

/** The deployment's pre-chat form has fields the user fills in. */
internal val RemoteConfiguration.isVisiblePreChatFormEnabled: Boolean
    get() = forms.firstOrNull()?.formFields?.any { !it.isHidden } == true

/** The deployment's pre-chat has only hidden fields, which the app fills in: nothing is shown to the user. */
internal val RemoteConfiguration.isOnlyHiddenPreChatEnabled: Boolean
    get() = !isTermsAndConditionsEnabled && !isVisiblePreChatFormEnabled &&
        forms.firstOrNull()?.hiddenFormFields?.isNotEmpty() == true
