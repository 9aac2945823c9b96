// Stand-in for Firebase Realtime Database (com.google.firebase.database), not the real library: one in-memory tree per app, no network (URLs are ignored).
// Value listeners are called synchronously on the calling thread: on registration, then after each write that changes what they see.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy

// Values are stored as JSON-like trees (Map/List/String/Long/Double/Boolean); objects go through Gson, both ways.
private val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
private fun split(path: String) = path.split('/').filter { it.isNotEmpty() }
private fun copy(v: Any?): Any? = when (v) {
    is Map<*, *> -> v.entries.sortedBy { it.key as String }.associateTo(LinkedHashMap<String, Any?>()) { it.key as String to copy(it.value) }
    is List<*> -> v.map(::copy)
    else -> v
}
@Suppress("UNCHECKED_CAST")
private fun prune(m: MutableMap<String, Any?>): Boolean {
    m.values.removeAll { it is MutableMap<*, *> && prune(it as MutableMap<String, Any?>) }
    return m.isEmpty()
}

class FirebaseDatabase internal constructor() {
    private class Registration(val query: Query, val listener: ValueEventListener, var seen: Any?)
    private val root = HashMap<String, Any?>()
    private val registrations = mutableListOf<Registration>()

    /**
     * Ignored here. In Firebase it turns on the on-disk cache and must be called before any other
     * use of the instance.
     */
    fun setPersistenceEnabled(enabled: Boolean) {}
    fun getReference(path: String) = DatabaseReference(this, split(path))

    @Suppress("UNCHECKED_CAST")
    internal fun write(base: List<String>, update: Map<String, Any?>) {
        // Listeners run on the writing thread before updateChildren returns. Firebase delivers
        // value events on the Android main thread.
        val changed = synchronized(this) {
            for ((p, v) in update) {
                val path = base + split(p)
                var node: MutableMap<String, Any?> = root
                for (k in path.dropLast(1)) node = node[k] as? MutableMap<String, Any?> ?: HashMap<String, Any?>().also { node[k] = it }
                val value = v?.let { gson.fromJson(gson.toJsonTree(it), Any::class.java) }
                if (path.isEmpty()) { root.clear(); (value as? Map<String, Any?>)?.let(root::putAll) }
                else if (value == null) node.remove(path.last()) else node[path.last()] = value
            }
            prune(root)
            registrations.mapNotNull { r -> read(r.query).takeIf { it.value != r.seen }?.let { r.seen = it.value; r.listener to it } }
        }
        changed.forEach { (listener, snapshot) -> listener.onDataChange(snapshot) }
    }

    @Synchronized internal fun read(q: Query): DataSnapshot {
        // Only numeric child values count for ordering and startAt here. Firebase also orders
        // booleans, strings and objects.
        fun order(v: Any?) = ((v as? Map<*, *>)?.get(q.order) as? Number)?.toDouble()
        val node = copy(q.at.fold(root as Any?) { n, k -> (n as? Map<*, *>)?.get(k) })
        val value = if (q.order == null || node !is Map<*, *>) node else node.entries
            .filter { e -> q.from == null || (order(e.value) ?: Double.NEGATIVE_INFINITY) >= q.from }
            .sortedBy { order(it.value) }.associate { it.key to it.value }.ifEmpty { null }
        return DataSnapshot(q.at.lastOrNull(), value)
    }

    internal fun listen(q: Query, listener: ValueEventListener) =
        listener.onDataChange(synchronized(this) { read(q).also { registrations += Registration(q, listener, it.value) } })

    @Synchronized internal fun unlisten(listener: ValueEventListener) = registrations.removeAll { it.listener === listener }

    companion object {
        @JvmStatic fun getInstance(): FirebaseDatabase = FirebaseApp.getInstance().database
        /**
         * The URL is ignored, so every URL gives the one per-app tree. Firebase returns a separate
         * instance for each database URL.
         */
        @JvmStatic fun getInstance(url: String): FirebaseDatabase = getInstance()
    }
}

open class Query internal constructor(
    internal val db: FirebaseDatabase, internal val at: List<String>, internal val order: String? = null, internal val from: Double? = null
) {
    fun orderByChild(path: String) = Query(db, at, path, from)
    fun startAt(value: Double) = Query(db, at, order, value)
    fun get(): Task<DataSnapshot> = Tasks.forResult(db.read(this))
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener = listener.also { db.listen(this, it) }
    fun removeEventListener(listener: ValueEventListener) { db.unlisten(listener) }
}

class DatabaseReference internal constructor(db: FirebaseDatabase, at: List<String>) : Query(db, at) {
    fun child(path: String) = DatabaseReference(db, at + split(path))
    /** Writes every (slash-path relative to this node -> value) at once; a null value deletes. */
    fun updateChildren(update: Map<String, Any?>): Task<Void> = db.write(at, update).let { Tasks.forResult<Void>(null) }
}

class DataSnapshot internal constructor(val key: String?, val value: Any?) {
    fun exists() = value != null
    val children: Iterable<DataSnapshot> get() = (value as? Map<*, *>)?.map { DataSnapshot(it.key as String, it.value) } ?: emptyList()
    /** Maps the node onto a model class (data class with defaults or Java bean) through Gson. */
    fun <T> getValue(valueType: Class<T>): T? = value?.let { gson.fromJson(gson.toJsonTree(it), valueType) }
    fun child(path: String) = split(path).let { p -> DataSnapshot(p.lastOrNull() ?: key, p.fold(value) { n, k -> (n as? Map<*, *>)?.get(k) }) }
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

class DatabaseError internal constructor(val message: String) {
    fun toException() = DatabaseException(message)
}

class DatabaseException(message: String) : RuntimeException(message)
