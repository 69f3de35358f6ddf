/*
 * Command ids that LTA writes at offset 0 of the shared buffer.
 */
package com.talnobex.components.thpagent.agent;

enum LTACommands {

    INSTALL_SDTA(0),
    CHECK_DEVICE_KEY(1);

    public final int commandId;

    LTACommands(int command) {
        this.commandId = command;
    }

    public int getCommandId() {
        return commandId;
    }
}
