// Stand-in for kotlin.text.StringsKt and the shared string-concatenation and data-class
// hashCode/toString steps the app's Java code calls under Strings (and qb5, xb5...).
package unnamed;

import kotlin.text.StringsKt;

public class Strings {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    // The outlined form of "prefix" + number.
    public static String concat(long number, String prefix) {
        return prefix + number;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder concatBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String o(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String q(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static int c(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static void appendPair(StringBuilder sb, Object value, String label, Object next, String nextLabel) {
        sb.append(value).append(label).append(next).append(nextLabel);
    }

    public static void appendIntPair(StringBuilder sb, int value, String label, int next, String nextLabel) {
        sb.append(value).append(label).append(next).append(nextLabel);
    }

    public static String keyOf(int index, String suffix) {
        return index + suffix;
    }

    public static String joinKey(int index, Object id, String suffix, String separator) {
        return index + suffix + separator + id;
    }

    // Builds the exception a failure handler throws for its argument.
    public static RuntimeException failure(Object cause) {
        return cause instanceof Throwable ? new RuntimeException((Throwable) cause) : new IllegalStateException(String.valueOf(cause));
    }
}

final class qb5 extends Strings {
    static boolean z(CharSequence text) {
        return isBlank(text);
    }

    static CharSequence S(CharSequence text) {
        return StringsKt.trim(text);
    }

    static boolean r(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}

final class xb5 extends Strings {
    static boolean o(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}

final class StringChecks extends Strings {
}

final class StringCompare extends Strings {
    static boolean matches(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}

final class StringUtils extends Strings {
    static String take(int count, String text) {
        return StringsKt.take(text, count);
    }
}

final class tn1 extends Strings {
    static String n(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
