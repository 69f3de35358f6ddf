/*
 * Groups one checked exception type per client-API error status, each a static nested subclass of
 * TeeException that only forwards the operation name and origin code to the base constructor. The
 * base class builds its message from getClass().getSimpleName(), so the nested class name itself
 * becomes the error text: new TEEC_ERROR_BUSY("open", 3) reports "TEE operation 'open' returned
 * TEEC_ERROR_BUSY", and getOrigin() returns 3. Each class name repeats a TeeErrors constant,
 * except TEEC_ERROR_UNKNOWN. The outer class holds no state and is not itself an exception.
 */
package com.talnobex.teec4java.exception;

/**
 * This class represents a generic catcher for every framework related returns.
 */

public class TeeFrameworkException {

    /**
     * Its name matches no TeeErrors constant; because the message comes from the simple class
     * name, renaming this or any sibling class changes the text callers see.
     */
    public static class TEEC_ERROR_UNKNOWN
            extends TeeException {

        /**
         * origin is stored as given with no range check, and TeeOrigin.fromOrigin maps any value
         * outside 1 to 4 back to UNKNOWN.
         */
        public TEEC_ERROR_UNKNOWN(String operation, int origin) {
            super(operation, origin);
        }

    }

    /**
     * Named after the status that TeeErrors gives as -65520 (0xFFFF0010).
     */
    public static class TEEC_ERROR_SHORT_BUFFER
            extends TeeException {

        public TEEC_ERROR_SHORT_BUFFER(String operation, int origin) {
            super(operation, origin);
        }

    }

    public static class TEEC_ERROR_SECURITY
            extends TeeException {

        public TEEC_ERROR_SECURITY(String operation, int origin) {
            super(operation, origin);
        }

    }

    public static class TEEC_ERROR_COMMUNICATION
            extends TeeException {

        public TEEC_ERROR_COMMUNICATION(String operation, int origin) {
            super(operation, origin);
        }

    }

    public static class TEEC_ERROR_BUSY
            extends TeeException {

        public TEEC_ERROR_BUSY(String operation, int origin) {
            super(operation, origin);
        }

    }

    public static class TEEC_ERROR_OUT_OF_MEMORY
            extends TeeException {

        public TEEC_ERROR_OUT_OF_MEMORY(String operation, int origin) {
            super(operation, origin);
        }

    }

    public static class TEEC_ERROR_NO_DATA
            extends TeeException {

        public TEEC_ERROR_NO_DATA(String operation, int origin) {
            super(operation, origin);
        }

    }

    public static class TEEC_ERROR_NOT_SUPPORTED
            extends TeeException {

        public TEEC_ERROR_NOT_SUPPORTED(String operation, int origin) {
            super(operation, origin);
        }

    }

    public static class TEEC_ERROR_NOT_IMPLEMENTED
            extends TeeException {

        public TEEC_ERROR_NOT_IMPLEMENTED(String operation, int origin) {
            super(operation, origin);
        }

    }

    public static class TEEC_ERROR_ITEM_NOT_FOUND
            extends TeeException {

        public TEEC_ERROR_ITEM_NOT_FOUND(String operation, int origin) {
            super(operation, origin);
        }

    }

    public static class TEEC_ERROR_BAD_STATE
            extends TeeException {

        public TEEC_ERROR_BAD_STATE(String operation, int origin) {
            super(operation, origin);
        }

    }

    /**
     * Named after TEEC_ERROR_BAD_PARAMETERS, whose code is -65530 (0xFFFF0006); an instance built
     * for operation "invoke" has getMessage() "TEE operation 'invoke' returned
     * TEEC_ERROR_BAD_PARAMETERS".
     */
    public static class TEEC_ERROR_BAD_PARAMETERS
            extends TeeException {

        public TEEC_ERROR_BAD_PARAMETERS(String operation, int origin) {
            super(operation, origin);
        }

    }

    public static class TEEC_ERROR_BAD_FORMAT
            extends TeeException {

        public TEEC_ERROR_BAD_FORMAT(String operation, int origin) {
            super(operation, origin);
        }

    }

    public static class TEEC_ERROR_EXCESS_DATA
            extends TeeException {

        public TEEC_ERROR_EXCESS_DATA(String operation, int origin) {
            super(operation, origin);
        }

    }

    public static class TEEC_ERROR_ACCESS_CONFLICT
            extends TeeException {

        public TEEC_ERROR_ACCESS_CONFLICT(String operation, int origin) {
            super(operation, origin);
        }

    }

    public static class TEEC_ERROR_CANCEL
            extends TeeException {

        public TEEC_ERROR_CANCEL(String operation, int origin) {
            super(operation, origin);
        }

    }

    public static class TEEC_ERROR_ACCESS_DENIED
            extends TeeException {

        public TEEC_ERROR_ACCESS_DENIED(String operation, int origin) {
            super(operation, origin);
        }

    }

    /**
     * Matches TEEC_ERROR_GENERIC, the lowest TeeErrors code at -65536 (0xFFFF0000); it is a type
     * distinct from TEEC_ERROR_UNKNOWN, so a catch of one does not catch the other.
     */
    public static class TEEC_ERROR_GENERIC
            extends TeeException {

        public TEEC_ERROR_GENERIC(String operation, int origin) {
            super(operation, origin);
        }

    }

}
