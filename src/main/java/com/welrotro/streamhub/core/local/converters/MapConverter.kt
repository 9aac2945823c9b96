/*
 * Lets Room store a string-to-string map in a single text column by writing it as JSON with Gson
 * and reading it back.
 */
package com.welrotro.streamhub.core.local.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Convierte un Map<String, String> a una cadena JSON y viceversa.
 */
class MapConverter {
    private val gson = Gson()
    @TypeConverter
    fun fromString(json: String?): Map<String, String> {
        // Null or empty column text becomes an empty map without reaching Gson.
        if (json.isNullOrEmpty()) return emptyMap()
        val mapType = object : TypeToken<Map<String, String>>() {}.getType()
        return gson.fromJson(json, mapType)
    }
    @TypeConverter
    fun fromStringMap(map: Map<String, String>?): String {
        return gson.toJson(map ?: emptyMap<String, String>())
    }

}
