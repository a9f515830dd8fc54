/*
 * Gathers small static helpers that build strings in a fixed argument order or throw common
 * exceptions, so each call site needs one call. Helpers given a StringBuilder append into the
 * caller's builder and leave that text in it, even when they also return toString(). The build
 * helpers return a new builder for further appends.
 */
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;

public final class Strings {
    /**
     * Appends in parameter order, whatever the names say: 3, " of ", 7, "." gives "3 of 7."
     */
    public static void appendIntStringIntString(StringBuilder sb, int idx, String prefix, int suffix, String end) {
        sb.append(idx);
        sb.append(prefix);
        sb.append(suffix);
        sb.append(end);
    }

    public static void appendFourStrings(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    /**
     * Long.hashCode folds the high and low halves with XOR. For l = 5, a = 2 and b = 31 the result
     * is (5 + 2) * 31 = 217, and larger values wrap on int overflow.
     */
    public static int combineHash(int a, int b, long l) {
        return (Long.hashCode(l) + a) * b;
    }

    public static String appendStringInt(StringBuilder sb, String head, int value) {
        sb.append(head);
        sb.append(value);
        return sb.toString();
    }

    /**
     * Each throw helper never returns normally. It builds the exception from the given message or
     * cause.
     */
    public static void throwIllegalState(Throwable t) {
        throw new IllegalStateException(t);
    }

    public static void throwRuntimeWithCause(String msg, Throwable t) {
        throw new RuntimeException(msg, t);
    }

    public static void throwArrayIndexOutOfBounds(String msg) {
        throw new ArrayIndexOutOfBoundsException(msg);
    }

    /**
     * The message is prefix followed by the three parts in order, joined by string concatenation,
     * so null parts appear as "null".
     */
    public static void throwIOWithMessage(String prefix, Object part1, Object part2, Object part3, Throwable t) throws IOException {
        throw new IOException(prefix + part1 + part2 + part3, t);
    }

    public static void throwNullPointer(String msg) {
        throw new NullPointerException(msg);
    }

    /**
     * A malformed pattern makes String.format throw its own IllegalFormatException instead of the
     * array-index exception.
     */
    public static void throwFormatted(String pattern, Object[] args) {
        throw new ArrayIndexOutOfBoundsException(String.format(pattern, args));
    }

    public static String appendPair(String head, String tail) {
        return new StringBuilder(head).append(tail).toString();
    }

    public static String appendLongString(StringBuilder sb, long value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String appendTriple(String s1, String s2, String s3) {
        return new StringBuilder(s1).append(s2).append(s3).toString();
    }

    /**
     * Joins all five strings in order.
     */
    public static String appendQuad(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString();
    }

    public static StringBuilder buildQuadBuilder(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
    }

    public static String appendIntString(StringBuilder sb, int value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /**
     * head goes after s1, not first: head 3, s1 "a", s2 "b", tail 4 and end "c" give "a3b4c".
     */
    public static StringBuilder buildMixedBuilder(int head, String s1, String s2, int tail, String end) {
        return new StringBuilder(s1).append(head).append(s2).append(tail).append(end);
    }

    public static void throwOutOfMemory() {
        throw new OutOfMemoryError();
    }

    public static String appendBooleanString(StringBuilder sb, boolean flag, String tail) {
        sb.append(flag);
        sb.append(tail);
        return sb.toString();
    }

    public static String concatPair(String a, String b) {
        return a + b;
    }

    public static String concatTriple(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendStrings(StringBuilder sb, String s1, String s2) {
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    public static StringBuilder buildLongBuilder(long value, String s1, String s2) {
        return new StringBuilder(s1).append(value).append(s2);
    }

    /**
     * Starts from the runtime class name, so an Integer with suffix "!" gives
     * "java.lang.Integer!". A null num throws.
     */
    public static String concatClassName(String suffix, Number num) {
        return num.getClass().getName().concat(suffix);
    }

    /**
     * The int goes after the string: idx 7 with prefix "row" gives "row7".
     */
    public static String concatIntString(int idx, String prefix) {
        return new StringBuilder(prefix).append(idx).toString();
    }

    public static String concatIntIntStrings(int v1, int v2, String s1, String s2) {
        return new StringBuilder(s1).append(v1).append(s2).append(v2).toString();
    }

    public static String concatIntStrings(int idx, String s1, String s2) {
        return new StringBuilder(s1).append(idx).append(s2).toString();
    }
}
