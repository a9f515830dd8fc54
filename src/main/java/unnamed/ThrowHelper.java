/*
 * Static helpers that build messages or throw common exceptions, so a caller can reduce a throw or
 * a string concatenation to one call. The throwing methods never return normally, yet all of them
 * are declared void, so a caller that needs a value afterwards must still add its own return or
 * throw. The arithmetic helpers use int math, with truncating division and wrapping on overflow.
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

public final class ThrowHelper {
    public static void throwAssertionError(String message, Throwable cause) {
        throw new AssertionError(message, cause);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static int scaleAndOffset(int value, int divisor, int factor, int offset) {
        // Division runs first and truncates toward zero. For example, value 7, divisor 2, factor
        // 3, offset 1: 7/2 = 3, 3*3 = 9, 9+1 = 10. A divisor of 0 throws ArithmeticException.
        return value / divisor * factor + offset;
    }

    public static int scaleClampedMax(int value, int multiplier, int divisor, int offset, int min) {
        // Multiplying before dividing keeps precision, but the product can wrap. For example,
        // 7*3/2 + 1 = 10 + 1 = 11, and with min 12 the result is 12.
        return Math.max(value * multiplier / divisor + offset, min);
    }

    public static String suffixSubstring(int length, int start, String text) {
        // Drops start characters from the front and length characters from the end. For example,
        // length 2, start 1 and "abcdef" give substring(1, 4) = "bcd". If start is greater than
        // text.length() - length, StringIndexOutOfBoundsException is thrown.
        return text.substring(start, text.length() - length);
    }

    public static String appendLong(long value, String text) {
        // The number goes after the text, so 42 and "id=" give "id=42".
        return new StringBuilder(text).append(value).toString();
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String appendThree(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    public static StringBuilder newBuilderWithInt(int value, String text, String suffix) {
        // The int goes between text and suffix: 3, "n=", ";" give "n=3;".
        return new StringBuilder(text).append(value).append(suffix);
    }

    public static StringBuilder buildWithInts(int value, String text, String a, String b, String suffix) {
        // Order is text, a, b, value, suffix, so the int comes after both strings even though it
        // is the first parameter.
        return new StringBuilder(text).append(a).append(b).append(value).append(suffix);
    }

    public static StringBuilder concatBuilderThree(String text, String a, String b) {
        return new StringBuilder(text).append(a).append(b);
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwLengthTooLarge(int a, int b) {
        String message = "Length too large: " + a + b;
        throw new IllegalArgumentException(message);
    }

    public static void throwSubfieldNull(int index, Object value) {
        // String.valueOf turns a null value into "null", so building the message itself cannot
        // throw.
        String message = "Source subfield " + index + " is present but null: " + String.valueOf(value);
        throw new IllegalStateException(message);
    }

    public static void throwIoError(int code, String text) throws IOException {
        // The code is appended right after the text with no separator.
        String message = new StringBuilder(text).append(code).toString();
        throw new IOException(message);
    }

    public static void throwIllegalArgWithBuilder(int value, StringBuilder builder) {
        // The caller's builder is changed before the throw and keeps the appended value
        // afterwards.
        builder.append(value);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwNotSet(Object name) {
        String message = name + " must be set";
        throw new IllegalStateException(message);
    }

    public static void throwSecurity(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }

    public static void throwIllegalStateConcat(String text, Object a, Object b, Object c) {
        // append(Object) writes null arguments as "null".
        throw new IllegalStateException(new StringBuilder(text).append(a).append(b).append(c).toString());
    }

    public static void throwSecurityCause(String message, Throwable cause) throws GeneralSecurityException {
        throw new GeneralSecurityException(message, cause);
    }

    public static void throwBuilderState(StringBuilder builder, Object value) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    /**
     * Unlike appendThree, this returns nothing; the caller keeps using the builder it passed in.
     */
    public static void appendStrings(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwInvalidRead(int result, Object stream) {
        // The stream is rendered with String.valueOf, and the message spans two lines.
        String message = String.valueOf(stream) + "#read(byte[]) returned invalid result: " + result
                + "\nThe InputStream implementation is buggy.";
        throw new IllegalStateException(message);
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwIllegalStateCause(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
