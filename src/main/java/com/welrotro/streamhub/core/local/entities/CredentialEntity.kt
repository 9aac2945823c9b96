package com.welrotro.streamhub.core.local.entities

import com.welrotro.streamhub.domain.models.AccountProfile
import java.io.Serializable

/**
 * One account of a product, kept as JSON in products.accounts through ProductConverter.
 */
data class CredentialEntity(
    val email: String = "",
    val password: String = "",
    val pin: String = "",
    val image: String = "",
    val profiles: List<AccountProfile> = emptyList()
) : Serializable
