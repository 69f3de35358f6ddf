/*
 * Holds an ASN.1 tag made of a class, a number and an explicit flag, and can build one from a
 * field's @ASN1Tag and @ASN1Explicit annotations. Equality, hashing and ordering use only the
 * class and the number, so two tags that differ only in the explicit flag are equal and compare as
 * 0. Tags are ordered by class first and then by number. The constants are UNIVERSAL tags, all
 * built as implicit.
 */
package com.velvefen.pcd.util.asn1;

import java.lang.reflect.AnnotatedElement;

public final class ASN1TagValue implements Comparable<ASN1TagValue>
{
	public ASN1Class getASN1Class()
	{
		return _class;
	}

	public int number;

	public int getNumber()
	{
		return number;
	}

	public ASN1Class _class;

	public final static ASN1TagValue INTEGER           = UNIVERSAL(0x02);
	public final static ASN1TagValue BIT_STRING        = UNIVERSAL(0x03);
	public final static ASN1TagValue OCTET_STRING      = UNIVERSAL(0x04);
	public final static ASN1TagValue NULL              = UNIVERSAL(0x05);
	public final static ASN1TagValue OBJECT_IDENTIFIER = UNIVERSAL(0x06);
	public final static ASN1TagValue SEQUENCE          = UNIVERSAL(0x10);
	public final static ASN1TagValue SET               = UNIVERSAL(0x11);
	public final static ASN1TagValue BOOLEAN           = UNIVERSAL(0x01);
	public final static ASN1TagValue UTF8_STRING       = UNIVERSAL(0x0C);

	public boolean explicit;

	/**
	 * Fails on a null theClass, because equals is called on it. Rejects negative numbers in every
	 * class, and UNIVERSAL numbers of 31 or more; for example UNIVERSAL(0x11) passes, while
	 * UNIVERSAL(31) throws.
	 */
	public ASN1TagValue(ASN1Class theClass, int tagNumber, boolean explicit)
	{
		this._class = theClass;
		if (tagNumber < 0)
			throw new IllegalArgumentException("ASN1Tag can't accept a negative tag number: " + tagNumber);
		if (theClass.equals(ASN1Class.UNIVERSAL) && tagNumber >= 31)
			throw new IllegalArgumentException("UNIVERSAL tag number can't be >= 31: " + tagNumber);
		this.number = tagNumber;
		this.explicit = explicit;
	}


	public static final ASN1TagValue UNIVERSAL(int value)
	{
		return new ASN1TagValue(ASN1Class.UNIVERSAL, value, false);
	}

	@Override
	public int hashCode()
	{
		return _class.hashCode() + number;
	}

	@Override
	public boolean equals(Object other)
	{
		if (!(other instanceof ASN1TagValue))
			return false;
		ASN1TagValue that = (ASN1TagValue) other;
		return this._class.equals(that._class) && this.number == that.number;
	}

	@Override
	public int compareTo(ASN1TagValue that)
	{
		int cmp = this._class.compareTo(that._class);
		if (cmp != 0)
			return cmp;
		// The constructor only allows non-negative numbers, so this subtraction cannot overflow
		// for tags built through it.
		return this.number - that.number;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		// A CONTEXT tag with number 3 prints as "[3]". Any other class prints its class, then a
		// space, then the number.
		if (_class != ASN1Class.CONTEXT)
			sb.append(_class).append(' ');
		sb.append(number);
		sb.append(']');
		return sb.toString();
	}


	public String toStringWithExplicit()
	{
		return toString() + (explicit ? " EXPLICIT" : " IMPLICIT");
	}

	public static ASN1TagValue fromElement(AnnotatedElement element)
	{
		if (element == null)
			return null;
		{
			ASN1Tag tag = element.getAnnotation(ASN1Tag.class);
			if (tag == null)
				return null;
			return new ASN1TagValue(tag._class(), tag.value(), element.isAnnotationPresent(ASN1Explicit.class));
		}
	}
}
