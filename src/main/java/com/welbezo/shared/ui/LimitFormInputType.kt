/*
 * Lists three kinds of limit form input: hours, days and currency.
 */
package com.welbezo.shared.ui

enum class LimitFormInputType {
    Hours, Days, Currency
}
