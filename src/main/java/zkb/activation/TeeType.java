package zkb.activation;

/**
 * TEE flavors an activation can be recorded for; the label is used in keys and actions.
 */
public enum TeeType {

    /**
     * No label is given, so label stays null and keys built for this type contain "null".
     */
    NO_TEE_CLIENT_USED,
    TALNOBEX_TEE("TEE"),
    WHITEBOX("SWP"),
    WHITEBOX_2("ZKB");

    public String label;

    TeeType(){}

     TeeType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return name();
    }
}
