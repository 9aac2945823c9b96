/*
 * Carries an update's version code, byte size and APK URL, each with a zero or empty default.
 */
package com.welrotro.streamhub.domain.models

data class AppUpdateInfo(
    val versionCode: Int = 0,
    val sizeBytes: Long = 0,
    val apkUrl: String = ""
)
