package unnamed

/**
 * String helper the app's code calls by this name.
 */
object InlineHelpers {
    /**
     * Appends [count] and then [suffix] to [builder] and returns the built string.
     */
    @JvmStatic
    fun appendCount(count: Int, suffix: String, builder: StringBuilder): String =
        builder.append(count).append(suffix).toString()
}
