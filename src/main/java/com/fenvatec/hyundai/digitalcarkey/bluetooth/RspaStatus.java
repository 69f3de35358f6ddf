/*
 * Eight kinds of HMI state, each with an icon id and a description. ERROR, NON_CONTROL and
 * SYS_ERROR share the icon "error"; READY and CONTROL share "control".
 */
package com.fenvatec.hyundai.digitalcarkey.bluetooth;

public enum RspaStatus
{
    /**
     * getIconId returns null only for NONE.
     */
    NONE(null, "unknown"),
    READY("control", "mode guide"),
    CONTROL("control", "control"),
    FINISH("finish", "finish"),
    PAUSE("pause", "pause"),
    ERROR("error", "error"),
    NON_CONTROL("error", "none control"),
    SYS_ERROR("error", "system error");

    public String iconId;
    public String descript;

    RspaStatus(String iconId, String descript)
    {
        this.iconId = iconId;
        this.descript = descript;
    }

    public String getDescript()
    {
        return descript;
    }

    public String getIconId()
    {
        return iconId;
    }
}
