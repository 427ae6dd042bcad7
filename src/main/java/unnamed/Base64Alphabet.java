/*
 * Holds the standard 64-character Base64 alphabet as a byte array built once at class load,
 * indexable by a 6-bit value from 0 to 63.
 */
package unnamed;

public abstract class Base64Alphabet {

  public static final byte[] STANDARD_ALPHABET;

  static {
    ByteSequence defaultSequence = ByteSequence.DEFAULT;
    STANDARD_ALPHABET = TextBytes.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
    // URL-safe alphabet; encoded but not kept.
    TextBytes.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
  }

}
