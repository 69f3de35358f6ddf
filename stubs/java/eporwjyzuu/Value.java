package eporwjyzuu;

/**
 * Stand-in for the protector's boxed int, with which a constructor's prologue hands a primitive to super(...).
 */
public final class Value {

    public final int i;

    public Value(int i) {
        this.i = i;
    }
}
