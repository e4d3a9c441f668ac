/*
 * Turns a list of user limits into the ordered widgets of the responsible gaming gate: wager
 * widgets, then the single wager widget, deposit widgets and the session widget. Input is checked
 * first, and any unsupported super type, repeated limit type or oversized group throws
 * UnsupportedOperationException. The widget id counter and the items buffer are instance state
 * shared by the private create methods, and invoke resets both before building, so each call gets
 * ids starting at 1.
 */
package com.welbezo.shared.responsiblegaming.provider

import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateTemplates
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateWidgetViewData
import com.welbezo.shared.responsiblegaming.model.TimeUnit

class DefaultResponsibleGamingGateWidgetProvider: ResponsibleGamingGateWidgetProvider {

    /**
     * Next widget id, read then incremented as each widget is added, so ids follow creation order
     * within one invoke call.
     */
    private var id = 1
    /**
     * Collects widgets during one invoke; invoke returns a copy of it, not the buffer itself.
     */
    private val items: MutableList<ResponsibleGamingGateWidgetViewData> = mutableListOf()

    /**
     * USAGE limits feed the session widget.
     */
    private val supportedSuperTypes = listOf(LimitSuperType.WAGER, LimitSuperType.SINGLE_WAGER, LimitSuperType.DEPOSIT, LimitSuperType.USAGE)

    /**
     * A null limit passes, because a missing single wager or session limit still gets an empty
     * widget.
     */
    private fun validate(limit: Limit?, superType: LimitSuperType) {
        limit?.let {
            if (limit.type.superType != superType) {
                throw UnsupportedOperationException("Illegal superType ${limit.type.superType} for widget expecting $superType")
            }
        }
    }

    /**
     * Runs over the whole input before anything is built, so a rejected list never reaches the
     * create methods.
     */
    private fun validate(limits: List<Limit>) {
        limits.validateDuplicates()
        limits.forEach { limit ->
            if (supportedSuperTypes.contains(limit.type.superType).not()) {
                throw UnsupportedOperationException("Illegal superType ${limit.type.superType} is not supported")
            }
        }
    }

    private fun validate(limits: List<Limit>, superType: LimitSuperType) {
        limits.validateDuplicates()
        limits.forEach { limit ->
            if (limit.type.superType != superType) {
                throw UnsupportedOperationException("Illegal superType ${limit.type.superType} for widget expecting $superType")
            }
        }
    }

    private fun createDeposits(depositLimits: List<Limit>) {
        validate(depositLimits, LimitSuperType.DEPOSIT)
        // No limits gives one selector widget. One to three limits give all three period widgets,
        // each prefilled only where a limit of that period exists; for example, a single
        // WEEKLY_DEPOSIT gives day null, week its value and month null.
        when(depositLimits.size) {
            0 -> {
                items.add(ResponsibleGamingGateTemplates.depositWidgetSelector(id++))
            }
            1, 2, 3 -> {
                items.add(ResponsibleGamingGateTemplates.depositWidget(id++, TimeUnit.DAY, depositLimits.existingData(LimitType.DAILY_DEPOSIT)))
                items.add(ResponsibleGamingGateTemplates.depositWidget(id++, TimeUnit.WEEK, depositLimits.existingData(LimitType.WEEKLY_DEPOSIT)))
                items.add(ResponsibleGamingGateTemplates.depositWidget(id++, TimeUnit.MONTH, depositLimits.existingData(LimitType.MONTHLY_DEPOSIT)))
            }
            else -> {
                // Reached only with four or more deposit limits, all of distinct types.
                throw UnsupportedOperationException("Too many limits supplied")
            }
        }
    }

    private fun createSession(sessionLimit: Limit?) {
        validate(sessionLimit, LimitSuperType.USAGE)
        items.add(
            ResponsibleGamingGateTemplates.sessionWidget(
                id = id++,
                existingMinutes = sessionLimit?.value?.toInt()
            )
        )
    }

    private fun createSingleWager(singleWagerLimit: Limit?) {
        validate(singleWagerLimit, LimitSuperType.SINGLE_WAGER)
        items.add(ResponsibleGamingGateTemplates.singleWagerWidget(id++, existingData = singleWagerLimit?.value))
    }
    private fun createWagers(wagerLimits: List<Limit>) {
        validate(wagerLimits, LimitSuperType.WAGER)
        when(wagerLimits.size) {
            0 -> {
                items.add(ResponsibleGamingGateTemplates.wagerWidgetSelector(id++))
            }
            1, 2, 3 -> {
                items.add(ResponsibleGamingGateTemplates.wagerWidget(id++, TimeUnit.DAY, wagerLimits.existingData(LimitType.DAILY_WAGER)))
                items.add(ResponsibleGamingGateTemplates.wagerWidget(id++, TimeUnit.WEEK, wagerLimits.existingData(LimitType.WEEKLY_WAGER)))
                items.add(ResponsibleGamingGateTemplates.wagerWidget(id++, TimeUnit.MONTH, wagerLimits.existingData(LimitType.MONTHLY_WAGER)))
            }
            else -> {
                throw UnsupportedOperationException("Too many limits supplied")
            }
        }
    }

    /**
     * Returns the value of the first limit with exactly this type, or null; duplicates have
     * already been rejected, so at most one matches.
     */
    private fun List<Limit>.existingData(type: LimitType): String? {
        return find {
            it.type == type
        }?.value
    }

    private fun List<Limit>.validateDuplicates() {
        // Groups limits by type and keeps the types that occur more than once; for example, two
        // DAILY_WAGER limits make the message name DAILY_WAGER.
        val duplicateTypes = groupBy { it.type }
            .filter { it.value.size > 1 }
            .keys
        if (duplicateTypes.isNotEmpty()) {
            throw UnsupportedOperationException("Duplicate types found: ${duplicateTypes.joinToString()}")
        }
    }

    /**
     * The order of the create calls fixes both widget order and ids. With an empty list the result
     * is the wager selector with id 1, single wager 2, deposit selector 3 and session 4.
     */
    override fun invoke(limits: List<Limit>): List<ResponsibleGamingGateWidgetViewData> {
        validate(limits)
        // Without this reset, ids and widgets from the previous call would carry over into this
        // result.
        id = 1
        items.clear()
        createWagers(limits.filter { it.type.superType == LimitSuperType.WAGER })
        // Only the first single wager limit found is used.
        createSingleWager(limits.firstOrNull { it.type.superType == LimitSuperType.SINGLE_WAGER })
        createDeposits(limits.filter { it.type.superType == LimitSuperType.DEPOSIT })
        createSession(limits.firstOrNull { it.type.superType == LimitSuperType.USAGE })
        return items.toList()
    }
}
