// Stand-in for the client runtime's JSON serde, written for this library from its callers, on
// jackson-core's streaming parser and generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

/** The JSON key a field descriptor stands for. */
class JsonSerialName(val name: String) : FieldTrait

private val factory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().first().name

/**
 * Reads [payload]. One reader serves the nested reads: each call takes the next value from where
 * the last one stopped.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer, PrimitiveDeserializer {
    private val parser = factory.createParser(payload)
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }

    private fun next(): JsonToken? = peek().also { peeked = null }

    /**
     * A wrong token here, as in the other reads of this stub, throws jackson's JsonParseException,
     * unlike the client runtime's JSON deserializer, which throws its own
     * DeserializationException.
     */
    private fun next(expected: JsonToken) {
        val token = next()
        if (token != expected) throw JsonParseException(parser, "expected $expected, found $token")
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        next(JsonToken.START_OBJECT)
        return object : FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
            override fun findNextFieldIndex(): Int? = when (val token = next()) {
                JsonToken.END_OBJECT -> null
                // -1 is the index of a descriptor registered nowhere, so an unknown key gets -2.
                JsonToken.FIELD_NAME -> descriptor.fields.find { it.serialName == parser.currentName() }?.index ?: -2
                else -> throw JsonParseException(parser, "expected a key, found $token")
            }

            override fun skipValue() {
                next()
                parser.skipChildren()
            }
        }
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        next(JsonToken.START_ARRAY)
        return object : ElementIterator, PrimitiveDeserializer by this@JsonDeserializer {
            override fun hasNextElement(): Boolean {
                if (peek() != JsonToken.END_ARRAY) return true
                next()
                return false
            }

            override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL
        }
    }

    /** Also gives a number's text, as timestamps come as numbers. */
    override fun deserializeString(): String = when (val token = next()) {
        JsonToken.VALUE_STRING, JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> parser.text
        else -> throw JsonParseException(parser, "expected a string, found $token")
    }

    override fun deserializeInt(): Int = next().let { parser.intValue }

    override fun deserializeLong(): Long = next().let { parser.longValue }

    override fun deserializeNull(): Nothing? = next(JsonToken.VALUE_NULL).let { null }
}

class JsonSerializer : Serializer, StructSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.serialName, value)

    override fun nested(descriptor: SdkFieldDescriptor): Serializer = apply { generator.writeFieldName(descriptor.serialName) }

    override fun endStruct() = generator.writeEndObject()

    fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}
