/*
 * Holds lookup tables that map enum constants to small case numbers for switch statements over
 * IntEnumValues, EventType and TEEClients. Each slot is set in its own try block, so a constant
 * missing at run time (NoSuchFieldError) leaves only that slot at 0. Constants that are not listed
 * also read 0.
 */
package evreza.tee.storage;

import com.talnobex.components.thpagent.agent.TEEClients;
import com.talnobex.components.thpagent.event.EventType;

import enums.IntEnumValues;

public final class TeeSwitchMaps
{
    /**
     * Sized by the length of IntEnumValues.values(3) and filled at fixed positions 0 and 1 rather
     * than by ordinal.
     */
    public static final int[] intEnumSwitchMap = new int[IntEnumValues.values(3).length];
    public static final int[] $SwitchMap$com$talnobex$components$thpagent$event$EventType;
    public static final int[] $SwitchMap$com$talnobex$components$thpagent$agent$TEEClients;

    static {
        try {
            intEnumSwitchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            intEnumSwitchMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talnobex$components$thpagent$event$EventType = new int[EventType.values().length];
        try {
            // For example, SUCCESSFUL maps to 1 and ERROR to 2; any other EventType reads 0.
            $SwitchMap$com$talnobex$components$thpagent$event$EventType[EventType.SUCCESSFUL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$talnobex$components$thpagent$event$EventType[EventType.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talnobex$components$thpagent$agent$TEEClients = new int[TEEClients.values().length];
        try {
            // TALNOBEX_TEE maps to 1 and WHITEBOX to 2.
            $SwitchMap$com$talnobex$components$thpagent$agent$TEEClients[TEEClients.TALNOBEX_TEE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$talnobex$components$thpagent$agent$TEEClients[TEEClients.WHITEBOX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
