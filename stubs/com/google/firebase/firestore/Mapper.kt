// Stand-in for Firebase Firestore's object mapping (not served on Maven Central): model classes to and from document fields.
package com.google.firebase.firestore

import android.util.Log

import com.google.firebase.Timestamp

import java.lang.reflect.AnnotatedElement
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

/** Fills a field or setter with the document's id (String) or reference (DocumentReference); it is never written. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class DocumentId

/** Leaves a field or accessor out of the mapping. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Exclude

/** Document fields that the class lacks are skipped without the warning. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreExtraProperties

/**
 * Stored values are null, Boolean, Long, Double, String, Timestamp, DocumentReference, lists and
 * maps of these. A model class maps through its public fields and its public getters and setters
 * (getName/isName/setName give the property "name"); a Date is stored as a Timestamp.
 */
internal object Mapper {

    private class Property {
        var read: ((Any) -> Any?)? = null
        var write: ((Any, Any?) -> Unit)? = null
        var type: Type = Any::class.java
        var documentId = false
    }

    private val properties = ConcurrentHashMap<Class<*>, Map<String, Property>>()

    @Suppress("UNCHECKED_CAST")
    fun toFields(data: Any): Map<String, Any?> = toValue(data) as Map<String, Any?>

    /**
     * Here Byte, Short, BigDecimal and other Number types become a Long, dropping any fraction.
     * Arrays become lists, and map keys go through toString. Firestore's mapper throws instead for
     * number types other than int, long, float and double, for arrays, and for maps with
     * non-string keys.
     */
    fun toValue(value: Any?): Any? = when (value) {
        null, is Boolean, is String, is Timestamp, is DocumentReference -> value
        is Double, is Float -> (value as Number).toDouble()
        is Number -> value.toLong()
        is Date -> Timestamp(value)
        is Enum<*> -> value.name
        is Map<*, *> -> value.entries.associate { (k, v) -> k.toString() to toValue(v) }
        is Iterable<*> -> value.map(::toValue)
        is Array<*> -> value.map(::toValue)
        else -> propertiesOf(value.javaClass)
            .filter { (_, p) -> p.read != null && !p.documentId }
            .mapValues { (_, p) -> toValue(p.read!!(value)) }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> toObject(fields: Map<String, Any?>, clazz: Class<T>, reference: DocumentReference?): T {
        if (Map::class.java.isAssignableFrom(clazz)) return fields as T
        val bean: Any = clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()!!
        val properties = propertiesOf(clazz)
        for ((name, value) in fields) {
            // A document field that shares its name with a DocumentId property is only skipped
            // here, with the warning. Firestore's mapper throws in that case.
            val property = properties[name]?.takeIf { it.write != null && !it.documentId }
            if (property == null) {
                if (!clazz.isAnnotationPresent(IgnoreExtraProperties::class.java)) {
                    Log.w("Firestore", "No setter or field for $name on ${clazz.name}")
                }
                continue
            }
            val type = property.type
            if (value == null && type is Class<*> && type.isPrimitive) continue
            property.write!!(bean, convert(value, type))
        }
        if (reference != null) for (property in properties.values) if (property.documentId && property.write != null) {
            property.write!!(bean, if (property.type == String::class.java) reference.id else reference)
        }
        return bean as T
    }

    private fun convert(value: Any?, type: Type): Any? {
        if (value == null) return null
        if (type is WildcardType) return convert(value, type.upperBounds[0])
        if (type is ParameterizedType) {
            val raw = type.rawType as Class<*>
            return when {
                Collection::class.java.isAssignableFrom(raw) -> (value as List<*>).map { convert(it, type.actualTypeArguments[0]) }
                Map::class.java.isAssignableFrom(raw) -> (value as Map<*, *>).mapValues { convert(it.value, type.actualTypeArguments[1]) }
                else -> convert(value, raw)
            }
        }
        val clazz = type as? Class<*> ?: return value
        return when {
            clazz == Any::class.java || clazz.isInstance(value) && value !is Map<*, *> -> value
            // Long-to-int and double-to-int conversions truncate silently here. Firestore's mapper
            // throws for longs outside the 32-bit range and for decimal values.
            clazz == Int::class.javaPrimitiveType || clazz == Int::class.javaObjectType -> (value as Number).toInt()
            clazz == Long::class.javaPrimitiveType || clazz == Long::class.javaObjectType -> (value as Number).toLong()
            clazz == Double::class.javaPrimitiveType || clazz == Double::class.javaObjectType -> (value as Number).toDouble()
            clazz == Float::class.javaPrimitiveType || clazz == Float::class.javaObjectType -> (value as Number).toFloat()
            clazz == Boolean::class.javaPrimitiveType -> value as Boolean
            clazz == Date::class.java -> (value as Timestamp).toDate()
            clazz.isEnum -> clazz.enumConstants!!.first { (it as Enum<*>).name == value }
            Map::class.java.isAssignableFrom(clazz) -> value
            value is Map<*, *> -> @Suppress("UNCHECKED_CAST") toObject(value as Map<String, Any?>, clazz, null)
            else -> throw IllegalArgumentException("Could not convert ${value.javaClass.name} to ${clazz.name}")
        }
    }

    private fun propertiesOf(clazz: Class<*>): Map<String, Property> = properties.getOrPut(clazz) {
        val found = LinkedHashMap<String, Property>()
        fun skip(modifiers: Int, element: AnnotatedElement) =
            Modifier.isStatic(modifiers) || element.isAnnotationPresent(Exclude::class.java)
        for (field in clazz.fields) {
            if (skip(field.modifiers, field) || Modifier.isTransient(field.modifiers)) continue
            found.getOrPut(field.name, ::Property).apply {
                read = { field.get(it) }
                if (!Modifier.isFinal(field.modifiers)) write = { bean, value -> field.set(bean, value) }
                type = field.genericType
                documentId = documentId || field.isAnnotationPresent(DocumentId::class.java)
            }
        }
        for (method in clazz.methods) {
            if (skip(method.modifiers, method) || method.declaringClass == Any::class.java) continue
            val name = method.name
            val prefix = when {
                name.startsWith("get") && method.parameterCount == 0 && method.returnType != Void.TYPE -> 3
                name.startsWith("is") && method.parameterCount == 0 && method.returnType == Boolean::class.javaPrimitiveType -> 2
                name.startsWith("set") && method.parameterCount == 1 -> 3
                else -> continue
            }
            if (name.length == prefix) continue
            found.getOrPut(name.substring(prefix).replaceFirstChar { it.lowercaseChar() }, ::Property).apply {
                if (method.parameterCount == 0) {
                    read = { method.invoke(it) }
                } else {
                    write = { bean, value -> method.invoke(bean, value) }
                    type = method.genericParameterTypes[0]
                }
                documentId = documentId || method.isAnnotationPresent(DocumentId::class.java)
            }
        }
        found
    }
}
