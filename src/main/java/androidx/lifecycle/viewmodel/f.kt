package androidx.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * Declares how to create a view model of type [T].
 *
 * @param T The view model type handled by this initializer
 * @param clazz Model class used to look up the initializer in [d]
 * @param initializer Creates the view model from the given extras
 */
public class f<T : ViewModel> public constructor(
    public val clazz: KClass<T>,
    public val initializer: (CreationExtras) -> T,
)
