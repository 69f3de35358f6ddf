/*
 * Maps two-byte card status words to named constants with readable descriptions. Each constant
 * wraps one SW value. find scans the constants in declaration order, matching SW1 first and then
 * an exact SW2. For families whose SW2 carries a count or detail, find also accepts a partial
 * match. Anything unmatched resolves to UNKNOWN_SW, and getSW hands out a new SW object on each
 * call.
 */
package com.welvara.evreza.securestorage.usim.cardlib;

public enum WellKnownSW {
    SUCCESS(new SW((short) 0x9000, "Success")),
    /**
     * Base of the 0x61 family; when the incoming SW reports extra info, find maps any SW2 under
     * SW1 0x61 here, because SW2 is a byte count rather than a fixed code.
     */
    BYTES_REMAINING_00(new SW((short) 0x6100, "SW2 encodes the number of data bytes still available")),
    WARNING_CORRUPTED_DATA(new SW((short) 0x6281, "Part of returned data may be corrupted")),
    WARNING_FILE_END_REACHED(new SW((short) 0x6282, "End of file/record reached before reading Le bytes")),
    WARNING_SELECTED_FILE_INVALIDATED(new SW((short) 0x6283, "Selected file invalidated")),
    WARNING_FCI_NOT_FORTMATTED_ACCORDING_TO(new SW((short) 0x6284, "FCI not formatted according to 1.1.5")),
    WARNING_SELECTED_FILE_IN_TERMINATION_STATE(new SW((short) 0x6285, "Selected file in termination state")),
    WARNING_NO_INPUT_DATA_AVAILABLE(new SW((short) 0x6286, "No input data available from a sensor on the card ")),
    WARNING_FILE_FILLED_UP(new SW((short) 0x6381, "File filled up by the last write ")),
    /**
     * Only the high nibble 0xC of SW2 is fixed, so find maps 0x63C0 through 0x63CF here; for
     * example, 0x63C3 carries a count of 3.
     */
    WARNING_COUNTER(new SW((short) 0x63C0, "Counter from 0 to 15 encoded by 'X'")),
    ERROR_IMMEDIATE_RESPONSE_REQUIRED_BY_CARD(new SW((short) 0x6401, "Immediate response required by the card ")),
    ERROR_TRIGGERING_BY_CARD(new SW((short) 0x6402, "Triggering by the card")),
    ERROR_MEMORY_FAILURE(new SW((short) 0x6581, "Memory failure ")),
    ERROR_SECURITY_RELATED_ISSUES(new SW((short) 0x6600, "Security-related issues")),
    ERROR_WRONG_LENGTH(new SW((short) 0x6700, "Wrong length; no further indication")),
    ERROR_LOGICAL_CHANNEL_NOT_SUPPORTED(new SW((short) 0x6881, "Logical channel not supported")),
    ERROR_SECURE_MESSAGING_NOT_SUPPORTED(new SW((short) 0x6882, "Secure messaging not supported")),
    ERROR_LAST_COMMAND_EXPECTED(new SW((short) 0x6883, "Last command of the chain expected")),
    ERROR_COMMAND_CHAINING_NOT_SUPPORTED(new SW((short) 0x6884, "Command chaining not supported")),
    ERROR_COMMAND_INCOMPATIBLE(new SW((short) 0x6981, "Command incompatible with file structure ")),
    ERROR_SECURITY_STATUS_NOT_SATISFIED(new SW((short) 0x6982, "Security status not satisfied ")),
    ERROR_AUTHENTICATION_METHOD_BLOCKED(new SW((short) 0x6983, "Authentication method blocked ")),
    ERROR_REFERENCE_DATA_NOT_USABLE(new SW((short) 0x6984, "Reference data not usable ")),
    ERROR_CONDITIONS_OF_USE_NOT_SATISFIED(new SW((short) 0x6985, "Conditions of use not satisfied ")),
    ERROR_COMMAND_NOT_ALLOWED_NO_CURRENT_EF(new SW((short) 0x6986, "Command not allowed (no current EF)")),
    ERROR_EXPECTED_SECURE_MESSAGING_DATA_MISSING(new SW((short) 0x6987, "Expected secure messaging data objects missing ")),
    ERROR_INCORRECT_SECURE_MESSAGING_DATA_OBJECTS(new SW((short) 0x6988, "Incorrect secure messaging data objects")),
    ERROR_INCORRECT_PARAMETERS_IN_DATA(new SW((short) 0x6A80, "Incorrect parameters in the command data field")),
    ERROR_FUNCTION_NOT_SUPPORTED(new SW((short) 0x6A81, "Function not supported")),
    ERROR_FILE_OR_APPLICATION_NOT_FOUND(new SW((short) 0x6A82, "File or application not found")),
    ERROR_RECORD_NOT_FOUND(new SW((short) 0x6A83, "Record not found")),
    ERROR_NOT_ENOUGH_MEMORY_SPACE(new SW((short) 0x6A84, "Not enough memory space in the file")),
    ERROR_NC_INCONSISTENT_WITH_TLV(new SW((short) 0x6A85, "Nc inconsistent with TLV structure")),
    ERROR_INCORRECT_PARAMETERS(new SW((short) 0x6A86, "Incorrect parameters P1-P2")),
    ERROR_NC_INCONSISTENT_WITH_PARAMETERS(new SW((short) 0x6A87, "Nc inconsistent with parameters P1-P2")),
    ERROR_DATA_NOT_FOUND(new SW((short) 0x6A88, "Referenced data or reference data not found")),
    ERROR_FILE_ALREADY_EXISTS(new SW((short) 0x6A89, "File already exists")),
    ERROR_NAME_ALEADY_EXISTS(new SW((short) 0x6A8A, "DF name already exists ")),
    ERROR_WRONG_PARAMETERS(new SW((short) 0x6B00, "Wrong parameters P1-P2")),
    ERROR_WRONG_LE_FIELD(new SW((short) 0x6C00, "Wrong Le field; SW2 encodes the exact number of available data bytes")),
    ERROR_INSTRUCTION_CODE_NOT_SUPPORTED(new SW((short) 0x6D00, "Instruction code not supported or invalid ")),
    ERROR_CLASS_NOT_SUPPORTED(new SW((short) 0x6E00, "Class not supported ")),
    ERROR_NO_PRECISE_DIAGNOSIS(new SW((short) 0x6F00, "No precise diagnosis")),
    ERROR_INDUSTRY_SIGNATURE_VERIFY_FAIL(new SW((short) 0x9486, "인증서 서명 검증 실패")),
    WARNING_INDUSTRY_DATA_STILL_AVAILABLE(new SW((short) 0x6310, "응답 데이터 남음")),
    /**
     * Fallback that find returns when nothing matches; (short) -1 is 0xFFFF, so SW1 and SW2 are
     * both 0xFF.
     */
    UNKNOWN_SW(new SW((short) -1, "unknown sw"));

    private final SW sw;

    WellKnownSW(SW sw) {
        this.sw = sw;
    }

    /**
     * Returns the first constant in declaration order that matches, so order matters for partial
     * matches: for 0x63C5 the loop passes WARNING_FILE_FILLED_UP (same SW1, different SW2, not the
     * counter) and stops at WARNING_COUNTER.
     */
    public static WellKnownSW find(SW sw) {
        for (WellKnownSW value : WellKnownSW.values()){
            // Only constants that share SW1 are considered; a different SW1 skips the constant
            // entirely.
            if (sw.getSW1() == value.sw.getSW1()){
                if (sw.getSW2() == value.sw.getSW2()){
                    return value;
                }
                // SW1 families whose SW2 carries extra information
                boolean isEqualSW = false;
                byte curSW2 = sw.getSW2();
                switch (sw.getSW1()) {
                    case (byte)0x62:
                    case (byte)0x64:
                        // Accepts SW2 from 0x02 to 0x80 inclusive, read unsigned via & 0xFF so
                        // that values above 0x7F are not treated as negative.
                        isEqualSW = ((curSW2 & 0xFF) < 0x02 || (curSW2 & 0xFF) > 0x80) ? false : true;
                        break;
                    case (byte)0x63:
                        // Restricted to WARNING_COUNTER, so other 0x63 constants such as 0x6310
                        // are reached only by an exact match.
                        isEqualSW = value == WARNING_COUNTER && (curSW2 & 0xF0) == 0xC0;
                        break;
                    case (byte) 0x61:
                    case (byte) 0x66:
                    case (byte) 0x6c:
                        // For these families any SW2 counts, because SW2 holds a length or a
                        // detail.
                        isEqualSW = true;
                        break;
                    default:
                }
                // A partial match also needs the incoming SW to report hasExtraInfo; otherwise the
                // loop moves on to the next constant.
                if(sw.hasExtraInfo() && isEqualSW){
                    return value;
                }
            }
        }
        return UNKNOWN_SW;
    }

    public SW getSW() {
        // Builds a fresh SW from the stored value and description, so callers never receive the
        // enum's own instance.
        return new SW(sw.toShort(), sw.getDescription());
    }
}
