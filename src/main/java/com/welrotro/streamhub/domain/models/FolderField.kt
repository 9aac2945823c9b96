package com.welrotro.streamhub.domain.models

/**
 * The fields of the folder form.
 */
enum class FolderField { NAME, TYPE }
