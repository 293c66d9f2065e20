/*
 * Converts bytes to text drawn from a 64-character alphabet and back, packing each 3 bytes into 24
 * bits that split into four 6-bit alphabet indexes. Encoding writes full 3-byte groups itself and
 * passes the 1 or 2 leftover bytes to encodeChunkTo from BaseCodec. Decoding first trims trailing
 * padding, checks the remaining length against the alphabet's validPadding table, then unpacks
 * groups of 2, 3 or 4 characters into 1, 2 or 3 bytes.
 */
package unnamed;

import java.io.IOException;

public final class Base64Codec extends BaseCodec {
   public Base64Codec(CodecAlphabet alphabet, Character paddingChar) {
      super(alphabet, paddingChar);
      // The 6-bit index extraction in encode needs exactly 64 characters, so any other alphabet
      // size is rejected at construction.
      ToastUtils.checkArgument(alphabet.chars.length == 64);
   }

   public Base64Codec(String name, String alphabetChars) {
      this(new CodecAlphabet(name, alphabetChars.toCharArray()), '=');
   }

   @Override
   public final void encode(StringBuilder target, byte[] bytes, int length) throws IOException {
      // Bounds-checks length against the array before anything is read, so only the first length
      // bytes are encoded.
      ToastUtils.checkPositionIndexes(0, length, bytes.length);

      int offset;
      int low;
      int chunk;
      // every 3 input bytes become 4 output characters
      for(offset = 0; offset + 3 <= length; offset += 3) {
         int middle = (bytes[offset + 1] & 255) << 8;
         low = bytes[offset + 2] & 255;
         // Example: bytes 0x4D, 0x61, 0x6E give chunk 0x4D616E, whose 6-bit groups are 19, 22, 5
         // and 46; the & 255 masks stop negative bytes from sign-extending into the higher bits.
         chunk = (bytes[offset] & 255) << 16 | middle | low;
         ((Appendable)target).append(alphabet.chars[chunk >>> 18]);
         ((Appendable)target).append(alphabet.chars[chunk >>> 12 & 63]);
         ((Appendable)target).append(alphabet.chars[chunk >>> 6 & 63]);
         ((Appendable)target).append(alphabet.chars[chunk & 63]);
      }

      // Only 1 or 2 bytes can remain here, when length is not a multiple of 3.
      if (offset < length) {
         this.encodeChunkTo(target, bytes, offset, length - offset);
      }

   }

   @Override
   public final int decode(byte[] target, CharSequence chars) throws CodecDecodingException {
      chars = this.trimTrailingPadding(chars);
      int length = chars.length();
      CodecAlphabet alphabet = this.alphabet;
      // validPadding is indexed by the trimmed length modulo charsPerChunk, so a leftover group
      // size the alphabet does not allow fails before any byte is written.
      if (!alphabet.validPadding[length % alphabet.charsPerChunk]) {
         length = chars.length();
         StringBuilder message = new StringBuilder(String.valueOf(length).length() + 21);
         message.append("Invalid input length ");
         message.append(length);
         throw new CodecDecodingException(message.toString());
      } else {
         int charIndex = 0;
         int byteIndex = 0;

         while (charIndex < chars.length()) {
            // The first two characters give 12 bits, enough for the byte in bits 23–16; a third
            // character completes the second byte and a fourth the third.
            int chunk = alphabet.decode(chars.charAt(charIndex)) << 18 | alphabet.decode(chars.charAt(charIndex + 1)) << 12;
            target[byteIndex++] = (byte)(chunk >>> 16);
            if (charIndex + 2 < chars.length()) {
               chunk |= alphabet.decode(chars.charAt(charIndex + 2)) << 6;
               target[byteIndex++] = (byte)(chunk >>> 8 & 255);
               if (charIndex + 3 < chars.length()) {
                  chunk |= alphabet.decode(chars.charAt(charIndex + 3));
                  target[byteIndex++] = (byte)(chunk & 255);
                  charIndex += 4;
               } else {
                  charIndex += 3;
               }
            } else {
               charIndex += 2;
            }
         }

         // Count of bytes written, which tells the caller how much of target holds output; target
         // must be large enough for the decoded data.
         return byteIndex;
      }
   }

   /**
    * Builds a new codec instead of changing this one, and the new alphabet must also hold 64
    * characters.
    */
   @Override
   public final BaseCodec withAlphabet(CodecAlphabet alphabet, Character paddingChar) {
      return new Base64Codec(alphabet, paddingChar);
   }
}
