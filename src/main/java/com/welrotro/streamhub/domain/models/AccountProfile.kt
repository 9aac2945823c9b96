/*
 * Pairs a profile number with a status integer, both defaulting to zero.
 */
package com.welrotro.streamhub.domain.models

data class AccountProfile(
    val profile: Int = 0,
    val status: Int = 0
)
