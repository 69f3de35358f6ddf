package zkb.activation;

import java.util.ArrayList;

/**
 * Server settings used when recording an activation online.
 */
public final class AgentConfig {
    /**
     * When true, buildUrl appends a fixed log path to tag; otherwise it derives the path from an
     * otav2/ URL.
     */
    public boolean enabled = true;
    public String tag;
    public ArrayList urls;
    public int timeoutMillis = 2000;

    public AgentConfig() {}
}
