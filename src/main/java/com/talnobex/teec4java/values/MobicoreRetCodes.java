package com.talnobex.teec4java.values;

/**
 * The full set of MobiCore daemon returns.
 */
public enum MobicoreRetCodes {

	/**
	 * Constants are not in numeric order, and code 1 is unused. Lookup goes by errorCode alone, so
	 * every value must stay distinct.
	 */
	MC_DRV_OK(0),
	MC_DRV_ERR_UNKNOWN_DEVICE(7),
	MC_DRV_ERR_NOTIFICATION(2), 	//!< Problems sending/receiving a notification
	MC_DRV_ERR_NOT_IMPLEMENTED(3), 	//!< Functionality not yet implemented
	MC_DRV_ERR_OUT_OF_RESOURCES(4), //!< Out of resources
	MC_DRV_ERR_INIT(5), 			//!< Driver initialization failed
	MC_DRV_ERR_UNKNOWN(6), 			//!< Unknown error
	MC_DRV_ERR_UNKNOWN_SESSION(8), 	//!< Session ID is unknown
	MC_DRV_ERR_INVALID_OPERATION(9), 	//! Function cannot be called in the current state of the system
	MC_DRV_ERR_INVALID_RESPONSE(10), //!< Command has not been correctly answered
	MC_DRV_ERR_TIMEOUT(11), 			//!< No response from MobiCore
	MC_DRV_ERR_NO_FREE_MEMORY(12), 		//!< Cannot allocate additional memory
	MC_DRV_ERR_FREE_MEMORY_FAILED(13), 	//!< Memory could not be freed
	MC_DRV_ERR_SESSION_PENDING(14), 	//!< Still some open sessions pending
	MC_DRV_ERR_DAEMON_UNREACHABLE(15), 	//!< MobiCore Daemon is not reachable
	MC_DRV_ERR_INVALID_DEVICE_FILE(16), //!< The Device File cannot be opened
	MC_DRV_ERR_INVALID_PARAMETER(17), 	//!< Certain Parameters are invalid
	MC_DRV_ERR_KERNEL_MODULE(18), 		//!< Error communicating with the MobiCore kernel module
	MC_DRV_ERR_BULK_MAPPING(19), 		//!< The requested WSM cannot be mapped
	MC_DRV_ERR_BULK_UNMAPPING(20), 		//!< The requested WSM cannot be unmapped
	MC_DRV_INFO_NOTIFICATION(21), 		//!< Notification information
	MC_DRV_ERR_NQ_FAILED(22), 			//!< Nq connect has  failed
	MC_DRV_ERR_DAEMON_VERSION(23), 		//!< Driver and daemon have different versions
	MC_DRV_ERR_CONTAINER_VERSION(24), 	//!< Container and driver have different versions
	MC_DRV_ERR_WRONG_PUBLIC_KEY(25), 	//!< Wrong public key
	MC_DRV_ERR_CONTAINER_TYPE_MISMATCH(26), //!< Wrong container type(s)
	MC_DRV_ERR_CONTAINER_LOCKED(27), 	//!< Container is locked (or not activated)
	MC_DRV_ERR_SP_NO_CHILD(28), 		//!< SPContainer has not child container
	MC_DRV_ERR_TL_NO_CHILD(29), 		//!< TLContainer has no child container
	MC_DRV_ERR_UNWRAP_ROOT_FAILED(30), 	//!< ROOT container decryption has failed
	MC_DRV_ERR_UNWRAP_SP_FAILED(31), 	//!< SP container decryption has failed
	MC_DRV_ERR_UNWRAP_TRUSTLET_FAILED(32), 	//!< Trustlet container decryption has failed
	MC_DRV_ERR_DAEMON_DEVICE_NOT_OPEN(33), 	//!< Mobicore device has not been opened
	MC_DRV_ERR_TA_ATTESTATION_ERROR(34), 	//!< Application attestation failed
	MC_DRV_ERR_INTERRUPTED_BY_SIGNAL(35), 	//!< Functions was interrupted by receiving a POSIX signal
	MC_DRV_ERR_SERVICE_BLOCKED(36), 		//!< service is blocked
	MC_DRV_ERR_SERVICE_LOCKED(37), 			//!< service is locked
	MC_DRV_ERR_SERVICE_KILLED(38), 			//!< service is killed (waiting for cleanup)
	MC_DRV_ERR_NO_FREE_INSTANCES(39), 		//!< no more instances of service available
	MC_DRV_ERR_TA_HEADER_ERROR(40); 		//ta not conforming to standards

	/**
	 * These aliases are static fields, not constants, so values() skips them. Each compares == to
	 * its target, e.g. MC_DRV_ERR_MCP_ERROR is MC_DRV_ERR_DAEMON_UNREACHABLE (15).
	 */
	public static final MobicoreRetCodes MC_DRV_ERR_MCP_ERROR = MC_DRV_ERR_DAEMON_UNREACHABLE;//!< MobiCore Protocol Error
	public static final MobicoreRetCodes MC_DRV_ERR_INVALID_LENGTH = MC_DRV_ERR_NO_FREE_MEMORY;//!< Length is invalid
	/**
	 * Chains through MC_DRV_ERR_INVALID_LENGTH to MC_DRV_ERR_NO_FREE_MEMORY (12). It must stay
	 * below that field, since a forward reference will not compile.
	 */
	public static final MobicoreRetCodes MC_DRV_ERR_KMOD_NOT_OPEN = MC_DRV_ERR_INVALID_LENGTH;//!< Mobicore Kernel Driver socket
	//!< has not been opened
	public static final MobicoreRetCodes MC_DRV_ERR_BUFFER_ALREADY_MAPPED = MC_DRV_ERR_BULK_MAPPING;//!< Buffer already mapped
	public static final MobicoreRetCodes MC_DRV_ERR_BLK_BUFF_NOT_FOUND = MC_DRV_ERR_BULK_UNMAPPING;//!< Buffer not found
	/**
	 * From here most aliases are not final, so an assignment elsewhere would change which constant
	 * they equal.
	 */
	public static MobicoreRetCodes MC_DRV_ERR_WSM_NOT_FOUND = MC_DRV_ERR_INVALID_PARAMETER;//!< WSM not found
	public static final MobicoreRetCodes MC_DRV_ERR_DAEMON_WSM_HANDLE_NOT_FOUND = MC_DRV_ERR_INVALID_PARAMETER;//!< WSM handle not found
	//!< in daemon
	public static final MobicoreRetCodes MC_DRV_ERR_DAEMON_UNKNOWN_SESSION = MC_DRV_ERR_UNKNOWN_SESSION;//!< session in daemon untracable
	public static MobicoreRetCodes MC_DRV_ERR_DEVICE_ALREADY_OPEN = MC_DRV_ERR_INVALID_OPERATION;//!< the mobicore file is already open
	/**
	 * Every alias of MC_DRV_ERR_MCP_ERROR resolves to code 15, so socket, file, kernel-module and
	 * daemon failures cannot be told apart.
	 */
	public static MobicoreRetCodes MC_DRV_ERR_SOCKET_CONNECT = MC_DRV_ERR_MCP_ERROR;//!< establish connection to mcdaemon
	public static MobicoreRetCodes MC_DRV_ERR_SOCKET_WRITE = MC_DRV_ERR_MCP_ERROR;//!< communication error during write
	public static MobicoreRetCodes MC_DRV_ERR_SOCKET_READ = MC_DRV_ERR_MCP_ERROR;//!< communication error during read
	public static MobicoreRetCodes MC_DRV_ERR_SOCKET_LENGTH = MC_DRV_ERR_MCP_ERROR;//!< responded length is invalid
	public static MobicoreRetCodes MC_DRV_ERR_DEVICE_FILE_OPEN = MC_DRV_ERR_MCP_ERROR;//!< cannot open mobicore file
	/**
	 * These three reach MC_DRV_ERR_INVALID_PARAMETER (17) through
	 * MC_DRV_ERR_DAEMON_WSM_HANDLE_NOT_FOUND.
	 */
	public static MobicoreRetCodes MC_DRV_ERR_NULL_POINTER = MC_DRV_ERR_DAEMON_WSM_HANDLE_NOT_FOUND;//!< Paramater pointer is null
	public static MobicoreRetCodes MC_DRV_ERR_TCI_TOO_BIG = MC_DRV_ERR_DAEMON_WSM_HANDLE_NOT_FOUND;//!< TCI too big to be mapped at once
	public static MobicoreRetCodes MC_DRV_ERR_TCI_GREATER_THAN_WSM = MC_DRV_ERR_DAEMON_WSM_HANDLE_NOT_FOUND;//!< TCI length greater than WSM
	public static MobicoreRetCodes MC_DRV_ERR_TRUSTLET_NOT_FOUND = MC_DRV_ERR_INVALID_DEVICE_FILE;
	public static MobicoreRetCodes MC_DRV_ERR_TRUSTED_APPLICATION_NOT_FOUND = MC_DRV_ERR_INVALID_DEVICE_FILE;
	public static MobicoreRetCodes MC_DRV_ERR_DAEMON_KMOD_ERROR = MC_DRV_ERR_MCP_ERROR;
	public static MobicoreRetCodes MC_DRV_ERR_DAEMON_MCI_ERROR = MC_DRV_ERR_MCP_ERROR;

	private int errorCode;

    MobicoreRetCodes(int errorCode){
        this.errorCode = errorCode;
    }

	/**
	 * Scans only real constants, so a lookup of 15 gives MC_DRV_ERR_DAEMON_UNREACHABLE, never an
	 * alias. Returns null for unmatched codes such as 1 or any negative value, so callers must
	 * check before use.
	 */
	public static MobicoreRetCodes fromReturnCode(int retCode){
        for (MobicoreRetCodes code : MobicoreRetCodes.values()) {
            if (code.getErrorCode() == retCode){
                return code;
            }
        }

		return null;
	}

    public int getErrorCode(){
        return this.errorCode;
    }
}
