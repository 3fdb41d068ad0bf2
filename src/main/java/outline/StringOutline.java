package outline;

/**
 * String helpers.
 */
public class StringOutline {
    public static StringBuilder builder(String s) {
        return new StringBuilder(s);
    }

    public static String concat(String s, Object o) {
        return s + o;
    }
}
