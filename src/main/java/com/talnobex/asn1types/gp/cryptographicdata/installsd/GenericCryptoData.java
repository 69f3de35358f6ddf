/*
 * Wraps one StoredDataObject as a single-field ASN.1 sequence that carries cryptographic data for
 * an install. The static helpers build that object with read and write access flags, the given
 * attributes, and metadata holding the key size with verify-only usage. The Key-based constructor
 * sends a Key through those helpers.
 */
package com.talnobex.asn1types.gp.cryptographicdata.installsd;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.talnobex.asn1types.gp.ObjectId;
import com.talnobex.asn1types.gp.attribute.Attribute;
import com.talnobex.asn1types.gp.constants.DataFlags;
import com.talnobex.asn1types.gp.constants.ObjectTypes;
import com.talnobex.asn1types.gp.constants.UsageFlags;
import com.talnobex.asn1types.gp.storeddataobject.MetadataSequence;
import com.talnobex.asn1types.gp.storeddataobject.StoredDataObject;
import com.talnobex.asn1types.gp.uuidverificationparameters.Key;

import java.util.List;

@ASN1Sequence
public class GenericCryptoData extends ASN1Encodable {

    private StoredDataObject storedDataObject;
    
    public GenericCryptoData() {
    }

    public GenericCryptoData(StoredDataObject storedDataObject) {
        this.storedDataObject = storedDataObject;
    }
    
    public GenericCryptoData(Key key, ObjectId destinationSD) {
        // The destination SD's ObjectId becomes the stored object's identifier; the Key supplies
        // only its object type, attributes and size.
        this(storedDataObject(key, destinationSD));
    }

    public static StoredDataObject storeDataObject(ObjectId objectId, ObjectTypes objectType, List<Attribute> keyAttributes, int keySize){
        // Access flags are fixed to read plus write, and this helper gives the caller no way to
        // choose others.
        StoredDataObject storedDataObject = new StoredDataObject(objectId, objectType, DataFlags.TEE_DATA_FLAG_ACCESS_READ, DataFlags.TEE_DATA_FLAG_ACCESS_WRITE);
        storedDataObject.setAttributes(keyAttributes);
        // Usage is always TEE_USAGE_VERIFY here, whatever objectType is passed.
        storedDataObject.setMetadata(new MetadataSequence(keySize, UsageFlags.TEE_USAGE_VERIFY));
        return storedDataObject;
    }
    
    public static StoredDataObject storedDataObject(Key key, ObjectId destinationSD){
        return storeDataObject(destinationSD, key.getObjectType(), key.getKeyAttributes(), key.getKeySize());
    }

    public StoredDataObject getStoredDataObject() {
        return storedDataObject;
    }

    public void setStoredDataObject(StoredDataObject storedDataObject) {
        this.storedDataObject = storedDataObject;
    }

}
