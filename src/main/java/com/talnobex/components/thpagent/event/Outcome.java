package com.talnobex.components.thpagent.event;

import com.talnobex.components.thpagent.agent.TEEClients;
import com.talnobex.components.thpagent.agent.Utils;
import com.talnobex.components.thpagent.exception.SDKException;

public class Outcome {
    /**
     * Enum type {@link EventType} of the event
     */
    private EventType eventType;
    /**
     * Exception that happened in case of an error event
     */
    private Throwable exception;
    /**
     * In case TA is installed or personalized, this is the originating {@link TEEClients}
     */
    private TEEClients teeClient;
    /**
     * In case TA is installed or personalized, this is the version of the installed TA
     */
    private Long taVersion;

    /**
     * This is null, so the == test in getHumanReadableTaVersion acts as a null check before
     * unboxing.
     */
    public final static Long TA_VERSION_UNKNOWN = null;

    /**
     * A success built with no arguments reports WHITEBOX and an unknown version.
     */
    public Outcome() {
        this.eventType = EventType.SUCCESSFUL;
        this.teeClient = TEEClients.WHITEBOX;
        this.taVersion = TA_VERSION_UNKNOWN;
    }

    public Outcome(TEEClients teeClient, Long taVersion) {
        this.eventType = EventType.SUCCESSFUL;
        this.taVersion = taVersion;
        this.teeClient = teeClient;
    }

    public Outcome(Throwable exception) {
        // Errors raised before any TEE client was used report NO_TEE_CLIENT_USED.
        this(exception, TEEClients.NO_TEE_CLIENT_USED, TA_VERSION_UNKNOWN);
    }

    public Outcome(Throwable exception, TEEClients teeClient) {
        this(exception, teeClient, TA_VERSION_UNKNOWN);
    }
    /**
     *
     * @param exception the exception to be reported
     * @param teeClient the TEE client used
     * @param taVersion the TA version
     */
    public Outcome(Throwable exception, TEEClients teeClient, Long taVersion) {
        // SDKException and its subclasses map to SDK_ERROR. Any other throwable, including null,
        // maps to ERROR.
        this.eventType = exception instanceof SDKException ? EventType.SDK_ERROR : EventType.ERROR;
        this.exception = exception;
        this.taVersion = taVersion;
        this.teeClient = teeClient;
    }

    public EventType getEventType() {
        return eventType;
    }
    public Throwable getException() {
        return exception;
    }

    /**
     * Convert TA installed version into its human readable format
     * @return human readable TA version, or null if the version is unknown
     */
    public String getHumanReadableTaVersion() {
        // Only the low 32 bits of the Long reach versionToString.
        return this.taVersion == TA_VERSION_UNKNOWN ? null : Utils.versionToString(this.taVersion.intValue());
    }
    /**
     * @return  Long the integer format of the TA installed version or  null if TA_VERSION_UNKNOWN
     */
    public Long getTaVersion() {
        return taVersion;
    }
    /**
     * In case TA is installed, this is the TEE client used
     * @return {@link TEEClients} the TEE client used
     */
    public TEEClients getTeeClient() {
        return teeClient;
    }
    public void setException(Throwable e){
        // The event type is left unchanged, so a SUCCESSFUL outcome stays SUCCESSFUL.
        this.exception = e;
    }
    public Outcome setTaVersion(Long taVersion) {
        // Returns this so calls can be chained.
        this.taVersion = taVersion;
        return this;
    }
}
