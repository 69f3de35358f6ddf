/*
 * Pairs a non-UNIVERSAL tag with a value, replacing a null value with ASN1Object.NULL so the
 * stored object starts out non-null.
 */
package com.velvefen.pcd.util.asn1;

final class ASN1TaggedObject
{
	public ASN1TaggedObject(ASN1TagValue tag, Object object)
	{
		if (tag.getASN1Class() == ASN1Class.UNIVERSAL)
			throw new IllegalArgumentException("ASN1 tagged object can't use the UNIVERSAL class");
		this.tag = tag;
		this.object = (object == null ? ASN1Object.NULL : object);
	}

	public ASN1TagValue tag;

	public Object object;
}
