/*
 * Writes the variables of GetPromotionsQuery as JSON, where stateCode is the only variable
 * handled. Reading is not supported: fromJson throws IllegalStateException on every call.
 */
package com.welbezo.shared.probo.graph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.welbezo.shared.probo.graph.GetPromotionsQuery

public object GetPromotionsQuery_VariablesAdapter : Adapter<GetPromotionsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPromotionsQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPromotionsQuery,
  ) {
    // Only a present optional is written; an absent one leaves the field out.
    if (value.stateCode is Optional.Present<*>) {
      writer.name("stateCode")
      // The cast is unchecked because the type argument is erased at runtime, and a Present
      // holding null still writes the key with a JSON null value.
      val stateCode = value.stateCode as Optional.Present<String?>
      NullableStringAdapter.toJson(writer, customScalarAdapters, stateCode.value)
    }
  }
}
