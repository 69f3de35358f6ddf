package beacon;

import java.util.UUID;

/**
 * The identity of a BLE beacon the scanner looks for: proximity UUID, major and minor, as an iBeacon advertises them.
 */
public final class Beacon {
    public final UUID uuid;
    public final int major;
    public final int minor;

    public Beacon(UUID uuid, int major, int minor) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
    }
}
