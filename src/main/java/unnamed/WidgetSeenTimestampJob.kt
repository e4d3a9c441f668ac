/*
 * Records when a tracked widget leaves the screen by stamping its off-screen time. A widget with
 * no record is left untouched, and TrackCardImpressionJob uses this stamp after its delay.
 */
package unnamed

import kotlinx.datetime.Clock

internal class WidgetSeenTimestampJob(
    private val impressionsInteractor: ImpressionsInteractor,
    private val widgetData: WidgetData,
) {
    suspend operator fun invoke() {
        with(impressionsInteractor.impressionsRepository) {
            widgetRecords[widgetData]?.let { record ->
                widgetRecords[widgetData] =
                    record.copy(
                        offScreenTime = Clock.System.now().toEpochMilliseconds(),
                    )
            }
        }
    }
}
