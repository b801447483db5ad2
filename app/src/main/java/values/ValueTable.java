/*
 * Static constants; get indexes a one-element array, so only index 0 succeeds.
 */
package values;

public class ValueTable {

  public static final byte[] EMPTY = new byte[0];
  public static final Object[] OBJECTS = new Object[]{ValueDefaults.VALUE};

  public static Object get(int index) {
    return OBJECTS[index];
  }

}
