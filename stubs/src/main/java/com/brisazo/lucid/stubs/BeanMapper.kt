// Stand-in support: the object mapping of the Firebase SDKs (snapshot values <-> app classes by bean properties and @PropertyName).
package com.brisazo.lucid.stubs

import com.google.firebase.Timestamp
import java.lang.reflect.Field
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Date

object BeanMapper {

    /** Converts a plain tree value (maps, lists, numbers, strings, booleans) to the given type. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> convert(value: Any?, type: Type): T? = convertAny(value, type) as T?

    private fun convertAny(value: Any?, type: Type): Any? {
        if (value == null) return null
        return when (type) {
            is ParameterizedType -> {
                val raw = type.rawType as Class<*>
                val args = type.actualTypeArguments
                when {
                    Map::class.java.isAssignableFrom(raw) -> {
                        val map = value as? Map<*, *> ?: throw mismatch(value, type)
                        map.entries.associateTo(LinkedHashMap()) { it.key.toString() to convertAny(it.value, args[1]) }
                    }
                    Collection::class.java.isAssignableFrom(raw) -> {
                        val items = elements(value) ?: throw mismatch(value, type)
                        val list = items.map { convertAny(it, args[0]) }
                        if (Set::class.java.isAssignableFrom(raw)) LinkedHashSet(list) else ArrayList(list)
                    }
                    else -> convertAny(value, raw)
                }
            }
            is WildcardType -> convertAny(value, type.upperBounds[0])
            is TypeVariable<*> -> convertAny(value, type.bounds[0])
            is GenericArrayType -> convertAny(value, List::class.java)
            is Class<*> -> convertClass(value, type)
            else -> throw mismatch(value, type)
        }
    }

    private fun elements(value: Any): List<Any?>? = when (value) {
        is List<*> -> value
        // A map with index keys is how the database keeps an array.
        is Map<*, *> -> value.entries.sortedBy { it.key.toString().toIntOrNull() ?: Int.MAX_VALUE }.map { it.value }
        else -> null
    }

    private fun convertClass(value: Any, type: Class<*>): Any? = when {
        type == Any::class.java -> value
        type == String::class.java -> if (value is String) value else throw mismatch(value, type)
        type == java.lang.Boolean::class.java || type == java.lang.Boolean.TYPE ->
            value as? Boolean ?: throw mismatch(value, type)
        // Any Number is narrowed with toInt here, so a Long or Double outside the 32-bit range
        // wraps or truncates without notice, whereas the Firebase mappers throw an out-of-range
        // error.
        type == java.lang.Integer::class.java || type == Integer.TYPE -> number(value, type).toInt()
        type == java.lang.Long::class.java || type == java.lang.Long.TYPE -> number(value, type).toLong()
        type == java.lang.Double::class.java || type == java.lang.Double.TYPE -> number(value, type).toDouble()
        type == java.lang.Float::class.java || type == java.lang.Float.TYPE -> number(value, type).toFloat()
        // Short targets are filled by narrowing here, whereas the Firebase mappers refuse to
        // deserialize to short.
        type == java.lang.Short::class.java || type == java.lang.Short.TYPE -> number(value, type).toShort()
        type == Timestamp::class.java -> value as? Timestamp ?: throw mismatch(value, type)
        type == Date::class.java -> (value as? Timestamp)?.toDate() ?: throw mismatch(value, type)
        type.isEnum -> type.enumConstants.first { (it as Enum<*>).name == value }
        Map::class.java.isAssignableFrom(type) -> value as? Map<*, *> ?: throw mismatch(value, type)
        Collection::class.java.isAssignableFrom(type) -> elements(value) ?: throw mismatch(value, type)
        else -> toBean(value as? Map<*, *> ?: throw mismatch(value, type), type)
    }

    private fun number(value: Any, type: Type): Number = value as? Number ?: throw mismatch(value, type)

    private fun mismatch(value: Any, type: Type) =
        RuntimeException("Failed to convert value of type ${value.javaClass.name} to type $type")

    private fun toBean(map: Map<*, *>, type: Class<*>): Any {
        val constructor = type.getDeclaredConstructor().apply { isAccessible = true }
        val bean = constructor.newInstance()
        val done = HashSet<String>()
        for (setter in setters(type)) {
            val name = propertyName(setter) ?: propertyName(getterFor(type, setter)) ?: beanName(setter.name)
            // Keys with no matching setter or field are skipped silently here, whereas the
            // Firebase mappers log a warning for them unless the class is marked to ignore extra
            // properties.
            if (!map.containsKey(name) || !done.add(name)) continue
            setter.isAccessible = true
            setter.invoke(bean, convertAny(map[name], setter.genericParameterTypes[0]))
        }
        for (field in fields(type)) {
            val name = propertyName(field) ?: field.name
            if (!map.containsKey(name) || !done.add(name)) continue
            field.isAccessible = true
            field.set(bean, convertAny(map[name], field.genericType))
        }
        return bean
    }

    /** Converts app objects to plain tree values (what setValue stores). */
    @JvmStatic
    fun serialize(value: Any?): Any? = when (value) {
        // A Char becomes a one-letter string and an array becomes a list here, whereas the
        // Firebase mappers reject both when serializing.
        null -> null
        is String, is Boolean, is Timestamp -> value
        is Int, is Long, is Short, is Byte -> (value as Number).toLong()
        is Number -> value.toDouble()
        is Char -> value.toString()
        is Enum<*> -> value.name
        is Map<*, *> -> value.entries.filter { it.value != null }
            .associateTo(LinkedHashMap<String, Any?>()) { it.key.toString() to serialize(it.value) }
        is Collection<*> -> value.mapTo(ArrayList()) { serialize(it) }
        is Array<*> -> value.mapTo(ArrayList()) { serialize(it) }
        is Date -> value.time
        else -> fromBean(value)
    }

    private fun fromBean(bean: Any): Map<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        for (getter in bean.javaClass.methods) {
            if (getter.parameterCount != 0 || Modifier.isStatic(getter.modifiers) || getter.declaringClass == Any::class.java) continue
            val n = getter.name
            val plainName = when {
                n.startsWith("get") && n.length > 3 -> n.substring(3)
                n.startsWith("is") && n.length > 2 && getter.returnType.let { it == java.lang.Boolean.TYPE || it == java.lang.Boolean::class.java } -> n.substring(2)
                else -> continue
            }
            if (excluded(getter) || n.startsWith("component")) continue
            val name = propertyName(getter) ?: decapitalize(plainName)
            val serialized = serialize(getter.invoke(bean)) ?: continue
            out[name] = serialized
        }
        for (field in bean.javaClass.fields) {
            if (Modifier.isStatic(field.modifiers) || excluded(field)) continue
            val name = propertyName(field) ?: field.name
            if (name !in out) serialize(field.get(bean))?.let { out[name] = it }
        }
        return out
    }

    private fun setters(type: Class<*>): List<Method> = generateSequence(type) { it.superclass }
        .takeWhile { it != Any::class.java }
        .flatMap { c -> c.declaredMethods.asSequence() }
        .filter { it.name.startsWith("set") && it.name.length > 3 && it.parameterCount == 1 && !Modifier.isStatic(it.modifiers) && !excluded(it) }
        .toList()

    private fun fields(type: Class<*>): List<Field> = generateSequence(type) { it.superclass }
        .takeWhile { it != Any::class.java }
        .flatMap { c -> c.declaredFields.asSequence() }
        .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !excluded(it) }
        .toList()

    private fun getterFor(type: Class<*>, setter: Method): Method? {
        val base = setter.name.substring(3)
        return listOf("get$base", "is$base").firstNotNullOfOrNull { n ->
            runCatching { type.getMethod(n) }.getOrNull()
        }
    }

    private fun beanName(setterName: String) = decapitalize(setterName.substring(3))

    private fun decapitalize(s: String) = s.replaceFirstChar { it.lowercaseChar() }

    private fun propertyName(member: java.lang.reflect.AccessibleObject?): String? =
        member?.getAnnotation(com.google.firebase.database.PropertyName::class.java)?.value
            ?: member?.getAnnotation(com.google.firebase.firestore.PropertyName::class.java)?.value

    private fun excluded(member: java.lang.reflect.AccessibleObject) =
        member.isAnnotationPresent(com.google.firebase.database.Exclude::class.java) ||
            member.isAnnotationPresent(com.google.firebase.firestore.Exclude::class.java)
}
