package com.salesforce.android.smi.core.internal.data.mapper

/**
 * Maps each element of a list to a new list, in order (the mappers' shared list helper, as
 * AttachmentMapper calls it).
 */
internal inline fun <T, R> List<T>.mapList(transform: (T) -> R): List<R> = map(transform)
