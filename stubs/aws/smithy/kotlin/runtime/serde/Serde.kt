// Stand-in for the client runtime's serde package, written for this library from its callers.
package aws.smithy.kotlin.runtime.serde

/** A fact about a field, such as the JSON key it stands for. */
interface FieldTrait

enum class SerialKind { String, Integer, Long, Timestamp, Struct, List }

class SdkFieldDescriptor(val kind: SerialKind, vararg traits: FieldTrait) {
    val traits: List<FieldTrait> = traits.toList()

    /** Place in the [SdkObjectDescriptor] this field is registered in; -1 until then. */
    var index: Int = -1
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        internal fun build() = SdkObjectDescriptor(fields)
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

interface Deserializer {
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
}

/** Reads the value where the reader stands. */
interface PrimitiveDeserializer {
    fun deserializeString(): String
    fun deserializeInt(): Int
    fun deserializeLong(): Long
    fun deserializeNull(): Nothing?
}

interface FieldIterator : PrimitiveDeserializer {
    /** Reads the next key: null at the object's end, else its descriptor's index, or one that none holds. */
    fun findNextFieldIndex(): Int?

    /** Skips the next value whole, nested objects and arrays included. */
    fun skipValue()
}

interface ElementIterator : PrimitiveDeserializer {
    /** False, with the list read to its end, when no element is left. */
    fun hasNextElement(): Boolean

    /** False when the next element is null. */
    fun nextHasValue(): Boolean
}

inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)

    /** Writes the key of a nested value and returns the serializer that writes the value. */
    fun nested(descriptor: SdkFieldDescriptor): Serializer

    fun endStruct()
}

/** Writes [value] under the key of [descriptor], through [serializeFn]. */
fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) =
    serializeFn(nested(descriptor), value)

inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) =
    beginStruct(descriptor).run {
        block()
        endStruct()
    }
