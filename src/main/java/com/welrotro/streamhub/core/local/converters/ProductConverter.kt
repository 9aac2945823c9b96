package com.welrotro.streamhub.core.local.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrotro.streamhub.core.local.entities.CredentialEntity

/**
 * Convierte la lista de credenciales a una cadena JSON para la base de datos y viceversa.
 */
class ProductConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromJson(json: String): List<CredentialEntity> {
        // The TypeToken keeps the element type, so Gson builds CredentialEntity items rather than
        // generic maps.
        val type = object : TypeToken<List<CredentialEntity>>() {}.type
        // Input is not null-checked; the column must always hold valid JSON for a list.
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun toJson(accounts: List<CredentialEntity>): String {
        return gson.toJson(accounts)
    }
}
