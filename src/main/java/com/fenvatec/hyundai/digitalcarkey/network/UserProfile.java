package com.fenvatec.hyundai.digitalcarkey.network;

/**
 * Saves user's profile information such as first and last name.
 */
public class UserProfile {
    public String id;
    public String email;

    public String name;
    public String firstName;
    public String lastName;
    public String mobileNum;
    public String birthdate;
    public int status;
    public String lang;
    public boolean social;
    public String customerNumber;
    public String masterUid;

    /**
     * masterUid is not a parameter, so it stays null until it is assigned directly through the
     * public field.
     */
    public UserProfile(String id, String email, String name, String firstName, String lastName,
                       String mobileNum, String birthdate, int status, String lang, boolean social,
                       String customerNumber) {
        this.id = id;
        this.email = email;
        this.name = name;
        this.firstName = firstName;
        this.lastName = lastName;
        this.mobileNum = mobileNum;
        this.birthdate = birthdate;
        this.status = status;
        this.lang = lang;
        this.social = social;
        this.customerNumber = customerNumber;
    }

    public native String getEmail();

    public native String getName();

    public native String getMobileNum();

    public native String getBirthdate();

    public native int getStatus();

    public native String getLang();

    public native boolean isSocial();

    public native String getCustomerNumber();

    @Override
    public native String toString();

    static {
        // Must be loaded before the native getters or toString run; each class here loads the same
        // library, and repeat loads in one class loader are ignored.
        System.loadLibrary("mfjava");
    }
}
