package androidx.camera.core.impl

/**
 * Hash and string helpers that the app's generated hashCode and toString bodies call by this name.
 */
object e {
    /**
     * One step of a data class hash: the float's hash added to [acc], times [multiplier].
     */
    @JvmStatic
    fun b(value: Float, acc: Int, multiplier: Int): Int = (value.hashCode() + acc) * multiplier

    /**
     * One step of a data class hash: the int's hash added to [acc], times [multiplier].
     */
    @JvmStatic
    fun c(value: Int, acc: Int, multiplier: Int): Int = (value.hashCode() + acc) * multiplier

    /**
     * One step of a data class hash: the boolean's hash added to [acc], times [multiplier].
     */
    @JvmStatic
    fun g(acc: Int, multiplier: Int, value: Boolean): Int = (acc + value.hashCode()) * multiplier

    /**
     * [prefix] followed by [value].
     */
    @JvmStatic
    fun o(value: Long, prefix: String): String = prefix + value

    /**
     * [first], [second] and [third] joined in that order.
     */
    @JvmStatic
    fun concat3(first: String, second: String, third: String): String = first + second + third

    /**
     * A builder holding [prefix], [first], [middle], [second] and [suffix] in that order.
     */
    @JvmStatic
    fun x(first: Int, prefix: String, second: Int, middle: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

    /**
     * One step of a data class hash: the long's hash added to [acc], times [multiplier].
     */
    @JvmStatic
    fun d(acc: Int, multiplier: Int, value: Long): Int = (acc + value.hashCode()) * multiplier

    /**
     * [first] followed by [second].
     */
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second
}
