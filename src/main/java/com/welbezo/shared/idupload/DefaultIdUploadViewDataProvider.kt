/*
 * Builds the ID upload start screen's view data on each call: an H1 heading with the title text
 * and an active Next button tied to the Next input, which the action handler turns into a provider
 * lookup.
 */
package com.welbezo.shared.idupload

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction

internal class DefaultIdUploadViewDataProvider : IdUploadViewDataProvider {
    override fun invoke(): IdUploadStartViewData {

        val headerData = TextItemViewData(
            text = IdUploadConstants.title,
            typography = Typography.H1
        )

        val footerData: ButtonWithAction<IdUploadClientInput> = ButtonTemplates().active(IdUploadConstants.next).withAction(IdUploadClientInput.Next)

        return IdUploadStartViewData(
            title = headerData,
            nextButton = footerData
        )
    }
}
