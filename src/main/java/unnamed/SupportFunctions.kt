package unnamed

/**
 * String helper the app's code calls by this name.
 */
object SupportFunctions {
    /**
     * [prefix], then the number [value], then [suffix].
     */
    @JvmStatic
    fun concatIntAndStrings(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
