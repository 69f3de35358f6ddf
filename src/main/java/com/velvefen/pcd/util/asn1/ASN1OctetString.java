/*
 * Handles OCTET STRING values, which are represented as plain byte arrays. The DER side reports
 * the tag, gives the array length as the content length, and copies the bytes out. The BER side
 * accepts only the primitive form and reads its content in bounded chunks.
 */
package com.velvefen.pcd.util.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

class ASN1OctetString {
	public static final DEREncoder.DERValueEncoder DER_ENCODER = new DEREncoder.DERValueEncoder() {
		@Override
		public ASN1TagValue getTag( Object object ) {
			return ASN1TagValue.OCTET_STRING;
		}

		@Override
		public int getValueLength( Object object )	{
			// Only byte arrays are accepted; any other class is rejected with the same message
			// that writeValue uses.
			if (object instanceof byte[]) 
				return ((byte[]) object).length;
			
			throw new IllegalArgumentException(String.format("Unsupported object for OCTET STRING (class %s)",
					object.getClass()));			
		}

		@Override
		public void writeValue(DEREncoder encoder, Object object) throws IOException {
			if (object instanceof byte[]) {
				encoder.write((byte []) object);
			} else {
				throw new IllegalArgumentException(String.format("Unsupported object for OCTET STRING (class %s)",
						object.getClass()));
			}
		}
	};

	/**
	 * Caps each read, so the buffer grows only as bytes actually arrive instead of being sized to
	 * the declared length up front.
	 */
	private static final int READ_CHUNK_SIZE = 8192;

	public ASN1OctetString() {}
	
	public static byte[] readBERAsByteArray( BERDecoder decoder ) throws BERDecodingException {
        if (decoder.isConstructed()) throw new BERDecodingException( decoder, "Constructed OCTET STRINGs are unsupported" );
        
        int length = decoder.getLength();
        if (length < 0) throw new BERDecodingException( decoder, "Invalid OCTET STRING length" );

        // A declared length of 0 skips the loop and returns an empty array. For length 20000 the
        // reads are 8192, 8192, and then a final 3616-byte array.
        ByteArrayOutputStream blob = new ByteArrayOutputStream( Math.min( length, READ_CHUNK_SIZE ));
        // openContent and closeContent must bracket the reads that consume exactly length bytes.
        decoder.openContent();
        byte chunk [] = new byte [ Math.min( length, READ_CHUNK_SIZE )];
        int remaining = length;
        while (remaining > 0) {
        	if (remaining < chunk.length) chunk = new byte [ remaining ];
        	decoder.readBytes( chunk );
        	blob.write( chunk, 0, chunk.length );
        	remaining -= chunk.length;
        }
        decoder.closeContent();
        
        return blob.toByteArray();
	}
}
