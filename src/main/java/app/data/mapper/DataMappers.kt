/*
 * Adds extension shortcuts over the mapping objects and re-exports TagMapper in this package, so
 * callers need not import app.mapping.
 */
package app.data.mapper

import app.mapping.FolderMapper
import app.mapping.MessageMapper
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Message

typealias TagMapper = app.mapping.TagMapper

fun Folder.toRecord() = FolderMapper.toEntity(this)

fun Message.toEntity() = MessageMapper.toEntity(this)
