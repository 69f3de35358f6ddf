package com.fenvatec.hyundai.digitalcarkey.storage;

/**
 * Plain holder for one contact's id, email, name parts, phone number with its type, and photo id.
 */
public class Contact {
    public String contactId;
    public String email;
    public String firstName;
    public String lastName;
    public String name;
    public String number;
    public String numberType;
    public long photoId;

    static {
        System.loadLibrary("mfjava");
    }

    
    public String getNumberType() {
        return numberType;
    }

    
    @Override
    public String toString() {
        // Prints as name <number>; either part shows as "null" when unset.
        return name + " <" + number + ">";
    }
}
