// Stands in for the protobuf-lite runtime pieces DataStore and MediaPipe's options use: messages and builders, unknown fields, the coded reader, list and unsafe helpers.
package unnamed

import java.io.IOException
import sun.misc.Unsafe

/** GeneratedMessageLite. */
abstract class ProtoMessage {
    @JvmField var unknownFields: UnknownFieldStore = UnknownFieldStore.DEFAULT_INSTANCE
}

/** GeneratedMessageLite.Builder. */
abstract class MessageBuilder

/** ByteString.ByteArrayCopier. */
interface ByteArrayCopier {
    fun copyRange(bytes: ByteArray, offset: Int, size: Int): ByteArray
}

/** InvalidProtocolBufferException. */
class InvalidProtoException(message: String) : IOException(message) {
    companion object {
        @JvmStatic
        fun invalidWireType() = InvalidProtoException("Protocol message tag had invalid wire type.")
    }
}

/** UnknownFieldSetLite: tags and values of fields the message does not know, kept to write them back. */
class UnknownFieldStore(
    @JvmField var count: Int,
    @JvmField var tags: IntArray,
    @JvmField var objects: Array<Any?>,
    @JvmField var isMutable: Boolean
) {
    fun storeField(tag: Int, value: Any?) {
        check(isMutable) { "Unknown fields are immutable" }
        if (count == tags.size) {
            val size = if (count < 4) 8 else count * 2
            tags = tags.copyOf(size)
            objects = objects.copyOf(size)
        }
        tags[count] = tag
        objects[count++] = value
    }

    companion object {
        @JvmField val DEFAULT_INSTANCE = UnknownFieldStore(0, IntArray(0), arrayOfNulls(0), false)
    }
}

/** Internal.ProtobufList. */
interface ProtoList : MutableList<Any?>

/** ProtobufArrayList: a list that can be frozen; a frozen one is copied before a change. */
class ArrayProtoList(private val items: ArrayList<Any?>, @JvmField var isMutable: Boolean) :
    ProtoList, MutableList<Any?> by items {
    val count: Int get() = items.size

    fun mutableCopyWithCapacity(capacity: Int): ProtoList = ArrayProtoList(ArrayList<Any?>(capacity).apply { addAll(items) }, true)
}

/** CodedInputStream over a byte array. */
class CodedReader(private val buffer: ByteArray) {
    private var pos = 0

    val isAtEnd: Boolean get() = pos >= buffer.size

    private fun byte(): Int {
        if (pos >= buffer.size) throw InvalidProtoException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.")
        return buffer[pos++].toInt() and 0xff
    }

    fun readVarint64(): Long {
        var result = 0L
        var shift = 0
        while (shift < 64) {
            val b = byte()
            result = result or ((b and 0x7f).toLong() shl shift)
            if (b and 0x80 == 0) return result
            shift += 7
        }
        throw InvalidProtoException("CodedInputStream encountered a malformed varint.")
    }

    fun readFixed32(): Int {
        var result = 0
        for (i in 0 until 4) result = result or (byte() shl (8 * i))
        return result
    }

    fun readFixed64(): Long = (readFixed32().toLong() and 0xffffffffL) or (readFixed32().toLong() shl 32)

    fun readBytes(): ByteArray {
        val size = readVarint64().toInt()
        if (size < 0 || pos + size > buffer.size) throw InvalidProtoException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.")
        return buffer.copyOfRange(pos, pos + size).also { pos += size }
    }
}

/** CodedInputStreamReader: reads field by field; readFieldNumber gives Int.MAX_VALUE at the end. */
class FieldReader(@JvmField val input: CodedReader) {
    @JvmField var tag = 0

    fun readFieldNumber(): Int {
        if (input.isAtEnd) {
            tag = 0
            return Int.MAX_VALUE
        }
        tag = input.readVarint64().toInt()
        return if (tag == 0) Int.MAX_VALUE else tag ushr 3
    }

    fun requireWireType(type: Int) {
        if (tag and 7 != type) throw InvalidProtoException.invalidWireType()
    }

    fun readBytes(): ByteArray {
        requireWireType(2)
        return input.readBytes()
    }
}

/** UnsafeUtil: object fields read and written by offset. */
object UnsafeAccess {
    private val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe

    @JvmStatic
    fun getObject(offset: Long, target: Any): Any? = unsafe.getObject(target, offset)

    @JvmStatic
    fun putObject(offset: Long, target: Any, value: Any?) = unsafe.putObject(target, offset, value)
}
