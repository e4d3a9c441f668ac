package unnamed

/**
 * String building helpers the app's Java models call by this name.
 */
object StringBuilderOutlines {
    /**
     * A builder holding the five parts in order.
     */
    @JvmStatic
    fun builderOf(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)

    /**
     * Appends [value] and then [suffix] to [builder] and returns the built string.
     */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
