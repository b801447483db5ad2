/*
 * Static string helpers; concatList appends the list's toString form, such as "[a, b]", after the
 * prefix.
 */
package text;

import java.util.ArrayList;

public class StringUtils {

  public static String concat(String prefix, String suffix) {
    return prefix + suffix;
  }

  public static String concatList(String prefix, ArrayList list) {
    return prefix + list;
  }

  public static StringBuilder newBuilder(String start) {
    return new StringBuilder().append(start);
  }

}
