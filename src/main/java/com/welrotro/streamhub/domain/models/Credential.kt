package com.welrotro.streamhub.domain.models

/**
 * One account of a product; its profiles are the sellable slots.
 */
data class Credential(
    val email: String = "",
    val password: String = "",
    val pin: String = "",
    val image: String = "",
    val profiles: List<AccountProfile> = emptyList()
)
