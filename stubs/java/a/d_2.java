package a;

/**
 * Stand-in for the protector's value table, which is not shipped. The app reads hidden strings and selector values
 * through it; this stand-in answers neutrally and decodes nothing: a string key gives the key itself, an int key 0.
 * The other names of the lookup (KeyValueStore, Lookup, StringLookup, ValueLookup, ValueStore) are subclasses.
 */
public class d_2 {

    public static String get(String key) {
        return key;
    }

    public static int get(int key) {
        return 0;
    }
}
