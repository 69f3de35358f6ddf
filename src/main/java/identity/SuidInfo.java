package identity;

/**
 * The identity an activation is recorded under: the SUID of the installation and the UUID of the TA.
 */
public final class SuidInfo {

    public final String suid;
    public final String taUuid;

    public SuidInfo(String suid, String taUuid) {
        this.suid = suid;
        this.taUuid = taUuid;
    }
}
