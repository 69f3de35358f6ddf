/*
 * Encodes a java.util.List as a DER SET whose tag is always the universal SET tag and whose value
 * is always constructed. The contents are the elements, each encoded as a whole object with no tag
 * override, one after another in list order. One private routine serves both passes: it sums the
 * element lengths when measuring, or writes the elements when encoding.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;
import java.util.List;

public class ASN1SetListDERValueEncoder extends DEREncoder.DERValueEncoder
{
	/**
	 * With a null encoder it adds up each element's full encoded length and writes nothing. With
	 * an encoder it writes each element and returns 0, which writeValue ignores.
	 */
	private int process(DEREncoder encoder, @SuppressWarnings("rawtypes") List objects) throws IOException
	{
		int size = 0;
		for (Object object : objects)
		{
			if (encoder != null)
				encoder.writeObject(null, object);
			else
				size += DEREncoder.getObjectLength(null, object);
		}
		return size;
	}

	@Override
	public ASN1TagValue getTag(Object object)
	{
		return ASN1TagValue.SET;
	}

	@Override
	public int getValueLength(Object object)
	{
		try
		{
			return process(null, (List<?>) object);
		}
		catch (IOException e)
		{
			// shouldn't happen
			throw new RuntimeException(e);
		}
	}

	@Override
	public boolean isConstructed(Object object)
	{
		return true;
	}

	@Override
	public void writeValue(DEREncoder encoder, Object object) throws IOException
	{
		process(encoder, (List<?>) object);
	}

	public final static DEREncoder.DERValueEncoder DER_LIST_ENCODER = new ASN1SetListDERValueEncoder();
}
