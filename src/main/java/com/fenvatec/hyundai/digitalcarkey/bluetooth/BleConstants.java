package com.fenvatec.hyundai.digitalcarkey.bluetooth;

/**
 * Ble 에서 사용할 상수 정의
 */

public class BleConstants
{
    /**
     * Throws so the class is used only for its static constants. It stays public, so new
     * BleConstants() compiles but always fails at run time.
     */
    public BleConstants()
    {
        throw new IllegalStateException("BleConstant class");
    }

    /**
     * @function: Main Function
     * @ID: 0x00: Reserved
     *      0x01: RSPA
     *      0x02: RKE hold
     */
    public static final byte SUB_FUNCTION_NAME_RSPA = (byte)0x01;
    public static final byte SUB_FUNCTION_NAME_RKE_HOLD = (byte)0x02;

    /**
     * @function: Sub Function - RSPA
     * @sub function ID
     *          0x00: None --> default
     *          0x01: Status check --> Ready 상태 check 용
     *          0x02: Forward --> 옆으로 주차
     *          0x03: Backward parking --> 세로 주차
     *          0x04: Pause --> 일시 정지
     *          0x05: RSPA stop --> 취소
     *          0x06: RSPA finish
     *          0x07: Tele cranking stop
     *          0x08: Fob controlling
     */
    public static final byte RSPA_SUB_FUNCTION_CMD_NONE = (byte)0x00;
    public static final byte RSPA_SUB_FUNCTION_CMD_STATUS_CHECK = (byte)0x01; // status
    public static final byte RSPA_SUB_FUNCTION_CMD_FORWARD = (byte)0x02; // move
    public static final byte RSPA_SUB_FUNCTION_CMD_BACKWARD_PARKING = (byte)0x03; // move
    public static final byte RSPA_SUB_FUNCTION_CMD_PAUSE = (byte)0x04; // move
    public static final byte RSPA_SUB_FUNCTION_CMD_RSPA_STOP = (byte)0x05; // clear
    public static final byte RSPA_SUB_FUNCTION_CMD_RSPA_FINISH = (byte)0x06; // finish 상태에서 제거.
    /**
     * RspaCommand has no constants for these two codes, so RspaCommand.find returns null for 0x07
     * and 0x08.
     */
    public static final byte RSPA_SUB_FUNCTION_CMD_TELE_CRANKING_STOP = 0x07;
    public static final byte RSPA_SUB_FUNCTION_CMD_FOB_CONTROLLING = 0x08;

    /*
     Function ID - param ID
      -> 81 00 ~ 0xff 까지의 selection 중에서 현재는 spec 에서 00(default), 01, 02, 03만 할당된 상태 이다.
     */
    public static final byte RSPA_SEL_FUNCTION_INFO_DEFAULT = (byte)0x00;
    public static final byte RSPA_SEL_FUNCTION_INFO_PARKING = (byte)0x01;  // forward and backward parking
    public static final byte RSPA_SEL_FUNCTION_INFO_REMOTE_FORWARD_BACKWARD = (byte)0x02; // 현재는, spec 내용이 없음.
    /**
     * 0xff lies outside the 00-03 range listed above. As a Java byte it is -1, so compare against
     * this constant, not against 255.
     */
    public static final byte RSPA_SEL_FUNCTION_INFO_SYSTEM_OFF = (byte)0xff;

    /*
      Validation Device ID
    */
    public static final byte RSPA_SEL_DEVICE_INFO_DEFAULT = (byte)0x00;
    public static final byte RSPA_SEL_DEVICE_INFO_SMARTPHONE = (byte)0x01;
    public static final byte RSPA_SEL_DEVICE_INFO_FOB = (byte)0x02;
    public static final byte RSPA_SEL_DEVICE_INFO_RESERVED = (byte)0x03;

    /*
      HYUNDAI Maker specific 동작을 체크하기 위한 차량 model
    */
    public static final String[] RSPA_ENTRY_SIGNAL_USED_CAR_BRAND = {"DN8", "DN8 19", "DL3"};

    /**
     * @function: Sub Function - RKE hold, ID
     * @ID: 0x00: None
     *      0x03: Halo Trunk Release
     *      0x04: Trunk close
     *      0x80~0xFF: OEM specific
     */

    public static final byte RKE_HOLD_SUB_FUNCTION_CMD_TRUNK = (byte)0x03;
    /**
     * RKE hold IDs reuse bytes that RSPA sub functions also use (0x03, 0x05). The main function
     * byte sent with them decides which meaning applies.
     */
    public static final byte RKE_HOLD_SUB_FUNCTION_CMD_PANIC_STOP = (byte)0x05; // in DK This is Panic Stop
    public static final byte RKE_HOLD_SUB_FUNCTION_CMD_TRUNK_RELEASE = (byte)0x0B;
}
