package com.welbezo.shared.core.graphql

import com.apollographql.apollo3.api.Optional

/**
 * Allows conversion of resolvable value to Optional.Present if value is not null,
 * otherwise to Optional.Absent.
 */
fun <T> T.optional(): Optional<T> = if (this == null) Optional.Absent else Optional.Present(this)
