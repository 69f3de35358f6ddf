package a;

/** Stand-in: another name of the protector's value table; see d_2. */
public class ValueStore extends d_2 {
}
