/*
 * Represents ASN.1 OBJECT IDENTIFIERs as immutable chains of arcs, each node pointing to its
 * parent, with the three roots itu-t, iso and joint-iso-itu-t. dot creates child nodes and interns
 * them through internalizedOIDs, so equal OIDs built along the same path resolve to one instance.
 * registerOIDs records the field names of the OID constants for toString. DER encoding and BER
 * decoding fold the root and first arc into one subidentifier and write each subidentifier in
 * base-128 with continuation bits.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.util.concurrent.ConcurrentHashMap;

public final class ASN1Oid {
	private static final BigInteger BIGINT_2  = BigInteger.valueOf(2);
	private static final BigInteger BIGINT_40 = BigInteger.valueOf(40);
	private static final BigInteger BIGINT_80 = BigInteger.valueOf(80);
	
	public final static DEREncoder.DERValueEncoder DER_ENCODER = new DEREncoder.DERValueEncoder() {
		@Override
		public ASN1TagValue getTag(Object object) {
			return ASN1TagValue.OBJECT_IDENTIFIER;
		}

		@Override
		public int getValueLength(Object object) {
			return ((ASN1Oid)object).getContentLengthDER();
		}

		@Override
		public void writeValue(DEREncoder encoder, Object object) throws IOException {
			((ASN1Oid)object).writeValueDER(encoder);
		}
	};
	
	/**
	 * Declared before the constants because static initializers run in text order, and the
	 * constants below already call dot, which reads internalizedOIDs.
	 */
	private static ConcurrentHashMap <ASN1Oid, String> oidRegistry = new ConcurrentHashMap <ASN1Oid, String>();
	private static ConcurrentHashMap <ASN1Oid, ASN1Oid> internalizedOIDs = new ConcurrentHashMap <ASN1Oid, ASN1Oid>();

	/**
	 * ITU (-T) root object of the OID tree.
	 */
	public static final ASN1Oid itu_t           = new ASN1Oid( null, "itu-t", BigInteger.ZERO);
	public static final ASN1Oid iso             = new ASN1Oid( null, "iso", BigInteger.ONE );
	public static final ASN1Oid joint_iso_itu_t = new ASN1Oid( null, "joint-iso-itu-t", BIGINT_2 );

	public static final ASN1Oid rsa             = iso.dot( "member-body", 2 ).dot( "us", 840 ).dot("rsadsi", 113549);
	
	/**
	 * Public key cryptography OID tree.
	 */
	public static final ASN1Oid pkcs            = rsa.dot("pkcs", 1);
	
	public static final ASN1Oid pkcs1 = pkcs.dot( 1 );
	public static final ASN1Oid rsaEncryption =             pkcs1.dot( 1 );
	public static final ASN1Oid md2WithRSAEncryption =      pkcs1.dot( 2 );
	public static final ASN1Oid md5WithRSAEncryption =      pkcs1.dot( 4 );
	public static final ASN1Oid sha1WithRSAEncryption =     pkcs1.dot( 5 );
	public static final ASN1Oid id_RSAES_OAEP =             pkcs1.dot( 7 );
	public static final ASN1Oid id_mgf1 =                   pkcs1.dot( 8 );
	public static final ASN1Oid id_RSASSA_PSS =             pkcs1.dot( 10 );
	public static final ASN1Oid sha256WithRSAEncryption =   pkcs1.dot( 11 );
	public static final ASN1Oid sha384WithRSAEncryption =   pkcs1.dot( 12 );
	public static final ASN1Oid sha512WithRSAEncryption =   pkcs1.dot( 13 );

	public static final ASN1Oid nistalgorithms  = joint_iso_itu_t
			.dot("country", 16).dot("us", 840).dot("organization", 1).dot( "gov", 101 ).dot("csor", 3).dot("nistalgorithms", 4);

	
	public static final ASN1Oid id_sha256       = nistalgorithms.dot( "hashalgs", 2 ).dot( 1 );
	public static final ASN1Oid id_sha1         = iso.dot("identified-organization", 3).dot("oiw", 14).dot("secsig", 3).dot("algorithms", 2).dot(26);
	
	static {
		// Runs after every constant above is set, so each named constant and its ancestors get
		// recorded.
		registerOIDs( ASN1Oid.class );
	}
	
	private ASN1Oid parentNode;
	private String arcDescription;
	private BigInteger arc;
	
	/**
	 * Number of levels in the tree from a root node.
	 */
	private int level;
	
    private ASN1Oid( ASN1Oid parentNode, String arcDescription, BigInteger arc ) {
        // The rules enforced here are that arcs are non-negative, roots are 0 to 2, and children
        // of roots 0 and 1 must be below 40. Children of root 2 are unbounded.
        if (arc.signum() < 0) throw new IllegalArgumentException();

        if ((parentNode == null) && (arc.compareTo(BIGINT_2) > 0)) {
            throw new IllegalArgumentException();
        }
        
        if ((parentNode != null) && (parentNode.parentNode == null) && (!parentNode.arc.equals(BIGINT_2))
                && (arc.compareTo(BIGINT_40) >= 0)) {
            throw new IllegalArgumentException();
        }

        this.parentNode     = parentNode;
        this.arcDescription = arcDescription;
        this.arc            = arc;
        this.level          = (parentNode == null) ? 0 : parentNode.level + 1;
    }

    /**
     * Returns the sub-id value for the BER/DER encoded form.
     */
    private BigInteger getSubID() {
        if ( parentNode == null ) return arc;
        // The root and first arc are encoded together as root*40 + arc, so iso(1) member-body(2)
        // gives 42. A root alone yields its own arc.
        if ( parentNode.parentNode == null ) return parentNode.arc.multiply(BIGINT_40).add(arc);
        
        return arc;
    }

    public static ASN1Oid readBER(BERDecoder decoder ) throws BERDecodingException {
        if ( decoder.isConstructed()) throw new BERDecodingException( decoder, 
        		"OBJECT IDENTIFIER cannot be constructed");

        ASN1Oid oid = null;
        
        decoder.openContent();
        // Empty content leaves oid null, which is returned as is.
        while( !decoder.eof()) {
        	int cur;

        	BigInteger acc = BigInteger.ZERO;

        	do {
        		cur = decoder.readByte();
        		// Each subidentifier is big-endian base-128, and a set high bit means more bytes
        		// follow. For example, 0x86 0x48 gives 6*128 + 72 = 840.
        		acc = acc.shiftLeft( 7 ).add( BigInteger.valueOf( cur & 127 ));
        	} while ( (cur & 0x80) != 0 );

        	if ( oid == null ) {
        		// Splits the first subidentifier back into root and arc: 42 becomes iso and 2, 15
        		// becomes itu-t and 15, and 85 becomes joint-iso-itu-t and 5.
        		if ( acc.compareTo( BIGINT_80 ) >= 0 ) {
        			oid = joint_iso_itu_t;
        			acc = acc.subtract( BIGINT_80 );
        		} else
        		if ( acc.compareTo( BIGINT_40 ) < 0 ) {
        			oid = itu_t;
        		} else {
        			oid = iso;
        			acc = acc.subtract( BIGINT_40 );
        		}

        	}
        	oid = oid.dot( acc );
        }
        
        decoder.closeContent();
        return oid;
    }

    public static synchronized void registerOIDs( Class <?> classContainer ) {
    	for( Field field : classContainer.getFields() ) {
    		if ((Modifier.isFinal( field.getModifiers()) || !Modifier.isStatic( field.getModifiers())) )
    			if ((field.getType() == ASN1Oid.class))
    		{
    			ASN1Oid oid = (ASN1Oid) ASN1Object.getField( null, field );
    			oidRegistry.put( oid, ASN1Object.getElementName( field ));
    			// Interns the whole ancestor chain, so later dot calls return these instances,
    			// keeping the descriptions they were built with.
    			while( oid != null ) {
    				if (!internalizedOIDs.containsKey(oid)) {
    					internalizedOIDs.put(oid, oid);
    				}
    				oid = oid.parentNode;
    			}
    		}					
    	}
    }

	private void toString(StringBuilder str) {
		if (parentNode != null) {
			parentNode.toString(str);
			str.append(' ');
		}

		if (arcDescription != null) {
			str.append(arcDescription).append('(').append(arc).append(')');
		} else {
			str.append(arc);
		}
	}

    public ASN1Oid dot( long number ) {
		return dot( null, number );
	}
    
    public ASN1Oid dot( String description, long number ) {
		return dot( description, BigInteger.valueOf( number ));
	}
	

    /**
     * Builds a candidate and returns an equal interned node if one exists. Because of this, the
     * description is kept only from the first node created for a given path.
     */
    public ASN1Oid dot( String description, BigInteger number ) {
		ASN1Oid oid = new ASN1Oid( this, description, number );
		ASN1Oid key = internalizedOIDs.get(oid);
		if (key != null) return key;
		internalizedOIDs.put(oid, oid);
		return oid;
	}


  
    public ASN1Oid dot( BigInteger number ) {
		return dot( null, number );
	}

    
	/**
	 * Equality compares arcs all the way up to the root and ignores descriptions. This matches
	 * hashCode, which also combines only arcs.
	 */
	public boolean equals(Object object) {
		if (!(object instanceof ASN1Oid)) return false;
		
		ASN1Oid that = (ASN1Oid) object;

		if (parentNode == null ) {
			return that.parentNode == null && arc.equals(that.arc);
		} else {
			if (that.parentNode == null) return false;
			if (!arc.equals(that.arc)) return false;
			return parentNode.equals( that.parentNode );
		}
	}

	public int getContentLengthDER() {
		// This is the byte count in base-128, with a minimum of one byte for a zero subidentifier.
		// 840 has a bit length of 10, so it needs (10+6)/7 = 2 bytes.
		int		contentLength = (getSubID().bitLength() + 6) / 7;
		if (contentLength == 0) contentLength = 1;

		// The first-level node already covers its root through getSubID, so recursion stops there.
		if ((parentNode != null) && parentNode.parentNode != null) {
			contentLength += parentNode.getContentLengthDER();
		}
		
		return contentLength;
	}
	
	public int hashCode() {
		int hashCode = 1193046;
		if (parentNode != null) {
			hashCode = hashCode + parentNode.hashCode() * 31;
		}
		hashCode += arc.hashCode();
		return hashCode;
	}

    /**
     * Gives, for example, "OBJECT IDENTIFIER -- pkcs -- { iso(1) member-body(2) ... }", with the
     * registered field name shown when one is known.
     */
    public String toString() {
    	StringBuilder result = new StringBuilder();
    	
    	String name = oidRegistry.get(this);
    
    	result.append("OBJECT IDENTIFIER ");

    	if ( name != null ) {
    		result.append( "-- " + name + " --" );
    	}

    	result.append(" { ");
    	toString( result );
    	result.append("}");
    	
    	return result.toString();
    }
    
    public void writeValueDER(DEREncoder encoder) throws IOException {
    	BigInteger sub_id = getSubID();
        if ((parentNode != null) && parentNode.parentNode != null) {
            // Ancestors are written first, so subidentifiers appear in order from the root
            // downward.
            parentNode.writeValueDER(encoder);
        }

        int nbytes = (sub_id.bitLength() + 6) / 7;
        if (nbytes == 0) nbytes = 1;
        while( nbytes != 0 ) {
            -- nbytes;
            // Emits 7-bit groups from the most significant down, setting 0x80 on all but the last.
            // For 113549 this gives 0x86 0xF7 0x0D.
            int b =  sub_id.shiftRight(nbytes * 7).intValue() & 127;
            if (nbytes != 0) b |= 0x80;
            encoder.write( b );
        }
    }
}
