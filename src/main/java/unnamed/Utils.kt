package unnamed

import java.time.Clock
import java.time.Instant

/**
 * Clock helper the app's shared code calls by this name.
 */
object Utils {
    /**
     * The current instant on the UTC clock; [message] names the expression in the null check.
     */
    @JvmStatic
    fun utcInstant(message: String): Instant = checkNotNull(Clock.systemUTC().instant()) { message }
}
