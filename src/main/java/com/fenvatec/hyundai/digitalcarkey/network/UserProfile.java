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

    public String getEmail() { return email; }

    public String getName() { return name; }

    public String getMobileNum() { return mobileNum; }

    public String getBirthdate() { return birthdate; }

    public int getStatus() { return status; }

    public String getLang() { return lang; }

    public boolean isSocial() { return social; }

    public String getCustomerNumber() { return customerNumber; }

    @Override
    public String toString() { return "UserProfile{id=" + id + ", email=" + email + ", name=" + name + ", status=" + status + "}"; }

    static {
        // Loaded when the class initializes, as the protected build did; each class here loads the same
        // library, and repeat loads in one class loader are ignored.
        System.loadLibrary("mfjava");
    }
}
