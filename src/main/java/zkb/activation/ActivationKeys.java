package zkb.activation;


/**
 * Builds the preference keys under which activation data is stored for a TEE type and TA.
 */
public final class ActivationKeys {

    public final TeeType teeType;
    public final String taName;
    /**
     * Cached keys; null until a caller builds and stores them.
     */
    public String lastActivationKey;
    public String firstActivationKey;
    public String suidKey;

    public ActivationKeys(TeeType teetype, String taName) {
        this.teeType = teetype;
        this.taName = taName;
    }

    /**
     * The key is root and "_" from the builder, then the TEE label, "_" and taName; a null label
     * or name is appended as "null".
     */
    public String buildKey(String root) {
        StringBuilder stringBuilder = new StringBuilder(root).append("_");
        stringBuilder.append(teeType.label).append("_").append(taName);
        return stringBuilder.toString();
    }

}
