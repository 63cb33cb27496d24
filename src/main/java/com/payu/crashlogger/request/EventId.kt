/*
 * Wraps a random UUID made at construction. Two IDs are equal only when their UUIDs match, and
 * toString prints the 32 hex digits without dashes.
 */
package com.payu.crashlogger.request

import java.util.UUID

/**
 * Event ID
 */
class EventId {
    val uuid: UUID = UUID.randomUUID();

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val eventId = other as EventId
        return !(uuid.compareTo(eventId.uuid) != 0)
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    override fun toString(): String {
        return uuid.toString().replace("-", "")
    }
}
