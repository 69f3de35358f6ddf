/*
 * Declares the operations a TEE session offers: reading its config, reaching its channel, and
 * releasing it.
 */
package evreza.tee.session;

import channel.TeeSession;

public interface TeeSessionOps extends Cloneable
{
    TeeConfig getConfig();

    TeeSession getChannel();

    void release();
}
