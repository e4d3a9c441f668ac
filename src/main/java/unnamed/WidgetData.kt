/*
 * Pairs a page identifier with a widget identifier, compared by value.
 */
package unnamed

data class WidgetData(
    @JvmField val pageId: String,
    @JvmField val widgetId: String
)
