/*
 * Encodes a java.util.List or an Object array as a DER SEQUENCE of its elements, in iteration
 * order. Each element gets a null tag, so DEREncoder picks the encoding from the element's own
 * type. The same process pass either sums the element lengths or writes the elements, depending on
 * whether an encoder is given.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;
import java.util.List;

public class ASN1SequenceListDERValueEncoder extends DEREncoder.DERValueEncoder {
	public static final DEREncoder.DERValueEncoder DER_LIST_ENCODER = new ASN1SequenceListDERValueEncoder(); 

	@Override
	public ASN1TagValue getTag( Object object ) {
		return ASN1TagValue.SEQUENCE;
	}

	@Override
	public  boolean isConstructed( Object object ) {
		return true;
	}

	@Override
	public int getValueLength( Object object ) {
		try {
			if (object instanceof List) {
				return process( null, (List) object );
			}
			// Anything that is not a List is cast to an Object array, and other types fail on that
			// cast.
			return process( null, (Object []) object );
		} catch (IOException e ) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void writeValue( DEREncoder encoder, Object object ) throws IOException {		
		if (object instanceof List) {
			process( encoder, (List) object );
		} else {
			process( encoder, (Object[]) object );
		}
	}

	private int process( DEREncoder encoder, List <?> objects ) throws IOException {
		int length = 0;
		
		for (Object object: objects ) {
			if (encoder != null) {
				encoder.writeObject( null, object );
			} else {
				length += DEREncoder.getObjectLength( null, object );
			}
		}
		
		return length;
	}
	
	private int process( DEREncoder encoder, Object objects[] ) throws IOException {
		int length = 0;
		
		for (Object object: objects ) {
			if (encoder != null) {
				encoder.writeObject( null, object );
			} else {
				length += DEREncoder.getObjectLength( null, object );
			}
		}
		
		return length;
	}

}
