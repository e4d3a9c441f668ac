/*
 * Source of header and footer view data: streams for each, plus a synchronous read of the current
 * footer. Every method has a default body that throws NotImplementedError, so an implementer must
 * override each method that callers use.
 */
package com.welbezo.shared.commonui

import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.commonui.FooterViewData
import com.welbezo.shared.core.commonui.HeaderViewData

interface ICommonUiInteractor {
    fun listenForHeaderViewData(pageType: PageTypeForHeader): CorePublisher<HeaderViewData> {
        throw NotImplementedError()
    }

    fun listenForFooterViewData(): CorePublisher<FooterViewData> {
        throw NotImplementedError()
    }
    fun currentFooter(): FooterViewData {
        throw NotImplementedError()
    }
}
