/*
 * Sets the JVM class name for these top-level constants, so Java code reads them as static fields
 * of PostRegistrationPriorityKt.
 */
@file:JvmName("PostRegistrationPriorityKt")

package com.welbezo.shared.postregistrationprompts.domain.model

/**
 * All ten ids are distinct strings, so each id matches exactly one PostRegistrationPriority entry.
 */
const val TERMS_ID = "terms"

const val MFA_ID = "mfa_enrollment"

const val LIMITS_ID = "limits"

const val PURCHASE_MATCH_ID = "purchase_match"

const val DEPOSIT_THRESHOLD_ID = "deposit_threshold"

const val PB_MIGRATION_ID = "pb_migration"

const val TIMEOUT_ACK_ID = "timeout_ack"

const val SYNC_LOCK_ID = "sync_lock"

const val WELCOME_PROMPT_ID = "ftue_screen"

const val ACQUISITION_PROMPT_ID = "acquisition_offer"
