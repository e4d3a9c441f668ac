/*
 * Debug menu screen contract, plus console log recording and a publisher of log sessions keyed by
 * id.
 */
package com.welbezo.shared.casinodebugmenu

import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ScreenInteractor
import kotlin.Unit

interface ICasinoDebugMenuInteractor: ScreenInteractor<CasinoDebugMenuPageViewData, Unit, Unit> {
    fun addConsoleLog(id: String, log: String)
    val sessionsByIdPublisher: CorePublisher<Map<String, List<String>>>
}
