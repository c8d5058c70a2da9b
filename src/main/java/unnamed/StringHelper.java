/*
 * Appends pieces to a StringBuilder the caller supplies and returns the joined text. buildPath and
 * buildNumberPath change the builder they are given, so a builder reused across calls keeps all
 * the earlier pieces.
 */
package unnamed;

/**
 * Builds the clip paths and log tags.
 */
public final class StringHelper {

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String buildPath(StringBuilder path, String name, String end) {
        return path.append(name).append(end).toString();
    }

    public static String buildNumberPath(StringBuilder path, int number, String end) {
        return path.append(number).append(end).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
