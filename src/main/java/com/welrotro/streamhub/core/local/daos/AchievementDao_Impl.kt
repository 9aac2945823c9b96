/*
 * Reads and writes unlocked achievements in the unlocked_achievements table through Room. An
 * insert adapter built once in init binds id and unlockedAt into an INSERT OR IGNORE statement,
 * which unlock runs inside a write transaction. getAllUnlocked returns a Flow that reruns its
 * query whenever Room reports that the table changed.
 */
package com.welrotro.streamhub.core.local.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.welrotro.streamhub.core.local.entities.UnlockedAchievementEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class AchievementDao_Impl(
    __db: RoomDatabase,
) : AchievementDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfUnlockedAchievementEntity: EntityInsertAdapter<UnlockedAchievementEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfUnlockedAchievementEntity = object : EntityInsertAdapter<UnlockedAchievementEntity>() {
      // OR IGNORE skips a row that would break a uniqueness constraint instead of throwing, so a
      // repeated unlock leaves the stored row unchanged.
      override fun createQuery(): String =
          "INSERT OR IGNORE INTO `unlocked_achievements` (`id`,`unlockedAt`) VALUES (?,?)"

      override fun bind(statement: SQLiteStatement, entity: UnlockedAchievementEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.unlockedAt)
      }
    }
  }

  /**
   * Runs on a writer connection inside a transaction and suspends the caller instead of blocking
   * it.
   */
  public override suspend fun unlock(entity: UnlockedAchievementEntity): Unit = performSuspending(__db, false, true, { _connection ->
    __insertAdapterOfUnlockedAchievementEntity.insert(_connection, entity)
  })

  public override fun getAllUnlocked(): Flow<List<UnlockedAchievementEntity>> {
    val _sql: String = "SELECT * FROM unlocked_achievements"
    // The listed table is the Flow's trigger: any write to it, including unlock, makes the Flow
    // emit a fresh full list.
    return createFlow(__db, false, arrayOf("unlocked_achievements"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUnlockedAt: Int = getColumnIndexOrThrow(_stmt, "unlockedAt")
        val _result: MutableList<UnlockedAchievementEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UnlockedAchievementEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUnlockedAt: Long
          _tmpUnlockedAt = _stmt.getLong(_columnIndexOfUnlockedAt)
          _item = UnlockedAchievementEntity(_tmpId,_tmpUnlockedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even if a column lookup throws.
        _stmt.close()
      }
    })
  }

  public companion object {
    public val requiredConverters: List<KClass<*>> = emptyList()
  }
}
