/*
 * Encodes a wrapper type by delegating to the one field that ASN1Object.getSingleField picks from
 * its class. Each instance method reads that field, rejects a null value, and passes the field's
 * @ASN1Tag (or null when it has none) to the static helper of the same name. A tag on the field
 * takes the place of the value's own tag. Without one, the value's registered encoder supplies the
 * tag and the constructed flag.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;
import java.lang.reflect.Field;

public class ASN1TypeDERValueEncoder extends DEREncoder.DERValueEncoder
{
	public static ASN1TagValue getTag(ASN1TagValue tag, Object object)
	{
		// A null object gives a null tag, even when a tag is supplied.
		if (object == null)
			return null;
		if (tag != null)
			return tag;
		DEREncoder.DERValueEncoder encoder = DEREncoder.getValueEncoder(object);
		return encoder.getTag(object);
	}

	/**
	 * Passes the field tag to DEREncoder unchanged, just as writeValue does, so measuring and
	 * writing get the same tag and object.
	 */
	public static int getValueLength(ASN1TagValue tag, Object object)
	{
		return DEREncoder.getObjectContentLength(tag, object);
	}

	public static boolean isConstructed(ASN1TagValue tag, Object object)
	{
		if (object == null)
			return false;
		// An explicit tag wraps the inner encoding, so the value is constructed even when it is a
		// primitive such as an INTEGER. An implicit tag or no tag defers to the inner value's
		// encoder.
		if (tag != null && tag.explicit)
			return true;
		DEREncoder.DERValueEncoder encoder = DEREncoder.getValueEncoder(object);
		return encoder.isConstructed(object);
	}

	public static void writeValue(DEREncoder encoder, ASN1TagValue tag, Object object) throws IOException
	{
		encoder.writeObjectContent(tag, object);
	}


	@Override
	public ASN1TagValue getTag(Object o)
	{
		// getSingleField is looked up again in every method, so all four methods work on the same
		// field of the same class.
		Field f = ASN1Object.getSingleField(o.getClass());
		Object object = ASN1Object.getField(o, f);
		if (object == null)
			throw new IllegalArgumentException(String.format("@ASN1Type single field can't be null (%s)", o.getClass()));
		return getTag(ASN1TagValue.fromElement(f), object);
	}

	@Override
	public int getValueLength(Object o)
	{
		Field f = ASN1Object.getSingleField(o.getClass());
		Object object = ASN1Object.getField(o, f);
		if (object == null)
			throw new IllegalArgumentException(String.format("@ASN1Type single field can't be null (%s)", o.getClass()));
		return getValueLength(ASN1TagValue.fromElement(f), object);
	}

	@Override
	public boolean isConstructed(Object o)
	{
		Field f = ASN1Object.getSingleField(o.getClass());
		Object object = ASN1Object.getField(o, f);
		if (object == null)
			throw new IllegalArgumentException(String.format("@ASN1Type single field can't be null (%s)", o.getClass()));
		return isConstructed(ASN1TagValue.fromElement(f), object);
	}

	@Override
	public void writeValue(DEREncoder encoder, Object o) throws IOException
	{
		Field f = ASN1Object.getSingleField(o.getClass());
		Object object = ASN1Object.getField(o, f);
		if (object == null)
			throw new IllegalArgumentException(String.format("@ASN1Type single field can't be null (%s)", o.getClass()));
		writeValue(encoder, ASN1TagValue.fromElement(f), object);
	}

	public final static DEREncoder.DERValueEncoder DER_ENCODER = new ASN1TypeDERValueEncoder();
}
