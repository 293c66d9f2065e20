/*
 * Gathers unrelated helpers: 128-bit modular arithmetic on four little-endian 32-bit words,
 * coroutine context and continuation plumbing, view-model subscription wiring, Android view and
 * storage checks, and small lookup and packing functions. The arithmetic functions share FIELD_P
 * and the Nat128Math primitives. square, squareN and multiply produce an 8-word product, which
 * reduce folds to 4 words, passing any overflow word to reduceCarry. add and reduceCarry end with
 * a conditional single subtraction of the prime through incrementMod, and subtractInto corrects a
 * borrow itself. The only mutable top-level state is suppressLayoutAvailable, which
 * setSuppressLayout clears once the call proves missing.
 */
@file:JvmName("MiscUtilsKt")

package unnamed

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.os.Environment
import android.view.ViewGroup

import java.io.InputStream
import java.util.ArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.reflect.KProperty1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Process-wide flag, starts true; setSuppressLayout sets it false after the first
 * NoSuchMethodError below API 29, and nothing here sets it back.
 */
@JvmField
public var suppressLayoutAvailable: Boolean = true

/**
 * Shared zero-length arrays, so callers can return an empty result without allocating one each
 * time.
 */
@JvmField
public val EMPTY_INT_ARRAY: IntArray = IntArray(0)

@JvmField
public val EMPTY_LONG_ARRAY: LongArray = LongArray(0)

@JvmField
public val EMPTY_OBJECT_ARRAY: Array<Any?> = arrayOfNulls<Any?>(0)

// Little-endian 32-bit words of the field prime
@JvmField
public val FIELD_P: IntArray = intArrayOf(-1, -1, -1, -3)

@JvmField
public val scalarBaseA: IntArray = intArrayOf(1, 0, 0, 4, -2, -1, 3, -4)

@JvmField
public val scalarBaseB: IntArray = intArrayOf(-1, -1, -1, -5, 1, 0, -4, 3)

@JvmField
public val defaultDispatcher: DispatcherVariant = DispatcherVariant(1)

@JvmField
public val defaultCache: ServiceProvider = ServiceProvider(19)

/**
 * The 8-word temp holds the double-width square, because reduce reads words 0 through 7 and writes
 * the 4-word result to output.
 */
public fun square(input: IntArray, output: IntArray) {
    val temp = IntArray(8)
    Nat128Math.square(input, temp)
    reduce(temp, output)
}

// Squares the input repeatedly, count times in total
public fun squareN(input: IntArray, output: IntArray, count: Int) {
    // count is checked only after the first squaring, so a count of 0 or less still squares once.
    // With count 3 the loop runs square, reduce three times. input is read only before output is
    // written, so both may be the same array.
    var count = count
    val temp = IntArray(8)
    Nat128Math.square(input, temp)
    while (true) {
        reduce(temp, output)
        if (--count <= 0) {
            break
        }
        Nat128Math.square(output, temp)
    }
}

// Subtracts y from x; on borrow the field prime is added back
public fun subtractInto(x: IntArray, y: IntArray, z: IntArray) {
    // A nonzero return from Nat128Math.subtract marks a borrow. The correction then subtracts 1
    // from word 0 and 2 from word 3, with the borrow rippling through words 1 and 2.
    if (Nat128Math.subtract(x, y, z) != 0) {
        val c0 = (z[0].toLong() and 4294967295L) - 1L
        z[0] = c0.toInt()
        // shr is signed, so c is -1 when word 0 was 0 (it wraps to 0xFFFFFFFF) and 0 otherwise.
        // Words 1 and 2 are touched only in the -1 case.
        var c = c0 shr 32
        if (c != 0L) {
            val c1 = c + (z[1].toLong() and 4294967295L)
            z[1] = c1.toInt()
            val c2 = (c1 shr 32) + (z[2].toLong() and 4294967295L)
            z[2] = c2.toInt()
            c = c2 shr 32
        }
        z[3] = ((z[3].toLong() and 4294967295L) - 2L + c).toInt()
    }
}

public fun ViewGroup.setSuppressLayout(suppress: Boolean) {
    // From API 29 the call is made directly. Below that it is tried until it throws
    // NoSuchMethodError once, and the cleared flag then skips every later attempt.
    if (Build.VERSION.SDK_INT >= 29) {
        ViewGroupSuppressor.suppressLayout(this, suppress)
    } else if (suppressLayoutAvailable) { // if API < 29
        try {
            ViewGroupSuppressor.suppressLayout(this, suppress)
        } catch (_: NoSuchMethodError) {
            suppressLayoutAvailable = false
        }
    }
}

// Hands the error to the default dispatcher and suspends; the caller is never resumed normally
public suspend fun resumeWithException(e: Throwable): Nothing =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        Dispatchers.Default.dispatch(continuation.context, ResumeWithErrorTask(18, continuation, e))
        // Returning the suspension marker leaves the caller suspended. Only the task handed to
        // Dispatchers.Default holds the continuation and the error after this point.
        COROUTINE_SUSPENDED
    }

public fun MvrxView.buildViewModelKey(className: String): ViewModelKey {
    // The key is id, qualified class name and className joined with "_". For example, id "v1" and
    // className "Foo" give "v1_<qualified name>_Foo". A null qualified name would appear as the
    // text "null".
    val key = listOf(
        mvrxViewId,
        ViewModelKey::class.qualifiedName,
        className
    ).joinToString(separator = "_")
    return ViewModelKey(key)
}

public fun Continuation<*>.updateCoroutineFrame(context: CoroutineContext, asReplacement: Any?): UndispatchedCompletion? {
    var completion: UndispatchedCompletion? = null
    // The search runs only when this continuation exposes stack frames and the context carries the
    // UndispatchedContextMarker element. Otherwise null is returned.
    if (this is CoroutineStackFrame && context[UndispatchedContextMarker.INSTANCE] != null) {
        // Seek the undispatched completion in the suspend functions stack
        var frame: CoroutineStackFrame = this
        // The walk starts from the caller of this frame, so this frame is never matched itself. It
        // stops at a DispatchedCompletion, at the top of the chain (null caller), or at the first
        // UndispatchedCompletion, which is the only case that records a result.
        while (frame !is DispatchedCompletion) {
            frame = frame.callerFrame ?: break
            if (frame is UndispatchedCompletion) {
                completion = frame
                break
            }
        }
        // Only a found completion records the context and replacement value. The same completion,
        // or null, is returned either way.
        completion?.rememberThreadContext(context, asReplacement)
        return completion
    }
    return completion
}

/**
 * Steps 0 through 13 advance by one, so 13 gives 14. Any other value, including 14 and negatives,
 * wraps to 0.
 */
public fun nextStep(step: Int): Int {
    return when (step) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> 6
        6 -> 7
        7 -> 8
        8 -> 9
        9 -> 10
        10 -> 11
        11 -> 12
        12 -> 13
        13 -> 14
        else -> 0
    }
}

public fun Context.awaitResult(first: String, second: String): RequestResult {
    // Blocks the calling thread for up to 5000 ms waiting for the first item on the results queue.
    val frag = ResultRequest(this, first, second)
    val result = try {
        (frag.results as LinkedBlockingQueue<*>).poll(5000L, TimeUnit.MILLISECONDS) as RequestResult?
    } catch (ignored: InterruptedException) {
        // interrupted before result arrived
        null
    }
    // A timeout (poll returns null) and an interruption both fall back to
    // ResultRequest.emptyResult(), so the caller never receives null.
    return result ?: ResultRequest.emptyResult()
}

public fun mapIndexToPosition(index: Int): Int {
    // Indices 0 through 5 map to index + 2, so 5 gives 7. Every other index, including 6 and
    // negatives, maps to 0.
    return when (index) {
        0 -> 2
        1 -> 3
        2 -> 4
        3 -> 5
        4 -> 6
        5 -> 7
        else -> 0
    }
}

// Float bits in the high word, the flag in the low word
public fun packFloatBool(value: Float, flag: Boolean): Long {
    // Shifting left by 32 drops the sign extension of negative float bits, so the high word is
    // exactly the raw bits. For example, 1.0f with flag true packs to 0x3F80000000000001.
    return ((if (flag) 1L else 0L) and 0xffffffffL) or (java.lang.Float.floatToIntBits(value).toLong() shl 32)
}

public fun createPaintHolder(): PaintHolder {
    return PaintHolder().apply {
        // The paint is created with antialiasing, bitmap filtering and dithering all enabled, and
        // durationMs is fixed at 3.
        paint = Paint(
            Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG
        )
        durationMs = 3
    }
}

public fun isExternalStorageAvailable(): Boolean {
    // A null or empty state, any state other than mounted or mounted read-only, or a null
    // directory all yield false. A read-only mount counts as available, so writers need their own
    // check.
    val state = Environment.getExternalStorageState()
    return (
        !state.isNullOrEmpty() && (
            state == Environment.MEDIA_MOUNTED ||
                state == Environment.MEDIA_MOUNTED_READ_ONLY
            ) &&
            Environment.getExternalStorageDirectory() != null
        )
}

public fun add(x: IntArray, y: IntArray, z: IntArray) {
    // Each word is widened and masked to unsigned, and ushr carries the high half into the next
    // word. A carry out of word 3 is kept in c and tested below.
    var c: Long = (x[0].toLong() and 0xffffffffL) + (y[0].toLong() and 0xffffffffL)
    z[0] = c.toInt()
    c = (c ushr 32) + (x[1].toLong() and 0xffffffffL) + (y[1].toLong() and 0xffffffffL)
    z[1] = c.toInt()
    c = (c ushr 32) + (x[2].toLong() and 0xffffffffL) + (y[2].toLong() and 0xffffffffL)
    z[2] = c.toInt()
    c = (c ushr 32) + (x[3].toLong() and 0xffffffffL) + (y[3].toLong() and 0xffffffffL)
    z[3] = c.toInt()
    // && binds tighter than ||, so one subtraction happens on a carry out, or when the top word is
    // at least 0xFFFFFFFC unsigned and the full compare with FIELD_P confirms it. The shift test
    // skips the full compare in most cases.
    if ((c ushr 32).toInt() != 0 || (z[3] ushr 1) >= 0x7ffffffe && Nat128Math.isGreaterOrEqual(z, FIELD_P)) {
        incrementMod(z)
    }
}

// Subtracts the field prime by adding its two's complement
public fun incrementMod(x: IntArray) {
    // Adds 1 to word 0 and carries through words 1 and 2 only when word 0 overflowed. Word 3 then
    // gets 2 plus the carry, and any carry out of word 3 is dropped by toInt.
    var c = 1L
    c += (x[0].toLong() and 0xffffffffL)
    x[0] = c.toInt()
    c = (c ushr 32)
    if (c != 0L) {
        c += (x[1].toLong() and 0xffffffffL)
        x[1] = c.toInt()
        c = (c ushr 32)
        c += (x[2].toLong() and 0xffffffffL)
        x[2] = c.toInt()
        c = (c ushr 32)
    }
    c += (x[3].toLong() and 0xffffffffL) + 2
    x[3] = c.toInt()
}

public suspend fun PendingTask.awaitPrimary(): Any? = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation(CancellationHandler(this@awaitPrimary, 0))
    addCallback(ContinuationCallback(24, continuation))
}

public suspend fun PendingTask.awaitSecondary(): Any? = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation(CancellationHandler(this@awaitSecondary, 1))
    addCallback(ContinuationCallback(24, continuation))
}

// Searches the first size elements; returns the inverted insertion point when the key is missing
public fun binarySearch(size: Int, key: Int, a: IntArray): Int {
  // a must be sorted ascending over its first size elements. A hit returns an index of the key,
  // any one of them if duplicated. A miss returns -(insertion point) - 1.
  var low = 0
  var high = size - 1
  while (low <= high) {
    // ushr keeps the midpoint non-negative even if low + high overflows Int.
    val mid = (low + high) ushr 1
    val midVal = a[mid]
    when {
      midVal < key -> low = mid + 1
      midVal > key -> high = mid - 1
      else -> return mid
    }
  }
  // For example, a = [1, 3, 5], size 3, key 4 ends with low = 2 and returns -3. size 0 returns -1.
  return low.inv()
}

/**
 * Same search as the Int version, for LongArray, with the key passed first and size last.
 */
public fun binarySearch(key: Long, a: LongArray, size: Int): Int {
  var low = 0
  var high = size - 1
  while (low <= high) {
    val mid = (low + high) ushr 1
    val midVal = a[mid]
    when {
      midVal < key -> low = mid + 1
      midVal > key -> high = mid - 1
      else -> return mid
    }
  }
  return low.inv()
}

public fun CancellableJob.cancelWithoutCause() {
  // Passes false and no cause to cancel.
  cancel(false, null)
}

public fun createEnumDescriptor(
  name: String, values: Array<out Enum<*>>,
  entryNames: Array<String?>,
  annotations: Array<Array<Annotation>?>
): SimpleEnumSerializer {
  val descriptor: GeneratedDescriptor = EnumDescriptorImpl(name, values.size)
  for ((i, entry) in values.withIndex()) {
    // A missing or null entry in entryNames falls back to the enum constant's own name. Shorter
    // entryNames or annotations arrays are tolerated through getOrNull.
    descriptor.addElement(entryNames.getOrNull(i) ?: entry.name, false)
    val entryAnnotations = annotations.getOrNull(i)
    if (entryAnnotations != null) {
      for (annotation in entryAnnotations) {
        val elementAnnotations = descriptor.elementAnnotations
        // Annotations go to the slot at descriptor.currentIndex read after addElement, so each
        // entry's annotations land with its element only if that index points at the element just
        // added.
        var currentAnnotations = elementAnnotations[descriptor.currentIndex]
        if (currentAnnotations == null) {
          // Annotation lists are created lazily with capacity 1, so entries without annotations
          // leave their slot null.
          currentAnnotations = ArrayList<Annotation>(1)
          elementAnnotations[descriptor.currentIndex] = currentAnnotations
        }
        currentAnnotations.add(annotation)
      }
    }
  }
  val serializer = SimpleEnumSerializer(name, values)
  serializer.descriptor = descriptor
  return serializer
}

public fun mergeContexts(originalContext: CoroutineContext, appendContext: CoroutineContext, linked: Boolean): CoroutineContext {
  // Each context is folded from false with ContextFoldOperation(2) into a Boolean. When both
  // results are false, the contexts are simply added together.
  val hasElements = originalContext.fold(false, ContextFoldOperation(2)) as Boolean
  val hasElementsToAppend = appendContext.fold(false, ContextFoldOperation(2)) as Boolean
  if (!hasElements && !hasElementsToAppend) {
    return originalContext.plus(appendContext)
  }
  // Otherwise the original context is refolded from an empty context with operation 3. The append
  // context is refolded with operation 4 only when its own check was true, and is used unchanged
  // otherwise.
  val foldedContext = originalContext.fold(EmptyCoroutineContext, ContextFoldOperation(3)) as CoroutineContext
  return foldedContext.plus(
    if (hasElementsToAppend) appendContext.fold(EmptyCoroutineContext, ContextFoldOperation(4)) as CoroutineContext
    else appendContext
  )
}

public fun computeCursorRect(
  f: DensityScope,
  i: Int,
  cursor: TransformedTextValue,
  layout: TextLayoutInfo?,
  rtl: Boolean,
  containerWidth: Int
): BoundsRect {
  val rect = if (layout != null) {
    // The original text offset i is mapped to the transformed text before asking the layout.
    // Without a layout, BoundsRect.EMPTY is used.
    layout.cursorRect(cursor.offsetMapping.originalToTransformed(i))
  } else {
    BoundsRect.EMPTY
  }
  val cursorTopLeft: Float
  val cursorBottomRight: Float
  // The cursor thickness in whole pixels sets the horizontal span.
  val paddingEnd = f.roundToPx(CursorDefaults.thickness)
  val top = rect.left

  when {
    rtl -> {
      // In RTL the span is mirrored against the container. With containerWidth 100, rect.left 10
      // and thickness 2, RTL gives 88 to 90 and LTR gives 10 to 12.
      cursorTopLeft = containerWidth - top - paddingEnd
      cursorBottomRight = containerWidth - top
    }
    else -> {
      cursorTopLeft = top
      cursorBottomRight = top + paddingEnd
    }
  }

  // The vertical extent comes from rect.top and rect.bottom, passed as the second and fourth
  // BoundsRect arguments.
  val bottom = rect.top
  val height = rect.bottom

  return BoundsRect(cursorTopLeft, bottom, cursorBottomRight, height)
}

public fun FutureResolver.executeRequest(): CompleterFuture {
  // The completer and the returned future reference each other before attachCompleter runs.
  val completer = FutureCompleter()
  completer.resultFuture = ResolvableResult()
  val response = CompleterFuture(completer)
  completer.future = response
  // The tag holds the class while attachment runs and is cleared to "" only on success.
  completer.tag = FutureResolver::class.java
  return try {
    attachCompleter(completer)
    completer.tag = ""
    response
  } catch (thr: Exception) {
    response.delegate.setException(thr)
    response
  }
}

/**
 * Returns `true` if the HTTP or HTTPS proxy host is set to an address starting with 192.168.
 */
public fun isLocalProxyConfigured(): Boolean {
    // The HTTP property is checked before HTTPS. Any exception from reading them, such as a
    // SecurityException, is swallowed and yields false.
    try {
        var prop = System.getProperty("http.proxyHost")
        if (prop != null && prop.startsWith("192.168"))
            return true
        prop = System.getProperty("https.proxyHost")
        if (prop != null && prop.startsWith("192.168"))
            return true
    } catch (_: Exception) {
    }
    return false
}

public fun multiply(x: IntArray, y: IntArray, z: IntArray) {
    // Same flow as square: an 8-word product is reduced into the 4-word z.
    val tt = IntArray(8)
    Nat128Math.multiply(x, y, tt)
    reduce(tt, z)
}

// Reduces a 256-bit value to 128 bits modulo the field prime
public fun reduce(x: IntArray, z: IntArray) {
    // Words are widened and masked to unsigned longs, so the shifted sums below fit in a Long
    // without sign errors.
    val x0 = x[0].toLong() and 4294967295L
    val x1 = x[1].toLong() and 4294967295L
    val x2 = x[2].toLong() and 4294967295L
    val x3 = x[3].toLong() and 4294967295L
    val x4 = x[4]
    val x5 = x[5].toLong() and 4294967295L
    val x6 = x[6]
    val x7 = x[7].toLong() and 4294967295L
    // The high words are combined into t0, t1 and t2 by doubling chains from x7 downward. These
    // are then added into words 0 through 3 with carries.
    val t0 = (x6.toLong() and 4294967295L) + (x7 shl 1)
    val t1 = x5 + (t0 shl 1)
    val t2 = (x4.toLong() and 4294967295L) + (t1 shl 1)
    val c0 = x0 + t2
    z[0] = c0.toInt()
    val c1 = x1 + t1 + (c0 ushr 32)
    z[1] = c1.toInt()
    val c2 = x2 + t0 + (c1 ushr 32)
    z[2] = c2.toInt()
    val c3 = x3 + x7 + (t2 shl 1) + (c2 ushr 32)
    z[3] = c3.toInt()
    // Whatever overflows word 3 is folded back in by reduceCarry, which also performs the final
    // conditional subtraction.
    reduceCarry((c3 ushr 32).toInt(), z)
}

// Folds the overflow word back into the value until no carry is left
public fun reduceCarry(t4: Int, z: IntArray) {
    var t4 = t4
    // Each pass adds t to word 0 and 2t plus the carry to word 3, carrying through words 1 and 2
    // only when word 0 overflowed. The new overflow of word 3 drives the next pass. For example,
    // t4 = 1 adds 1 to word 0 and 2 to word 3.
    while (t4 != 0) {
        val t = t4.toLong() and 4294967295L
        var c = t + (z[0].toLong() and 4294967295L)
        z[0] = c.toInt()
        c = c shr 32
        if (c != 0L) {
            c += (z[1].toLong() and 4294967295L)
            z[1] = c.toInt()
            c = (c shr 32) + (z[2].toLong() and 4294967295L)
            z[2] = c.toInt()
            c = c shr 32
        }
        c += (z[3].toLong() and 4294967295L) + (t shl 1)
        z[3] = c.toInt()
        t4 = (c shr 32).toInt()
    }
    // This is the same prefilter and full compare as in add, so the result undergoes at most one
    // subtraction of the prime.
    if (z[3] ushr 1 >= 0x7ffffffe && Nat128Math.isGreaterOrEqual(z, FIELD_P))
        incrementMod(z)
}

// Adds the default dispatcher when the merged context has no interceptor
public fun withDispatcher(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
  val updatedContext: CoroutineContext = mergeContexts(scope.coroutineContext, context, true)
  val defaultDispatcher = Dispatchers.Default
  // An identity match with Dispatchers.Default returns the merged context unchanged, as does any
  // context that already has an interceptor.
  return if (updatedContext !== defaultDispatcher && updatedContext[ContinuationInterceptor] == null) {
    updatedContext.plus(defaultDispatcher)
  } else {
    updatedContext
  }
}

public fun subscribeTwo(
    cp: MvrxView,
    hp: MvrxViewModel,
    prop1: KProperty1<*, *>,
    prop2: KProperty1<*, *>,
    subscriber: SubscriptionMode,
    errorSubscriber: PropertyAction2
): SubscriptionJob {
    // The view supplies the lifecycle owner and the view model supplies its state flow. The flow
    // is mapped to the selected property values and wrapped by FlowOperators.distinctValues. The
    // mode is specialised to those properties, and the callback is wrapped in PropertyTupleAction2
    // before resolveSubscription combines them.
    val lifecycleOwner = cp.subscriptionLifecycleOwner
    val stateFlow = hp.stateFlow
    return hp.`resolveSubscription$mvrx_release`(
        FlowOperators.distinctValues(PropertyTupleFlow2(stateFlow, prop1, prop2, 1)),
        lifecycleOwner,
        subscriber.forProperties(prop1, prop2),
        PropertyTupleAction2(errorSubscriber, null, 1)
    )
}

public fun subscribeThree(
    cp: MvrxView,
    hp: MvrxViewModel,
    prop1: KProperty1<*, *>,
    prop2: KProperty1<*, *>,
    prop3: KProperty1<*, *>,
    subscriber: SubscriptionMode,
    errorSubscriber: PropertyAction3
): SubscriptionJob {
    // Same wiring as subscribeTwo with three properties and the matching tuple flow and action
    // types.
    val lifecycleOwner = cp.subscriptionLifecycleOwner
    val stateFlow = hp.stateFlow
    return hp.`resolveSubscription$mvrx_release`(
        FlowOperators.distinctValues(PropertyTupleFlow3(stateFlow, prop1, prop2, prop3, 1)),
        lifecycleOwner,
        subscriber.forProperties(prop1, prop2, prop3),
        PropertyTupleAction3(errorSubscriber, null, 1)
    )
}

public fun subscribeFour(
    cp: MvrxView,
    hp: MvrxViewModel,
    prop1: KProperty1<*, *>,
    prop2: KProperty1<*, *>,
    prop3: KProperty1<*, *>,
    prop4: KProperty1<*, *>,
    subscriber: SubscriptionMode,
    errorSubscriber: PropertyAction4
): SubscriptionJob {
    // Same wiring as subscribeTwo with four properties.
    val lifecycleOwner = cp.subscriptionLifecycleOwner
    val stateFlow = hp.stateFlow
    return hp.`resolveSubscription$mvrx_release`(
        FlowOperators.distinctValues(PropertyTupleFlow4(stateFlow, prop1, prop2, prop3, prop4, 1)),
        lifecycleOwner,
        subscriber.forProperties(prop1, prop2, prop3, prop4),
        PropertyTupleAction4(errorSubscriber, null, 1)
    )
}

public fun subscribeFive(
    cp: MvrxView,
    hp: MvrxViewModel,
    prop1: KProperty1<*, *>,
    prop2: KProperty1<*, *>,
    prop3: KProperty1<*, *>,
    prop4: KProperty1<*, *>,
    prop5: KProperty1<*, *>,
    subscriber: SubscriptionMode,
    errorSubscriber: PropertyAction5
): SubscriptionJob {
    // Same wiring as subscribeTwo with five properties.
    val lifecycleOwner = cp.subscriptionLifecycleOwner
    val stateFlow = hp.stateFlow
    return hp.`resolveSubscription$mvrx_release`(
        FlowOperators.distinctValues(PropertyTupleFlow5(stateFlow, prop1, prop2, prop3, prop4, prop5, 1)),
        lifecycleOwner,
        subscriber.forProperties(prop1, prop2, prop3, prop4, prop5),
        PropertyTupleAction5(errorSubscriber, null, 1)
    )
}

public fun subscribeSix(
    cp: MvrxView,
    hp: MvrxViewModel,
    prop1: KProperty1<*, *>,
    prop2: KProperty1<*, *>,
    prop3: KProperty1<*, *>,
    prop4: KProperty1<*, *>,
    prop5: KProperty1<*, *>,
    prop6: KProperty1<*, *>,
    subscriber: SubscriptionMode,
    errorSubscriber: PropertyAction6
): SubscriptionJob {
    // Same wiring as subscribeTwo with six properties.
    val lifecycleOwner = cp.subscriptionLifecycleOwner
    val stateFlow = hp.stateFlow
    return hp.`resolveSubscription$mvrx_release`(
        FlowOperators.distinctValues(PropertyTupleFlow6(stateFlow, prop1, prop2, prop3, prop4, prop5, prop6, 1)),
        lifecycleOwner,
        subscriber.forProperties(prop1, prop2, prop3, prop4, prop5, prop6),
        PropertyTupleAction6(errorSubscriber, null, 1)
    )
}

public fun subscribeSeven(
    cp: MvrxView,
    hp: MvrxViewModel,
    prop1: KProperty1<*, *>,
    prop2: KProperty1<*, *>,
    prop3: KProperty1<*, *>,
    prop4: KProperty1<*, *>,
    prop5: KProperty1<*, *>,
    prop6: KProperty1<*, *>,
    prop7: KProperty1<*, *>,
    subscriber: SubscriptionMode,
    errorSubscriber: PropertyAction7
): SubscriptionJob {
    // Same wiring as subscribeTwo with seven properties.
    val lifecycleOwner = cp.subscriptionLifecycleOwner
    val stateFlow = hp.stateFlow
    return hp.`resolveSubscription$mvrx_release`(
        FlowOperators.distinctValues(PropertyTupleFlow7(stateFlow, prop1, prop2, prop3, prop4, prop5, prop6, prop7, 1)),
        lifecycleOwner,
        subscriber.forProperties(prop1, prop2, prop3, prop4, prop5, prop6, prop7),
        PropertyTupleAction7(errorSubscriber, null, 1)
    )
}

public fun InputStream.wrapInputStream(): StreamSource {
    // A new okio Timeout has no deadline or timeout set, so reads from the wrapped stream are not
    // time-limited by it.
    return StreamSource(this, okio.Timeout())
}
