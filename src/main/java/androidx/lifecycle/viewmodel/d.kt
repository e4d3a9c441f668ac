package androidx.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory that creates a view model with the first initializer whose class matches the
 * requested model class.
 *
 * @param initializers Initializers used to create view models
 */
public class d
public constructor(
    public vararg val initializers: f<*>,
) : ViewModelProvider.Factory {
    // Only the first initializer whose class equals the requested class is used. If none matches,
    // IllegalArgumentException is thrown, and the cast is unchecked.
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val modelClassKotlin = modelClass.kotlin

        @Suppress("UNCHECKED_CAST")
        val instance =
            initializers
                .find { it.clazz == modelClassKotlin }
                ?.initializer
                ?.invoke(extras) as T?
                ?: throw IllegalArgumentException("No initializer set for given class ${modelClassKotlin.simpleName}")
        return instance
    }
}
