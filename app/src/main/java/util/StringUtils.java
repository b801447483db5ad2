/*
 * The three alias methods only delegate to the two isEmpty overloads, so each pair gives the same
 * answer; a text of only spaces has a length above zero and is not empty.
 */
package util;

import java.util.Collection;

/**
 * Emptiness checks for texts and lists; null counts as empty.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyString(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isEmptyList(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isListEmpty(Collection<?> list) {
        return isEmpty(list);
    }
}
