/*
 * Checked exception that wraps a cause and message and can carry an installed TA version, which
 * stays null unless the three-argument constructor supplies one.
 */
package com.talnobex.components.thpagent.exception;

public class OutcomeException extends Exception
{
    private Long installedTAVersion;

    public OutcomeException(final Throwable cause)
    {
        // Reuses the cause's own message, so the cause must be non-null here.
        this(cause, cause.getMessage(), null);
    }

    public OutcomeException(final Throwable cause, final String msg)
    {
        this(cause, msg, null);
    }


    public OutcomeException(final Throwable cause, final String msg, Long installedTAVersion){

        super(msg,cause);
        this.installedTAVersion = installedTAVersion;
    }

    public Long getInstalledTAVersion()
    {
        return installedTAVersion;
    }
}
