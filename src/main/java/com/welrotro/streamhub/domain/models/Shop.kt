/*
 * Holds a shop's name and contact fields, each defaulting to an empty string.
 */
package com.welrotro.streamhub.domain.models

data class Shop(
    val id: String = "",
    val name: String = "",
    val whatsapp: String = "",
    val telegram: String = "",
    val facebook: String = "",
    val instagram: String = ""
)
