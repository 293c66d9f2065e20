/*
 * Contract for reading the bytes between two offsets of an input array.
 */
package unnamed;

public interface ByteBlockCodec {
  byte[] readRange(int startByte, int endByte, byte[] inputData);
}
