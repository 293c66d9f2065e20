/*
 * Combines an abstract encoder base with a wide set of unrelated static helpers. Every field-level
 * encoder method first calls the beginField hook and then the matching single-value method, and
 * the single-value defaults reject their input, so subclasses must override each value kind they
 * support. The helpers cover big-endian byte and long packing, converting script values to plain
 * Java lists and maps, argument-count and range checks, Android colour and attribute reading,
 * building and reading an authentication intent, and routing RxJava errors. The focus helpers
 * share mutable state on FocusNode: they change focusState and focusedChild, and call
 * notifyFocusChanged after each change. deactivateNode and clearRequestedChild recurse down the
 * chain of focused children, while requestChildFocus recurses up through parents.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.xmlpull.v1.XmlPullParser;

public abstract class AbstractDataEncoder implements ObjectEncoderContext, ValueEncoderContext, DataEncoder {
   public static final int NONE = 0;
   public static final SmallPool smallPool = new SmallPool(6);
   public static final LargePool largePool = new LargePool(5);
   public static final Object lock = new Object();
   public static final ValueCache cache = new ValueCache(19);
   /**
    * Read once into a local in onError, so a concurrent reassignment cannot swap the handler
    * partway through a single error delivery.
    */
   public static volatile io.reactivex.functions.Consumer errorHandler;

   @Override
   public void encodeChar(char value) {
      // Like the other default single-value methods, this always throws, so an encoder accepts a
      // char only if a subclass overrides it.
      this.throwNonSerializable(value);
   }

   @Override
   public void encodeIntField(int index, int value, FieldDescriptor descriptor) {
      this.beginField(descriptor, index);
      this.encodeInt(value);
   }

   @Override
   public void encodeCharField(Descriptors descriptor, int index, char value) {
      this.beginField(descriptor, index);
      this.encodeChar(value);
   }

   @Override
   public void encodeObjectField(FieldDescriptor descriptor, int index, Encodable serializer, Object value) {
      this.beginField(descriptor, index);
      // Nullable serializers handle null themselves; otherwise null is encoded explicitly.
      if (serializer.getDescriptor().isNullable()) {
         this.encodeObject(serializer, value);
         return;
      }
      if (value == null) {
         this.encodeNull();
         return;
      }
      this.encodeObject(serializer, value);
   }

   @Override
   public void prepareField(FieldDescriptor descriptor) {
   }

   /**
    * No-op by default. The field methods call it before each value, so a format that writes field
    * keys overrides only this.
    */
   public void beginField(FieldDescriptor descriptor, int index) {
   }

   @Override
   public ValueEncoderContext valueContextFor(FieldDescriptor descriptor) {
      // Returning this means nested values are written into the same encoder and share its state.
      return this;
   }

   @Override
   public boolean isIncluded(FieldDescriptor descriptor) {
      // Every field is written by default; a subclass can return false to skip fields.
      return true;
   }

   @Override
   public void encodeDouble(double value) {
      this.throwNonSerializable(value);
   }

   @Override
   public abstract void encodeInt(int value);

   @Override
   public ObjectEncoderContext objectContextFor(FieldDescriptor descriptor) {
      return this;
   }

   @Override
   public void encodeBooleanField(FieldDescriptor descriptor, int index, boolean value) {
      this.beginField(descriptor, index);
      this.encodeBoolean(value);
   }

   @Override
   public void encodeByteField(Descriptors descriptor, int index, byte value) {
      this.beginField(descriptor, index);
      this.encodeByte(value);
   }

   @Override
   public void encodeFloatField(Descriptors descriptor, int index, float value) {
      this.beginField(descriptor, index);
      this.encodeFloat(value);
   }

   @Override
   public void encodeIntAsObject(FieldDescriptor descriptor, int index) {
      // Always rejects. The boxed index is reported as the offending value.
      this.throwNonSerializable(index);
   }

   @Override
   public void encodeNull() {
      // Rejected by default. encodeObjectField calls this for a null value when the serializer is
      // not nullable, so such fields fail unless a subclass overrides it.
      throw new EncodingException("'null' is not supported by default");
   }

   @Override
   public void encodeShortField(Descriptors descriptor, int index, short value) {
      this.beginField(descriptor, index);
      this.encodeShort(value);
   }

   @Override
   public abstract void encodeShort(short value);

   @Override
   public void encodeBoolean(boolean value) {
      this.throwNonSerializable(value);
   }

   @Override
   public void encodeFloat(float value) {
      this.throwNonSerializable(value);
   }

   @Override
   public void encodeStringField(FieldDescriptor descriptor, int index, String value) {
      this.beginField(descriptor, index);
      this.encodeString(value);
   }

   @Override
   public void encodeLongField(Descriptors descriptor, int index, long value) {
      this.beginField(descriptor, index);
      this.encodeLong(value);
   }

   @Override
   public abstract void encodeLong(long value);

   @Override
   public void encodeObjectFieldDirect(FieldDescriptor descriptor, int index, Encodable serializer, Object value) {
      // Unlike encodeObjectField, this skips the nullable check and hands even a null value
      // straight to the serializer.
      this.beginField(descriptor, index);
      this.encodeObject(serializer, value);
   }

   @Override
   public ObjectEncoderContext objectContextForField(Descriptors descriptor, int index) {
      // beginField takes the parent descriptor, and the nested context is chosen from that
      // descriptor's element at the same index.
      this.beginField(descriptor, index);
      return this.objectContextFor(descriptor.elementAt(index));
   }

   @Override
   public ValueEncoderContext valueContextForField(FieldDescriptor descriptor, int index) {
      this.beginField(descriptor, index);
      // The descriptor is cast to Descriptors, so a plain FieldDescriptor that is not one throws
      // ClassCastException here.
      return this.valueContextFor(((Descriptors)descriptor).elementAt(index));
   }

   @Override
   public void encodeDoubleField(Descriptors descriptor, int index, double value) {
      this.beginField(descriptor, index);
      this.encodeDouble(value);
   }

   public void throwNonSerializable(Object value) {
      // Builds the message from the runtime classes of the value and of this encoder; a null value
      // makes value.getClass() throw NullPointerException instead.
      throw new EncodingException("Non-serializable " + TypeNames.of(value.getClass()) + " is not supported by " + TypeNames.of(this.getClass()) + " encoder");
   }

   @Override
   public void encodeObject(Encodable serializer, Object value) {
      // Double dispatch: the serializer drives the encoding and calls back into this encoder's
      // methods.
      serializer.serialize(this, value);
   }

   @Override
   public void encodeString(String value) {
      this.throwNonSerializable(value);
   }

   /**
    * Writes value big-endian into exactly size bytes, filling from the last byte backwards. For
    * size 2 and value 258 the result is [1, 2]. Bytes above size are dropped, and for size above 8
    * the leading bytes are zero because >>> shifts in zeros.
    */
   public static byte[] longToBytes(int size, long value) {
      byte[] tmp = new byte[size];

      for(int i = size - 1; i >= 0; --i) {
         tmp[i] = (byte)((int)value);
         value >>>= 8;
      }

      return tmp;
   }

   public static final long hashLong(long packed) {
      // Splits the long into its high 32 bits and its low 32 bits, masked, and passes both halves
      // on.
      return WebPayLog.packInts((int)(packed >> 32), (int)(packed & (long)-1));
   }

   public static double truncateDouble(double value) {
      // NaN becomes 0. Infinities and both signed zeros are returned unchanged. Other values lose
      // their fraction toward zero, so -2.7 gives -2.0 and 2.7 gives 2.0.
      if (Double.isNaN(value)) {
         return (double)0.0F;
      } else if (!Double.isInfinite(value) && value != (double)0.0F && value != -(double)0.0F) {
         double sign = value > (double)0.0F ? (double)1.0F : (double)-1.0F;
         return sign * Math.floor(Math.abs(value));
      } else {
         return value;
      }
   }

   @Override
   public abstract void encodeByte(byte value);

   public static ValueSupplier ensureSerializable(ValueSupplier supplier) {
      // Wraps a supplier only once: a supplier that is already either wrapper type is returned as
      // is. Otherwise a Serializable supplier gets the serializable wrapper so the result stays
      // serializable.
      if (!(supplier instanceof CachedSupplier)) {
         if (supplier instanceof SerializableCachedSupplier) {
            return supplier;
         }
         return supplier instanceof Serializable ? new SerializableCachedSupplier(supplier) : new CachedSupplier(supplier);
      }
      return supplier;
   }

   public static void throwIndexOverflow() {
      throw new ArithmeticException("Index overflow has happened.");
   }

   public static final void launchInScope(TaskScope scope, TaskContext context, Function2 block) {
      // getClass calls act as null checks, so a null scope or context throws NullPointerException
      // before anything is launched.
      scope.getClass();
      context.getClass();
      TaskLauncher.launch(scope, new LaunchBlock(context, block, null, 12), 1);
   }

   // Retries the CAS while the current value still equals the expected one.
   public static boolean compareAndSetRetry(AtomicReferenceFieldUpdater updater, AtomicHolder holder, Object expected, Object update) {
      do {
         // Returns true as soon as one CAS succeeds; returns false once the field holds something
         // other than expected, meaning another writer changed it first.
         if (updater.compareAndSet(holder, expected, update)) {
            return true;
         }
      } while(updater.get(holder) == expected || updater.get(holder) == expected);

      return false;
   }

   // Truncates toward zero and wraps modulo 2^32.
   public static int doubleToInt(double value) {
      // NaN, infinities and zero map to 0.
      if (!Double.isNaN(value) && !Double.isInfinite(value) && value != (double)0.0F) {
         double truncated = value > (double)0.0F ? (double)1.0F : (double)-1.0F;
         truncated *= Math.floor(Math.abs(value));
         // Example: 4294967297.5 truncates to 4294967297, leaves 1 after % 2^32, and returns 1.
         // 3e9 stays 3e9 after the modulo, but the int cast of the long wraps it to -1294967296.
         // Negative inputs keep their sign, so -1.7 gives -1.
         return (int)((long)(truncated % 4.294967296E9));
      } else {
         return 0;
      }
   }

   public static final long packFloatPair(float first, float second) {
      // The float's raw IEEE bit pattern goes in the high 32 bits.
      long high = (long)Float.floatToIntBits(first) << 32;
      // The mask keeps the second float's sign bit from extending into the high half, which would
      // erase the first float.
      long packed = high | (long)Float.floatToIntBits(second) & 4294967295L;
      int tag = PackedOffset.tag;
      return packed;
   }

   public static void incrementInstructionCount(ScriptScope scope) {
      // The counter is read from the script scope, so it lives across calls as long as the same
      // scope is passed. A missing or non-numeric counter would reach doubleToInt as NaN and count
      // as 0.
      int count = doubleToInt(scope.lookup("runtime.counter").numberValue() + (double)1.0F);
      // The limit is checked after incrementing. The stored counter can reach 1000000, and the
      // call that would make it 1000001 fails instead of storing.
      if (count > 1000000) {
         Preconditions.illegalState("Instructions allowed exceeded");
      } else {
         scope.assign("runtime.counter", new ScriptNumber((double)count));
      }
   }

   public static final long packFloatPairCopy(float first, float second) {
      long high = (long)Float.floatToIntBits(first) << 32;
      long packed = high | (long)Float.floatToIntBits(second) & 4294967295L;
      int tag = PackedSize.tag;
      return packed;
   }

   public static ScriptCommand commandById(String id) {
      ScriptCommand command = null;
      // A null or empty id leaves command null and goes to the unsupported-id error below. A
      // non-numeric id makes parseInt throw NumberFormatException first.
      if (id != null && !id.isEmpty()) {
         int commandId = Integer.parseInt(id);
         command = (ScriptCommand)ScriptCommand.BY_ID.get(commandId);
      }

      if (command != null) {
         return command;
      } else {
         String message = PathUtils.concat("Unsupported commandId ", id);
         Preconditions.illegalArgument(message);
         return null;
      }
   }

   public static final long packIntPair(int high, int low) {
      // The low int is masked so its sign does not fill the high half. For example, high 1 and low
      // -1 give 0x00000001FFFFFFFF, whereas without the mask the result would be -1.
      return (long)high << 32 | (long)low & 4294967295L;
   }

   public static Object toJavaValue(ScriptValue value) {
      // Mapping: UNDEFINED becomes null, EMPTY becomes "", objects become maps, arrays become
      // lists, and any other value becomes a Double when its numeric value is not NaN, else its
      // string form.
      if (ScriptValue.UNDEFINED.equals(value)) {
         return null;
      } else if (ScriptValue.EMPTY.equals(value)) {
         return "";
      } else if (value instanceof ScriptObject) {
         return toJavaMap((ScriptObject)value);
      } else if (!(value instanceof ScriptArray)) {
         return !value.numberValue().isNaN() ? value.numberValue() : value.stringValue();
      } else {
         ArrayList list = new ArrayList();
         ScriptArray array = (ScriptArray)value;

         for(int i = 0; i < array.length(); i = i + 1) {
            if (i >= array.length()) {
               String message = Strings.withNumber(i, "Out of bounds index: ");
               ErrorHelper.indexOutOfBounds(message);
               return null;
            }

            // Elements that convert to null, i.e. undefined ones, are dropped, so the list can be
            // shorter than the array and indexes can shift.
            Object element = toJavaValue(array.get(i));
            if (element != null) {
               list.add(element);
            }
         }

         return list;
      }
   }

   public static final void resetFocusState(FocusNode node) {
      node.getClass();
      // Only ordinals 3 and 4 change. Ordinal 3 becomes Inactive, ordinal 4 becomes ActiveParent,
      // and any other state is left untouched without a notification.
      int ordinal = node.focusState.ordinal();
      if (ordinal != 3) {
         if (ordinal != 4) {
            return;
         } else {
            node.focusState = FocusStatus.ActiveParent;
            notifyFocusChanged(node);
         }
      } else {
         node.focusState = FocusStatus.Inactive;
         notifyFocusChanged(node);
      }
   }

   public static HashMap toJavaMap(ScriptObject object) {
      HashMap result = new HashMap();
      // Keys are copied into a list first, so the map is walked over a fixed snapshot. Keys whose
      // value converts to null are left out of the result.
      ArrayList keys = new ArrayList(object.properties.keySet());
      ArrayList keyList = keys;
      int size = keys.size();

      for(int i = 0; i < size; ++i) {
         String key = (String)keyList.get(i);
         Object value = toJavaValue(object.get(key));
         if (value != null) {
            result.put(key, value);
         }
      }

      return result;
   }

   public static ArrayList newArrayList(Object... items) {
      // With no items this returns a fresh empty list. Otherwise the items pass through
      // ArrayCollection and are copied into a new ArrayList.
      if (items.length == 0) {
         return new ArrayList();
      } else {
         ArrayCollection collection = new ArrayCollection(items, true);
         return new ArrayList(collection);
      }
   }

   public static void requireExactArgs(int count, String name, List params) {
      // Example: requireExactArgs(2, "add", [x]) throws IllegalArgumentException with "add
      // operation requires 2 parameters found 1".
      if (params.size() != count) {
         StringBuilder message = new StringBuilder(name);
         message.append(" operation requires ");
         message.append(count);
         message.append(" parameters found ");
         message.append(params.size());
         throw new IllegalArgumentException(message.toString());
      }
   }

   public static EventStream mapItems(EventStream stream, ItemFunction mapper) {
      ObjectPool pool = MiscUtils.sharedPool;
      // getClass is a null check on the stream before the operator is attached.
      stream.getClass();
      return stream.transform(new StreamOperator(null, mapper, pool, 1));
   }

   public static void requireMinArgs(int count, String name, List params) {
      // Passes when there are count or more parameters, so requireMinArgs(1, ...) rejects only an
      // empty list.
      if (params.size() < count) {
         StringBuilder message = new StringBuilder(name);
         message.append(" operation requires at least ");
         message.append(count);
         message.append(" parameters found ");
         message.append(params.size());
         throw new IllegalArgumentException(message.toString());
      }
   }

   public static final EventStream delayFlow(EventStream stream, long delay, TimerScheduler scheduler) {
      // Both the stream and the scheduler are null-checked before the delay operator wraps the
      // stream.
      stream.getClass();
      scheduler.getClass();
      return stream.transform(new StreamOperator(new DelayDuration(delay), null, scheduler, 6));
   }

   public static void requireMaxArgs(int count, String name, ArrayList params) {
      // Passes when there are count or fewer parameters; an empty list always passes.
      if (params.size() > count) {
         StringBuilder message = new StringBuilder(name);
         message.append(" operation requires at most ");
         message.append(count);
         message.append(" parameters found ");
         message.append(params.size());
         throw new IllegalArgumentException(message.toString());
      }
   }

   // Returns the index of the key, or -(insertion point + 1) when absent.
   public static int binarySearchComparable(ArrayList list, Comparable key) {
      // Searches the whole list. checkFromToIndex validates the implicit range 0 to size before
      // high becomes the last index.
      int high = list.size();
      list.getClass();
      checkFromToIndex(list.size(), high);
      --high;

      int low = 0;
      while (low <= high) {
         // The unsigned shift halves the sum without going negative if low + high exceeds
         // Integer.MAX_VALUE.
         int mid = low + high >>> 1;
         Comparable midValue = (Comparable)list.get(mid);
         int comparison = Comparisons.compareValues(midValue, key);
         if (comparison < 0) {
            low = mid + 1;
         } else {
            if (comparison <= 0) {
               return mid;
            }

            high = mid - 1;
         }
      }

      // Example: searching 4 in [1, 3, 5] ends with low = 2, so the result is -3, and the caller
      // recovers insertion point 2 as -result - 1.
      int insertion = low + 1;
      return -insertion;
   }

   public static boolean isNonNegativeInteger(ScriptValue value) {
      if (value == null) {
         return false;
      } else {
         Double number = value.numberValue();
         // Accepts whole numbers of zero or more. NaN, negatives and values such as 2.5 are
         // rejected.
         return !number.isNaN() && number >= (double)0.0F && number.equals(Math.floor(number));
      }
   }

   public static CollectionBuilder markComplete(CollectionBuilder builder) {
      // checkMutable runs first, so completing an already read-only builder goes through its
      // check. An empty builder is swapped for the shared EMPTY instance.
      builder.checkMutable();
      builder.readOnly = true;
      return builder.size > 0 ? builder : CollectionBuilder.EMPTY;
   }

   public static boolean isEqualValue(ScriptValue first, ScriptValue second) {
      // Values of different runtime classes are never equal, so a number never equals a string
      // here.
      if (!first.getClass().equals(second.getClass())) {
         return false;
      } else if (!(first instanceof ScriptUndefined) && !(first instanceof ScriptNull)) {
         if (!(first instanceof ScriptNumber)) {
            if (first instanceof ScriptString) {
               return first.stringValue().equals(second.stringValue());
            } else if (first instanceof ScriptBoolean) {
               return first.booleanValue().equals(second.booleanValue());
            } else {
               // Objects, arrays and any other value kinds compare by identity.
               return first == second;
            }
         } else if (!Double.isNaN(first.numberValue())) {
            return second.numberValue().isNaN() ? false : first.numberValue().equals(second.numberValue());
         } else {
            return false;
         }
      } else {
         // Undefined and null each equal any other value of the same class.
         return true;
      }
   }

   public static long bytesToLong(int length, byte[] bytes) {
      long result = 0L;
      if (bytes != null) {
         for(int i = 0; i < length; i = i + 1) {
            // Reads the first length bytes big-endian. [1, 2] with length 2 gives 258. The & 255
            // stops negative bytes from sign-extending. A length above 8 shifts out the earliest
            // bytes, and a length above bytes.length throws ArrayIndexOutOfBoundsException.
            result = result << 8 | (long)bytes[i] & 255L;
         }

         return result;
      } else {
         Preconditions.nullPointer("in == null");
         return 0L;
      }
   }

   public static io.reactivex.Scheduler callScheduler(Callable callable) {
      io.reactivex.Scheduler scheduler;
      try {
         // Both a throwing callable and a null result end up in the catch and go through
         // wrapOrThrow, which rethrows.
         Object result = callable.call();
         NullChecks.requireNonNull(result, "Scheduler Callable result can't be null");
         scheduler = (io.reactivex.Scheduler)result;
      } catch (Throwable error) {
         throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(error);
      }

      return scheduler;
   }

   public static final boolean clearRequestedChild(FocusNode node) {
      // Precondition: the node must have a focused child, or this reports an illegal argument.
      FocusNode child = node.focusedChild;
      if (child != null) {
         // Non-forced deactivation. If the child refuses, the link stays, false is returned, and
         // callers then keep their own state as well.
         if (deactivateNode(child, false)) {
            node.focusedChild = null;
            return true;
         } else {
            return false;
         }
      } else {
         Preconditions.illegalArgument("Required value was null.");
         return false;
      }
   }

   public static final boolean deactivateNode(FocusNode node, boolean force) {
      node.getClass();
      // Outcome by ordinal: 0 becomes Inactive; 1 first clears its focused child, then becomes
      // Inactive; 2 changes only when force is true; 3 and 5 are left as they are and report
      // success; 4 clears its child and becomes Deactivated. Any other ordinal reaches
      // BranchErrors.noMatch.
      int ordinal = node.focusState.ordinal();
      FocusStatus inactive = FocusStatus.Inactive;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  if (ordinal != 4) {
                     if (ordinal != 5) {
                        BranchErrors.noMatch();
                        return false;
                     }
                  } else {
                     // Recursion into clearRequestedChild deactivates the whole chain of focused
                     // descendants from the bottom up.
                     if (!clearRequestedChild(node)) {
                        return false;
                     }

                     node.focusState = FocusStatus.Deactivated;
                     notifyFocusChanged(node);
                  }

                  return true;
               } else {
                  return true;
               }
            } else {
               if (force) {
                  node.focusState = inactive;
                  notifyFocusChanged(node);
               }

               // Returning force tells callers whether the node in ordinal 2 was released; without
               // force it keeps its state.
               return force;
            }
         } else if (clearRequestedChild(node)) {
            node.focusState = inactive;
            notifyFocusChanged(node);
            return true;
         } else {
            return false;
         }
      } else {
         node.focusState = inactive;
         notifyFocusChanged(node);
         return true;
      }
   }

   public static byte[] copyBytes(byte[] source) {
      if (source != null) {
         // Produces an independent copy, so later writes to the result leave the source untouched.
         byte[] copy = new byte[source.length];
         System.arraycopy(source, 0, copy, 0, source.length);
         return copy;
      } else {
         Preconditions.nullPointer("in == null");
         return null;
      }
   }

   public static byte[][] copyByteArrays(byte[][] source) {
      // Every slot is checked before anything is copied, so a null slot fails without returning a
      // partly copied result.
      for(int i = 0; i < source.length; ++i) {
         if (source[i] == null) {
            Preconditions.nullPointer("in has null pointers");
            return null;
         }
      }

      byte[][] result = new byte[source.length][];

      for(int i = 0; i < source.length; ++i) {
         byte[] copy = copyBytes(source[i]);
         result[i] = copy;
      }

      return result;
   }

   public static void copyFiveLongs(int offset, long[] source, long[] destination) {
      // The caller must supply a source of at least 5 elements and room for offset + 5 in
      // destination, or ArrayIndexOutOfBoundsException is thrown.
      destination[offset] = source[0];
      destination[offset + 1] = source[1];
      destination[offset + 2] = source[2];
      destination[offset + 3] = source[3];
      destination[offset + 4] = source[4];
   }

   public static void copyBytesInto(int offset, byte[] destination, byte[] source) {
      if (source != null) {
         if (offset >= 0) {
            // Example: a 3-byte source at offset 2 needs a destination of at least 5 bytes.
            if (source.length + offset <= destination.length) {
               for(int i = 0; i < source.length; ++i) {
                  destination[i + offset] = source[i];
               }

            } else {
               Preconditions.illegalArgument("src length + offset must not be greater than size of destination");
            }
         } else {
            Preconditions.illegalArgument("offset hast to be >= 0");
         }
      } else {
         Preconditions.nullPointer("src == null");
      }
   }

   public static final void deactivateWithParent(FocusNode node) {
      node.getClass();
      // Ordinal 1 becomes DeactivatedParent and ordinal 5 becomes Deactivated. Ordinals 0 and 2
      // fall through to clear focus on the owning view's focus manager and then become
      // Deactivated. Ordinals 3 and 4 are left unchanged.
      int ordinal = node.focusState.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal == 5) {
                  node.focusState = FocusStatus.Deactivated;
                  notifyFocusChanged(node);
               }
               return;
            }
         } else {
            node.focusState = FocusStatus.DeactivatedParent;
            notifyFocusChanged(node);
            return;
         }
      }

      FocusHostNode hostNode = node.hostNode;
      FocusCoordinator focusManager;
      if (hostNode != null) {
         ComposeViewNode owner = hostNode.attachment.owner;
         // The focus manager is reached only through an attached host and owner. Without one, the
         // clearFocus call below is skipped and only the node state changes.
         focusManager = owner != null ? owner.getFocusManager() : null;
      } else {
         focusManager = null;
      }

      if (focusManager != null) {
         DefaultFocusCoordinator coordinator = (DefaultFocusCoordinator)focusManager;
         coordinator.clearFocus(true);
      }

      node.focusState = FocusStatus.Deactivated;
      notifyFocusChanged(node);
   }

    public static Object deserializeChecked(byte[] bytes, Class clazz ) throws IOException ,ClassNotFoundException{


       // The expected class is handed to the FilteredObjectInputStream as well as being checked on
       // the result below.
       ObjectInputStream ois = new FilteredObjectInputStream(clazz, new ByteArrayInputStream(bytes));
       Object o = ois.readObject();

       String message = null;
       // Exactly one object must fill the whole array. Leftover bytes fail first, then an object
       // of another class fails.
       if (ois.available() == 0) {
           if (clazz.isInstance(o)) {
               return o;
           }
           message = "unexpected class found in ObjectInputStream";
       }else {
               message = "unexpected data found at end of ObjectInputStream";
           }

           Preconditions.invalidObject(message);
           return null;
       }

   public static byte[] copyRange(int offset, int length, byte[] source) {
      if (source != null) {
         if (offset >= 0) {
            if (length >= 0) {
               // Example: offset 2 and length 3 on a 4-byte source need 5 bytes, so it is
               // rejected. Offset 1 and length 3 copy bytes 1 to 3.
               if (offset + length <= source.length) {
                  byte[] result = new byte[length];

                  for(int i = 0; i < length; ++i) {
                     result[i] = source[offset + i];
                  }

                  return result;
               } else {
                  Preconditions.illegalArgument("offset + length must not be greater then size of source array");
                  return null;
               }
            } else {
               Preconditions.illegalArgument("length hast to be >= 0");
               return null;
            }
         } else {
            Preconditions.illegalArgument("offset hast to be >= 0");
            return null;
         }
      } else {
         Preconditions.nullPointer("src == null");
         return null;
      }
   }

   public static int lastIndex(List list) {
      list.getClass();
      // Returns -1 for an empty list; a null list throws NullPointerException through getClass.
      return list.size() - 1;
   }

   public static Intent buildLoginIntent(Context context, CategorizedTags params) {
      AuthConfigBuilder builder = new AuthConfigBuilder();
      if (TextUtils.isEmpty("YOUR_LINE_CHANNEL_ID")) {
         Preconditions.illegalArgument("channelId is empty.");
         return null;
      } else {
         // The three endpoints are fixed on the builder before the config is created from it.
         builder.openIdDiscoveryUri = Uri.parse("https://access.line.me/.well-known/openid-configuration");
         builder.apiBaseUri = Uri.parse("https://api.line.me/");
         builder.webLoginPageUri = Uri.parse("https://access.line.me/oauth2/v2.1/login");
         AuthConfig config = new AuthConfig(builder);
         // The static flag makes the warm-up task run only on the first call that reaches here. It
         // runs on a new single-thread executor and is given the application context rather than
         // the caller's context.
         if (!SdkWarmup.started) {
            SdkWarmup.started = true;
            Executors.newSingleThreadExecutor().execute(new ActionRunnable(18, context.getApplicationContext()));
         }

         int activityMarker = LineAuthenticationActivity.g;
         Intent intent = new Intent(context, LineAuthenticationActivity.class);
         // The authentication activity reads the config and the caller's params back from these
         // two extras.
         intent.putExtra("authentication_config", config);
         intent.putExtra("authentication_params", params);
         return intent;
      }
   }

   public static LoginResult parseLoginResult(Intent intent) {
      // Every failure path returns INTERNAL_ERROR with error code -1. Only a present result extra
      // is passed through as it is.
      ResponseCode code = ResponseCode.INTERNAL_ERROR;
      ErrorData error;
      if (intent == null) {
         error = new ErrorData(-1, "Callback intent is null");
         return new LoginResult(code, error);
      } else {
         int activityMarker = LineAuthenticationActivity.g;
         LoginResult extra = (LoginResult)intent.getParcelableExtra("authentication_result");
         LoginResult result;
         if (extra == null) {
            ErrorData notFound = new ErrorData(-1, "Authentication result is not found.");
            result = new LoginResult(code, notFound);
         } else {
            result = extra;
         }

         return result;
      }
   }

   public static ColorStateList readTintColorStateList( TypedArray array, XmlPullParser parser, Resources.Theme theme) {
      String tint = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tint");
      ColorStateList result;
      // Without a tint attribute in the XML, the result is null and the typed array is not read.
      if (tint != null) {
         TypedValue value = new TypedValue();
         array.getValue(1, value);
         int type = value.type;
         // TypedValue.TYPE_ATTRIBUTE means the value is still an unresolved theme attribute, which
         // cannot be turned into a colour here.
         if (type == 2) {
            throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + value);
         }
         // The range 28 to 31 covers the TypedValue colour-int types, so a literal colour becomes
         // a single-colour list. Anything else is treated as a colour resource and inflated.
         if (type >= 28 && type <= 31) {
            result = ColorStateList.valueOf(value.data);
         } else {
            Resources resources = array.getResources();
            int resourceId = array.getResourceId(1, 0);
            ThreadLocal typedValues = ColorStateListInflater.typedValues;

            try {
               result = ColorStateListInflater.inflate(resources, resources.getXml(resourceId), theme);
            } catch (Exception e) {
               Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
               result = null;
            }
         }
      } else {
         result = null;
      }

      return result;
   }

   public static ComplexColor readComplexColor( TypedArray array, XmlPullParser parser, Resources.Theme theme, String attribute, int index) {
      if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", attribute) != null) {
         TypedValue value = new TypedValue();
         array.getValue(index, value);
         int type = value.type;
         // A literal colour int is wrapped directly, without inflating a resource.
         if (type >= 28 && type <= 31) {
            int data = value.data;
            return new ComplexColor(null, null, data, 3);
         } else {
            Resources resources = array.getResources();
            int resourceId = array.getResourceId(index, 0);

            ComplexColor color;
            try {
               color = ComplexColor.inflate(resources, resourceId, theme);
            } catch (Exception e) {
               Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
               color = null;
            }

            if (color != null) {
               return color;
            }
         }
      }

      // Fallback for an absent attribute, a failed inflation or a null inflation result: an empty
      // ComplexColor with colour 0.
      return new ComplexColor(null, null, 0, 3);
   }

   public static final void grantFocus(FocusNode node) {
      FocusStatus status;
      label53: {
         // Ordinals 0, 1 and 5 become Active and ordinal 2 becomes Captured. Ordinals 3 and 4 are
         // refused as deactivated nodes, and any other ordinal reaches noMatch. The listener is
         // notified only when a state is set.
         int ordinal = node.focusState.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal == 2) {
                  status = FocusStatus.Captured;
                  break label53;
               }

               if (ordinal != 3 && ordinal != 4) {
                  if (ordinal != 5) {
                     BranchErrors.noMatch();
                     return;
                  }
                  status = FocusStatus.Active;
                  break label53;
               }

               Preconditions.illegalState("Granting focus to a deactivated node.");
               return;
            }
         }

         status = FocusStatus.Active;
      }

      node.focusState = status;
      notifyFocusChanged(node);
   }

   public static boolean hasAttribute( XmlPullParser parser, String name) {
      boolean present;
      // Looks the attribute up only in the Android resource namespace; the same name in another
      // namespace is not found.
      if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static boolean isIndexInRange(int bits, long index) {
      if (index >= 0L) {
         // Example: with bits 8, index 255 passes and 256 fails.
         return index < 1L << bits ? true : false;
      } else {
         Preconditions.illegalState("index must not be negative");
         return false;
      }
   }

   public static boolean isJsonLiteral( String text) {
      // Strings shorter than 3 characters cannot be any of the four literals.
      if (text.length() < 3) {
         return false;
      } else {
         boolean matched = false;
         // The first character picks a single candidate, which is then compared in full. "nil"
         // starts with 'n', is compared with "null", and fails.
         char first = text.charAt(0);
         if (first != 'N') {
            if (first != 'f') {
               if (first != 'n') {
                  if (first == 't') {
                     return text.equals("true");
                  }
               } else {
                  return text.equals("null");
               }
            } else {
               return text.equals("false");
            }
         } else if (text.equals("NaN")) {
            matched = true;
         }

         return matched;
      }
   }

   public static boolean isJsonSyntaxChar(char c) {
      // Covers the JSON structural characters plus both quote styles.
      return c == '{' || c == '[' || c == ',' || c == '}' || c == ']' || c == ':' || c == '\'' || c == '"';
   }

   // Control characters and the general punctuation/symbol block starting at U+2000.
   public static boolean isUnsafeChar(char c) {
      return c >= 0 && c <= 31 || c >= 127 && c <= 159 || c >= 8192 && c <= 8447;
   }

   public static List singletonListOf(Object item) {
      List list = Collections.singletonList(item);
      list.getClass();
      return list;
   }

   public static List listOf(Object... items) {
      List list;
      // Non-empty input gives Arrays.asList, which is fixed-size and writes through to the passed
      // array. Empty input gives the shared EmptyLists instance.
      if (items.length > 0) {
         list = Arrays.asList(items);
         list.getClass();
      } else {
         list = EmptyLists.INSTANCE;
      }

      return list;
   }

   public static String interleaveStrings( String first,  String second) {
      int difference = first.length() - second.length();
      // first must be as long as second or one character longer. Example: "ace" and "bd" give
      // "abcde". Any other length difference is rejected.
      if (difference >= 0 && difference <= 1) {
         StringBuilder builder = new StringBuilder(first.length() + second.length());

         for(int i = 0; i < first.length(); ++i) {
            builder.append(first.charAt(i));
            if (second.length() > i) {
               builder.append(second.charAt(i));
            }
         }

         return builder.toString();
      } else {
         Preconditions.illegalArgument("Invalid input received");
         return null;
      }
   }

   public static ArrayList arrayListOf(Object... items) {
      if (items.length == 0) {
         return new ArrayList();
      } else {
         return new ArrayList(new ArrayCollection(items, true));
      }
   }

   public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
      // Without a theme, attributes are resolved against the resources only, so theme attribute
      // references are not resolved.
      if (theme == null) {
         return resources.obtainAttributes(set, attrs);
      }
      return theme.obtainStyledAttributes(set, attrs, 0, 0);
   }

   public static void onError(Throwable error) {
      io.reactivex.functions.Consumer handler = errorHandler;
      // A null error is replaced by a NullPointerException. Known operator-level types pass
      // through, and any other error is wrapped in UndeliverableException.
      if (error == null) {
         error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
      } else if (!(error instanceof io.reactivex.exceptions.OnErrorNotImplementedException) && !(error instanceof io.reactivex.exceptions.MissingBackpressureException) && !(error instanceof IllegalStateException)
            && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException)
            && !(error instanceof io.reactivex.exceptions.CompositeException)) {
         // UndeliverableException's message is this same text: "The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | "
         error = new io.reactivex.exceptions.UndeliverableException(error);
      }

      if (handler != null) {
         try {
            handler.accept(error);
            return;
         } catch (Throwable handlerError) {
            handlerError.printStackTrace();
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, handlerError);
         }
      }

      // Reached when no handler is set or the handler threw.
      error.printStackTrace();
      Thread thread = Thread.currentThread();
      thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
   }

   public static final void checkFromToIndex(int size, int toIndex) {
      // The start index is fixed at 0, so only a negative toIndex or one beyond size is rejected.
      if (toIndex < 0) {
         String message = Strings.enclose(toIndex, "fromIndex (0) is greater than toIndex (", ").");
         Preconditions.illegalArgument(message);
      } else if (toIndex > size) {
         RangeErrors.outOfBounds(JsonUtils.format(toIndex, size, "toIndex (", ") is greater than size (", ")."));
      }
   }

   public static final void requestFocusNode(FocusNode node) {
      FocusHostNode hostNode = node.hostNode;
      ComposeViewNode owner = hostNode != null ? hostNode.attachment.owner : null;
      // A node with no attached owner only records the request in pendingFocusRequest.
      if (owner == null) {
         node.pendingFocusRequest = true;
      } else {
         label87: {
            // Ordinals 0 and 2 only notify. Ordinal 1 clears its focused child and then takes
            // focus. Ordinals 3 and 4 search the children for a node to focus. Ordinal 5 asks its
            // parent, or at the root first asks the owner view for focus.
            int ordinal = node.focusState.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     if (ordinal != 3 && ordinal != 4) {
                        if (ordinal != 5) {
                           break label87;
                        }

                        FocusNode parent = node.parent;
                        if (parent != null) {
                           requestChildFocus(parent, node);
                        } else {
                           hostNode = node.hostNode;
                           boolean granted;
                           if (hostNode != null) {
                              ComposeViewNode view = hostNode.attachment.owner;
                              if (view != null) {
                                 // At the root, the node is granted focus only if the owner view
                                 // accepted it; a refusal leaves the state unchanged.
                                 granted = view.requestFocus();
                                 if (granted) {
                                    grantFocus(node);
                                 }

                                 return;
                              }
                           }

                           Preconditions.illegalState("Owner not initialized.");
                        }

                        return;
                     } else {
                        FocusSearch.searchChildren(node, 7, FocusCallbacks.REQUEST_FOCUS);
                     }
                  } else {
                     notifyFocusChanged(node);
                  }
               } else if (clearRequestedChild(node)) {
                  grantFocus(node);
               }
            } else {
               notifyFocusChanged(node);
            }
         }
      }

   }

   public static final boolean requestChildFocus(FocusNode node, FocusNode child) {
      // Precondition: child must be among this node's children.
      if (node.children.contains(child)) {
         boolean granted = false;
         // Ordinal 0 becomes ActiveParent and focuses the child. Ordinals 1 and 4 release any
         // current focused child first. Ordinal 2 refuses. Ordinal 3 resets, recurses, then
         // deactivates again. Ordinal 5 first obtains focus itself, from the owner at the root or
         // from its parent otherwise.
         int ordinal = node.focusState.ordinal();
         boolean result;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     if (ordinal != 4) {
                        if (ordinal != 5) {
                           BranchErrors.noMatch();
                           return false;
                        }

                        FocusNode parent = node.parent;
                        if (parent == null) {
                           FocusHostNode hostNode = node.hostNode;
                           boolean focused;
                           if (hostNode == null) {
                              Preconditions.illegalState("Owner not initialized.");
                              return false;
                           }

                           ComposeViewNode owner = hostNode.attachment.owner;
                           if (owner == null) {
                              Preconditions.illegalState("Owner not initialized.");
                              return false;
                           }

                           focused = owner.requestFocus();
                           if (focused) {
                              node.focusState = FocusStatus.Active;
                              notifyFocusChanged(node);
                              // Once the owner grants focus, the node is Active, and the recursive
                              // call takes the ordinal 0 path to focus the child.
                              return requestChildFocus(node, child);
                           }
                        }

                        // A non-root node first asks its parent for focus and only then hands it
                        // down, so focus is granted top-down. A root whose owner refused returns
                        // false.
                        return parent != null ? requestChildFocus(parent, node) && requestChildFocus(node, child) : granted;
                     }

                     // In ordinal 4 with no current focused child, the child is focused directly;
                     // otherwise the existing child is cleared first below.
                     if (node.focusedChild == null) {
                        node.focusedChild = child;
                        grantFocus(child);
                        return true;
                     }
                  } else {
                     resetFocusState(node);
                     // The node's state is reset only for this nested request.
                     // deactivateWithParent then runs on the node after the child has been
                     // handled.
                     result = requestChildFocus(node, child);
                     deactivateWithParent(node);
                     return result;
                  }
               } else {
                  return false;
               }

               boolean cleared = clearRequestedChild(node);
               if (!cleared) {
                  return false;
               } else {
                  node.focusedChild = child;
                  grantFocus(child);
                  return true;
               }
            } else if (clearRequestedChild(node)) {
               node.focusedChild = child;
               grantFocus(child);
               return true;
            } else {
                  return false;
            }
         } else {
            node.focusState = FocusStatus.ActiveParent;
            notifyFocusChanged(node);
            node.focusedChild = child;
            grantFocus(child);
            return true;
         }
      } else {
         Preconditions.illegalState("Non child node cannot request focus.");
         return false;
      }
   }

   public static final void notifyFocusChanged(FocusNode node) {
      node.getClass();
      FocusListener listener = node.focusListener;
      // The listener is optional; with none set, a state change is silent.
      if (listener != null) {
         listener.onFocusChanged();
      }

   }

   public static final Typeface applyFontVariations(Typeface typeface, FontVariations variations,  Context context) {

      // getClass makes a null context throw NullPointerException, even though a null typeface
      // would otherwise return early below.
      context.getClass();
      ThreadLocal paints = PaintCache.PAINTS;
      ArrayList settings = variations.settings;
      if (typeface == null) {
         return null;
      } else if (settings.isEmpty()) {
         return typeface;
      } else {
         ThreadLocal paintHolder = PaintCache.PAINTS;
         // One Paint per thread is reused from the thread-local cache, so concurrent calls on
         // different threads do not share a paint.
         Paint cached = (Paint)paintHolder.get();
         Paint paint = cached;
         if (cached == null) {
            paint = new Paint();
            paintHolder.set(paint);
         }

         paint.setTypeface(typeface);
         DensityInfo density = TextFieldRenderer.densityOf(context);
         // The settings are joined into a single variation string, with each entry formatted using
         // the context's display density. Setting it on the paint replaces the paint's typeface,
         // and that replacement is what is returned.
         paint.setFontVariationSettings(JoinHelper.joinToString(settings, new VariationFormatter(11, density), 31));
         return paint.getTypeface();
      }
   }
}
