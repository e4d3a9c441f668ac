/*
 * Holds a widget's on-screen time, optional off-screen time and logging flag.
 */
package unnamed

data class WidgetTrackingState(
    @JvmField val onScreenTime: Long,
    @JvmField val offScreenTime: Long?,
    @JvmField val shouldBeLogged: Boolean,
)
