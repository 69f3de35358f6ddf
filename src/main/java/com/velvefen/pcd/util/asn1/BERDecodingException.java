package com.velvefen.pcd.util.asn1;

import java.io.IOException;

/**
 * Signals a failure while decoding BER-encoded data, optionally recording the
 * stream offset at which it occurred.
 */
public class BERDecodingException extends IOException {

	/**
	 * -1 means no decoder position is known. Only the constructors taking a decoder record one.
	 */
	private long offset = -1;

	@Override
	public String getMessage() {
		if (offset == -1) {
			return super.getMessage();
		} else {
			return super.getMessage() + " (offset " + offset + ")";
		}
	}

	public BERDecodingException(BERDecoder decoder, String message) {
		this(decoder, message, null);
	}

	public BERDecodingException(BERDecoder decoder, String message, Throwable cause) {
		this(message, cause);
		// The offset is taken when the exception is built, so it points just past the bytes read
		// when the error was found.
		offset = decoder.getCurrentOffset();
	}

	public BERDecodingException(String message, Throwable cause) {
		super(message, cause);
	}
}
