/*
 * Keeps one in-memory tracking record per WidgetData, shared by the impression jobs.
 */
package unnamed

import kotlinx.datetime.Clock

class ImpressionsRepository {
    val widgetRecords: MutableMap<WidgetData, WidgetTrackingState> = mutableMapOf()

    /**
     * Returns an existing record unchanged; otherwise stores and returns a new one holding the
     * current epoch milliseconds.
     */
    fun getOrCreateRecord(widgetData: WidgetData): WidgetTrackingState {
        widgetRecords[widgetData]?.let {
            return it
        }
        val now = Clock.System.now().toEpochMilliseconds()
        return WidgetTrackingState(now, null, true).also {
            widgetRecords[widgetData] = it
        }
    }
}
