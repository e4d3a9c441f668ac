/*
 * Holds the ID upload start screen's title and a next button whose action carries an
 * IdUploadClientInput.
 */
package com.welbezo.shared.idupload

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData

data class IdUploadStartViewData(
    val title: TextItemViewData,
    val nextButton: ButtonWithAction<IdUploadClientInput>
)
