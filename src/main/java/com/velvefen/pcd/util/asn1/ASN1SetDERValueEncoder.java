/*
 * Encodes an annotated class as a DER SET, walking fields exactly as the SEQUENCE encoder does.
 * The one process pass returns the summed field length when the encoder is null and writes the
 * fields otherwise. Only the tag differs from the SEQUENCE encoder.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;
import java.lang.reflect.Field;

public class ASN1SetDERValueEncoder extends DEREncoder.DERValueEncoder {
	
	public static final DEREncoder.DERValueEncoder DER_ENCODER = new ASN1SetDERValueEncoder(); 
	
	@Override
	public ASN1TagValue getTag( Object object ) {
		return ASN1TagValue.SET;
	}

	@Override
	public  boolean isConstructed( Object object ) {
		return true;
	}

	@Override
	public int getValueLength( Object object ) throws IOException {
		return process( null, object );
	}

	@Override
	public void writeValue( DEREncoder encoder, Object object ) throws IOException {
		process( encoder, object );
	}

	private int process( DEREncoder encoder, Object object ) throws IOException {
		int length = 0;
		// Fields are emitted in the order allASN1Fields returns them; no reordering of elements
		// happens here.
		for (Field field : ASN1Object.allASN1Fields( object.getClass())) {
			Object fieldValue;
			
			try {
				fieldValue = field.get( object );
			} catch (IllegalAccessException e ) {
				throw new RuntimeException(e);
			}

			@SuppressWarnings("unused")
			ASN1Tag	annotation = field.getAnnotation(ASN1Tag.class);
			boolean optional = field.isAnnotationPresent(ASN1Optional.class);

			// Null optional fields are left out, and a null mandatory field throws
			// IllegalArgumentException.
			if (fieldValue == null) {
				if ( optional ) continue;
				throw new IllegalArgumentException( String.format("Non-optional field set to null: %s", field ));
			}
			
			ASN1TagValue tag = ASN1TagValue.fromElement( field );
			
			if (encoder != null) {
				encoder.writeObject( tag, fieldValue );
			} else {
				length += DEREncoder.getObjectLength( tag, fieldValue );
			}
		}
		return length;
	}
}
