// Stand-in for Firebase Firestore (not served on Maven Central): in-memory documents, queries and snapshot listeners.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.Timestamp

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.instance

/** The database: each document's fields by its path ("Chats/abc/Messages/xyz"), as [Mapper] stores them. */
class FirebaseFirestore private constructor() {

    internal val documents = HashMap<String, Map<String, Any?>>()
    internal val listeners = mutableListOf<SnapshotListener>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    internal fun write(path: String, fields: Map<String, Any?>) = synchronized(this) {
        documents[path] = fields
        listeners.forEach { it.update() }
    }

    internal companion object {
        val instance = FirebaseFirestore()
    }
}

class DocumentReference internal constructor(internal val firestore: FirebaseFirestore, internal val path: String) {

    val id: String
        get() = path.substringAfterLast('/')

    fun collection(collectionPath: String): CollectionReference = CollectionReference(firestore, "$path/$collectionPath")

    /** Replaces the document's fields with those of [data], a map or a model object. */
    fun set(data: Any): Task<Void> {
        firestore.write(path, Mapper.toFields(data))
        // The task is already complete when set returns. Firestore's set task completes only once
        // the backend has acknowledged the write.
        return Tasks.forResult(null)
    }

    /** The listener gets the document (or its absence) first, then again after each write to its collection. */
    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        Query(firestore, path.substringBeforeLast('/')).addSnapshotListener { value, error ->
            listener.onEvent(value?.let { DocumentSnapshot(this, it.documents.firstOrNull { d -> d.reference == this }?.fields) }, error)
        }

    override fun equals(other: Any?): Boolean = other is DocumentReference && other.path == path

    override fun hashCode(): Int = path.hashCode()
}

/** The documents of one collection that pass every filter, sorted by the orderBy fields, then by id. */
open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val orders: List<Pair<String, Direction>> = emptyList(),
    private val filters: List<(Map<String, Any?>) -> Boolean> = emptyList(),
    private val limit: Long = Long.MAX_VALUE
) {
    enum class Direction { ASCENDING, DESCENDING }

    internal val order = Comparator<QueryDocumentSnapshot> { a, b ->
        for ((field, direction) in orders) {
            val c = compareFields(a.fields[field], b.fields[field])
            if (c != 0) return@Comparator if (direction == Direction.ASCENDING) c else -c
        }
        // Ties always fall back to ascending id here. Firestore orders tied documents by key in
        // the direction of the last orderBy.
        a.reference.id.compareTo(b.reference.id)
    }

    fun orderBy(field: String, direction: Direction): Query =
        Query(firestore, collectionPath, orders + (field to direction), filters, limit)

    fun whereLessThanOrEqualTo(field: String, value: Any): Query {
        val bound = Mapper.toValue(value)
        return Query(firestore, collectionPath, orders, filters + { fields: Map<String, Any?> ->
            fields.containsKey(field) && rank(fields[field]) == rank(bound) && compareFields(fields[field], bound) <= 0
        }, limit)
    }

    fun limit(limit: Long): Query = Query(firestore, collectionPath, orders, filters, limit)

    fun get(): Task<QuerySnapshot> {
        val documents = run()
        return Tasks.forResult(QuerySnapshot(documents, diff(emptyList(), documents)))
    }

    /** The listener gets the current result first, then a snapshot after each write that changes it. */
    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration = synchronized(firestore) {
        SnapshotListener(this, listener).also {
            firestore.listeners += it
            it.update()
        }
    }

    internal fun run(): List<QueryDocumentSnapshot> = synchronized(firestore) {
        firestore.documents
            .filter { (path, fields) ->
                path.substringBeforeLast('/') == collectionPath &&
                    orders.all { fields.containsKey(it.first) } && filters.all { it(fields) }
            }
            .map { QueryDocumentSnapshot(DocumentReference(firestore, it.key), it.value) }
            .sortedWith(order)
            .take(limit.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
    }

    /**
     * The changes from [old] to [new]: removals, then additions, then modifications, each index
     * counted in the list as the changes before it have left it.
     */
    internal fun diff(old: List<QueryDocumentSnapshot>, new: List<QueryDocumentSnapshot>): List<DocumentChange> {
        val oldByPath = old.associateBy { it.reference.path }
        val newPaths = new.mapTo(HashSet()) { it.reference.path }
        val shown = old.toMutableList()
        val changes = mutableListOf<DocumentChange>()
        fun insert(document: QueryDocumentSnapshot): Int {
            val index = shown.indexOfFirst { order.compare(it, document) > 0 }.let { if (it < 0) shown.size else it }
            shown.add(index, document)
            return index
        }
        for (document in old) if (document.reference.path !in newPaths) {
            val index = shown.indexOf(document)
            shown.removeAt(index)
            changes += DocumentChange(DocumentChange.Type.REMOVED, document, index, -1)
        }
        for (document in new) if (document.reference.path !in oldByPath) {
            changes += DocumentChange(DocumentChange.Type.ADDED, document, -1, insert(document))
        }
        for (document in new) {
            val before = oldByPath[document.reference.path] ?: continue
            if (before.fields == document.fields) continue
            val index = shown.indexOf(before)
            shown.removeAt(index)
            changes += DocumentChange(DocumentChange.Type.MODIFIED, document, index, insert(document))
        }
        return changes
    }

    private companion object {
        /** Values of different kinds sort by kind: null, booleans, numbers, timestamps, strings, others. */
        fun rank(value: Any?): Int = when (value) {
            null -> 0
            is Boolean -> 1
            is Number -> 2
            is Timestamp -> 3
            is String -> 4
            else -> 5
        }

        @Suppress("UNCHECKED_CAST")
        fun compareFields(a: Any?, b: Any?): Int = when {
            rank(a) != rank(b) -> rank(a).compareTo(rank(b))
            // Numbers compare as doubles here, so longs beyond 2^53 can tie or misorder. Firestore
            // compares integers and doubles exactly.
            a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
            // Values of rank 5 (lists, maps, document references) compare as equal here. Firestore
            // sorts references, then arrays, then maps, and compares each kind by its contents.
            a is Comparable<*> && b != null -> (a as Comparable<Any>).compareTo(b)
            else -> 0
        }
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {

    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, "$collectionPath/$documentPath")

    /** Stores [data] in a new document with a random id. */
    fun add(data: Any): Task<DocumentReference> {
        val id = (1..20).map { ID_CHARS.random() }.joinToString("")
        return document(id).also { it.set(data) }.let { Tasks.forResult(it) }
    }

    private companion object {
        const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    }
}

class QueryDocumentSnapshot internal constructor(internal val reference: DocumentReference, internal val fields: Map<String, Any?>) {

    fun <T> toObject(clazz: Class<T>): T = Mapper.toObject(fields, clazz, reference)
}

/** One document, or its absence ([exists] false). */
class DocumentSnapshot internal constructor(val reference: DocumentReference, private val fields: Map<String, Any?>?) {

    val id: String
        get() = reference.id

    fun exists(): Boolean = fields != null

    fun <T> toObject(clazz: Class<T>): T? = fields?.let { Mapper.toObject(it, clazz, reference) }
}

class QuerySnapshot internal constructor(
    internal val documents: List<QueryDocumentSnapshot>,
    val documentChanges: List<DocumentChange>
) {
    val isEmpty: Boolean
        get() = documents.isEmpty()

    fun <T> toObjects(clazz: Class<T>): List<T> = documents.map { it.toObject(clazz) }
}

class DocumentChange internal constructor(
    val type: Type,
    val document: QueryDocumentSnapshot,
    val oldIndex: Int,
    val newIndex: Int
) {
    enum class Type { ADDED, MODIFIED, REMOVED }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String) : Exception(message)

/** One snapshot listener: it keeps the result last delivered and posts each change to the main looper. */
internal class SnapshotListener(
    private val query: Query,
    private val listener: EventListener<QuerySnapshot>
) : ListenerRegistration {

    private var delivered: List<QueryDocumentSnapshot>? = null

    @Volatile
    private var active = true

    /** Runs under the database's lock, after each write. */
    fun update() {
        val documents = query.run()
        val changes = query.diff(delivered.orEmpty(), documents)
        if (delivered != null && changes.isEmpty()) return
        delivered = documents
        val snapshot = QuerySnapshot(documents, changes)
        // The error argument is always null here. Firestore can deliver a
        // FirebaseFirestoreException, for instance when security rules deny the read.
        Handler(Looper.getMainLooper()).post { if (active) listener.onEvent(snapshot, null) }
    }

    override fun remove() {
        active = false
        synchronized(query.firestore) { query.firestore.listeners -= this }
    }
}
