package unnamed

/**
 * String building helper the app's models call by this name.
 */
object SharedUtils {
    /**
     * Appends [value] and then [suffix] to [builder] and returns the built string.
     */
    @JvmStatic
    fun appendAndBuild(value: Int, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()
}
