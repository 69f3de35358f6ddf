package eporwjyzuu;

/**
 * Stand-in for the protector's loader, which registered each class's native method bodies. Those bodies are Java
 * now, so there is nothing left to register.
 */
public final class Loader {

    private Loader() {
    }

    public static void l(int classKey) {
    }
}
