package values;

/** The default element of ValueTable.OBJECTS. Its value is not in the tree and nothing reads it. */
public class ValueDefaults {

    public static final Object VALUE = null;
}
