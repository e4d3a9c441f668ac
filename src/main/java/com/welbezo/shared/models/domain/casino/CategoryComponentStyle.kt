/*
 * Lists the two visual styles a category component can take.
 */
package com.welbezo.shared.models.domain.casino

enum class CategoryComponentStyle {
  IMAGE,
  PILL;
}
