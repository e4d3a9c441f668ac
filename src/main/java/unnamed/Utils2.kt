package unnamed

import java.time.Clock
import java.time.Instant

/**
 * Small helpers the app's shared code calls by this name.
 */
object Utils2 {
    /**
     * The current instant on the UTC clock; [message] names the expression in the null check.
     */
    @JvmStatic
    fun utcNow(message: String): Instant = checkNotNull(Clock.systemUTC().instant()) { message }

    /**
     * Appends [value] and then [suffix] to [builder] and returns the built string.
     */
    @JvmStatic
    fun appendAndBuild(value: Int, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()

    /**
     * Appends [value] and then [suffix] to [builder] and returns the built string.
     */
    @JvmStatic
    fun appendIntAndString(value: Int, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()

    /**
     * Appends [value] and then [suffix] to [builder] and returns the built string.
     */
    @JvmStatic
    fun appendBooleanAndString(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /**
     * [prefix] followed by [value].
     */
    @JvmStatic
    fun concat(prefix: String, value: String?): String = prefix + value

    /**
     * [prefix], then the number [value], then [suffix].
     */
    @JvmStatic
    fun concat(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /**
     * [prefix] followed by [value].
     */
    @JvmStatic
    fun concat2(prefix: String, value: String?): String = prefix + value

    /**
     * [prefix], [value] and [suffix] joined in that order.
     */
    @JvmStatic
    fun concat3(prefix: String, value: String?, suffix: String): String = prefix + value + suffix
}
