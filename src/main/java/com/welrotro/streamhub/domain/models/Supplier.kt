/*
 * Immutable value type holding one supplier's contact handles, rating, note and tags, plus sync
 * bookkeeping fields.
 */
package com.welrotro.streamhub.domain.models

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class Supplier(
    val id: String = "",
    val folderId: String = "",
    val name: String = "",
    val whatsApp: String = "",
    val telegram: String = "",
    val rating: Int = 0,
    val note: String = "",
    val tags: List<String> = emptyList(),
    val synced: Int = 0,
    val deleted: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L
)
