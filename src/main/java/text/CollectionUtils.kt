/*
 * Standalone helpers with no shared state: null-checked accessors, element transforms over char
 * sequences and unsigned arrays, map and Parcel writers, forwarders into a zzgd log chain, and
 * fixed tables from small integers to names or numbers. Suppressing the invisible-member
 * diagnostics is what lets wrapDequeIndex reach ArrayDeque internals. Table functions differ in
 * their fallback: name tables return the text "null", and number tables throw
 * NullPointerException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text

import android.os.Parcel
import java.util.Arrays
import kotlin.jvm.internal.Intrinsics
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.measurement.internal.zzgd
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf

/**
 * The function argument is only checked for null and never called. Either null throws with the
 * given name before the length is read.
 */
fun checkedLength(sequence: CharSequence?, sequenceName: String, function: Function1<*, *>?, functionName: String): Int {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return sequence!!.length
}

/**
 * A null value throws. A negative other wraps when converted, so 5u plus -1 becomes 5u +
 * 4294967295u, which wraps around to 4u, and any overflow wraps the same way.
 */
fun addUInt(value: UInt?, other: Int): UInt {
    return value!! + other.toUInt()
}

/**
 * Offsets index from deque's head, then lets other's positiveMod bring the sum back into other's
 * storage range. With head 6, index 3 and capacity 8, the sum 9 becomes 1.
 */
fun wrapDequeIndex(deque: ArrayDeque<*>, index: Int, other: ArrayDeque<*>): Int {
    // head and positiveMod are private to ArrayDeque
    return other.positiveMod(deque.head + index)
}

/**
 * For 0..5 with offset 1 this gives 6, and Int overflow wraps silently.
 */
fun rangeEndPlus(range: IntRange, offset: Int): Int {
    return range.endInclusive + offset
}

fun mapCharAt(sequence: CharSequence, index: Int, transform: Function1<Char, Any?>): Any? {
    return transform.invoke(sequence[index])
}

/**
 * Passes the type's name, the number and the list to zzh.zzh before indexing. An out-of-range
 * index still throws from list[index].
 */
fun getListItemChecked(type: zzbl, number: Int, list: List<*>, index: Int): Any? {
    zzh.zzh(type.name, number, list)
    return list[index]
}

fun mapUByteAt(array: UByteArray, index: Int, transform: Function1<UByte, Any?>): Any? {
    return transform.invoke(array[index])
}

fun mapUIntAt(array: UIntArray, index: Int, transform: Function1<UInt, Any?>): Any? {
    return transform.invoke(array[index])
}

fun mapULongAt(array: ULongArray, index: Int, transform: Function1<ULong, Any?>): Any? {
    return transform.invoke(array[index])
}

fun mapUShortAt(array: UShortArray, index: Int, transform: Function1<UShort, Any?>): Any? {
    return transform.invoke(array[index])
}

/**
 * copyOf truncates or pads args with nulls to size, so args [a, b, c] with size 2 and "%s-%s"
 * yield "a-b". A negative size throws.
 */
fun formatArray(args: Array<Any?>, size: Int, format: String, resultName: String): String {
    val result = String.format(format, *Arrays.copyOf(args, size))
    Intrinsics.checkNotNullExpressionValue(result, resultName)
    return result
}

/**
 * Null arguments are appended as the text "null", so ("a", null, ...) starts "anull". The builder
 * is returned so callers can append more.
 */
fun concatFive(str1: String?, str2: String?, str3: String?, str4: String?, str5: String?): StringBuilder {
    return StringBuilder().append(str1).append(str2).append(str3).append(str4).append(str5)
}

/**
 * Any list already stored under key is replaced, not reused. The fresh list is returned so the
 * caller fills the one the map now holds.
 */
fun <K, V> putNewList(map: LinkedHashMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
    val list = ArrayList<V>()
    map.put(key, list)
    return list
}

fun <K, V> putNewListInMap(map: MutableMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
    val list = ArrayList<V>()
    map.put(key, list)
    return list
}

/**
 * As with checkedLength, the function argument is only null-checked, and both checks run before
 * the iterator is made.
 */
fun checkedIterator(iterable: Iterable<*>?, iterableName: String, function: Function1<*, *>?, functionName: String): Iterator<*> {
    Intrinsics.checkNotNullParameter(iterable, iterableName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return iterable!!.iterator()
}

fun checkedSequenceIterator(sequence: Sequence<*>?, sequenceName: String, function: Function1<*, *>?, functionName: String): Iterator<*> {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return sequence!!.iterator()
}

/**
 * Attaches an AtProtobuf tag property to the builder, then builds. The tag must be set before
 * build, since the descriptor is fixed afterwards.
 */
fun withTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
    return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()
}

/**
 * Entries go in this order, so a repeated key keeps the later value: if firstKey equals thirdKey,
 * the map holds third.
 */
fun putFourEntries(first: Int, map: HashMap<in String, in Int>, firstKey: String, second: Int, secondKey: String, third: Int, thirdKey: String, fourth: Int, fourthKey: String) {
    map.put(firstKey, first)
    map.put(secondKey, second)
    map.put(thirdKey, third)
    map.put(fourthKey, fourth)
}

/**
 * The flag is written as an int, 1 or 0, after value; a reader must read two ints in that order. A
 * null flag throws before the second write.
 */
fun writeIntAndBoolean(parcel: Parcel, value: Int, flag: Boolean?) {
    parcel.writeInt(value)
    parcel.writeInt(if (flag!!) 1 else 0)
}

/**
 * The three log helpers differ only in the middle call on zzaA(): zzd here, zzk for logError, zzj
 * for logWarn.
 */
fun logDebug(source: zzgd, message: String) {
    source.zzaA().zzd().zza(message)
}

fun logError(source: zzgd, message: String) {
    source.zzaA().zzk().zza(message)
}

fun logWarn(source: zzgd, message: String) {
    source.zzaA().zzj().zza(message)
}

/**
 * Values outside 1 to 6 return the four-letter string "null", not a null reference.
 */
fun stageName(stage: Int): String {
    return when (stage) {
        1 -> "INITIALIZE"
        2 -> "RESOURCE_CACHE"
        3 -> "DATA_CACHE"
        4 -> "SOURCE"
        5 -> "ENCODE"
        6 -> "FINISHED"
        else -> "null"
    }
}

/**
 * Swaps 1 to 3, 2 to 1 and 3 to 2; any other input throws NullPointerException.
 */
fun mapToCode(value: Int): Int {
    return when (value) {
        1 -> 3
        2 -> 1
        3 -> 2
        else -> throw NullPointerException()
    }
}

fun sizeForStep(step: Int): Int {
    return when (step) {
        1 -> 96
        2 -> 0x180
        3 -> -1
        else -> throw NullPointerException()
    }
}

/**
 * Matches sizeForStep except for step 2, and it also throws for steps outside 1 to 3.
 */
fun otherSizeForStep(step: Int): Int {
    return when (step) {
        1 -> 96
        2 -> 0x200
        3 -> -1
        else -> throw NullPointerException()
    }
}

/**
 * As in stageName, unknown reasons give the text "null".
 */
fun reasonName(reason: Int): String {
    return when (reason) {
        1 -> "INITIALIZE"
        2 -> "SWITCH_TO_SOURCE_SERVICE"
        3 -> "DECODE_DATA"
        else -> "null"
    }
}
