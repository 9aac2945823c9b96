/*
 * Reuses three fields with different meanings per constructor. For a Store edit, lock is the Slot,
 * owner the Store, state a two-flag array of files handed out, and done marks the editor closed.
 * As a counter, lock is a ReentrantLock, owner holds per-table counts, and done is set once any
 * count crosses zero. For a preference, lock is the key and done marks the value as cached. Each
 * method casts the fields for one mode only.
 */
package app.storage

import com.google.android.gms.common.internal.t_2
import files.ContentHolder
import fileutils.FileUtils
import prefs.PreferenceStore
import java.io.Serializable
import java.util.concurrent.locks.ReentrantLock

/**
 * Depending on the constructor, this is an editor of a [Slot] in a [Store], a holder of two
 * lists, a per-table reference counter, or a lazily loaded string preference.
 */
class Editor {
  @JvmField val lock: Any
  @JvmField var state: Serializable? = null
  @JvmField var owner: Any? = null
  @JvmField var done: Boolean = false

  /**
   * Runs under the store's lock. Only if the slot still points at this editor is the edit passed
   * to Store.completeEdit; either way the editor is then closed, and a second call fails the
   * check.
   */
  fun complete(success: Boolean) {
    val store = owner as Store
    synchronized(store.lock) {
      check(!done) { "editor is closed" }
      if ((lock as Slot).currentEditor == this) {
        Store.completeEdit(store, this, success)
      }
      done = true
    }
  }

  fun getFile(index: Int): ContentHolder {
    val store = owner as Store
    synchronized(store.lock) {
      check(!done) { "editor is closed" }
      (state as BooleanArray)[index] = true
      val path = (lock as Slot).dirtyFiles[index]
      FileUtils.createFile(store.fileSystem, path)
      // The slot's dirty path is returned after the file is created in the store's file system.
      return path
    }
  }

  constructor(
    owner: Store,
    lock: Slot,
  ) : super() {
    this.owner = owner
    this.lock = lock
    state = BooleanArray(2) as Serializable
  }

  /**
   * Holds two empty lists and starts with done true.
   */
  constructor() : super() {
    lock = Any()
    state = ArrayList<Any?>()
    owner = ArrayList<Any?>()
    done = true
  }

  constructor(tableCount: Int) : super() {
    lock = ReentrantLock()
    owner = LongArray(tableCount)
    state = BooleanArray(tableCount) as Serializable
  }

  /**
   * Increments each listed table's count and returns true if any went from 0 to 1; counts [0,2]
   * with ids [0,1] become [1,3] and return true. Every table is counted, and done is never cleared
   * here.
   */
  fun acquire(tableIds: IntArray): Boolean {
    val changedTxn = lock as ReentrantLock
    changedTxn.lock()
    return try {
      tableIds.fold(false) {
        changed,
        table ->
        val counts = owner as LongArray
        if (counts[table]++ == 0L) {
          done = true
          true
        } else {
          changed
        }
      }
    } finally {
      changedTxn.unlock()
    }
  }

  /**
   * Decrements each listed table's count and returns true if any went from 1 to 0; a duplicated id
   * is decremented twice.
   */
  fun release(tableIds: IntArray): Boolean {
    val changedTxn = lock as ReentrantLock
    changedTxn.lock()
    return try {
      tableIds.fold(false) {
        changed,
        table ->
        val counts = owner as LongArray
        if (counts[table]-- == 1L) {
          done = true
          true
        } else {
          changed
        }
      }
    } finally {
      changedTxn.unlock()
    }
  }

  constructor(
    owner: PreferenceStore,
    key: String,
  ) : super() {
    this.owner = owner
    t_2.d(key)
    lock = key
  }

  /**
   * Reads the preference once, then serves the cached state; a stored null is cached too.
   */
  fun getValue(): String? {
    if (!done) {
      done = true
      state = (owner as PreferenceStore).sharedPreferences().getString(lock as String, null)
    }

    return state as String?
  }

  /**
   * Writes with apply and updates state, but leaves done as it is, so a getValue not yet made
   * still reads once.
   */
  fun setValue(value: String?) {
    val edit = (owner as PreferenceStore).sharedPreferences().edit()
    edit.putString(lock as String, value)
    edit.apply()
    state = value
  }
}
