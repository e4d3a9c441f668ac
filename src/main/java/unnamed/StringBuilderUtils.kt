package unnamed

/**
 * String building helpers the app's Java code calls by this name.
 */
object StringBuilderUtils {
    /**
     * A builder holding [first], [second] and [third] in that order.
     */
    @JvmStatic
    fun buildStrings3(first: String?, second: String?, third: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third)

    /**
     * Appends [value] and then [suffix] to [builder] and returns the built string.
     */
    @JvmStatic
    fun appendLongAndString(value: Long, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()
}
