package com.fenvatec.hyundai.digitalcarkey.network;

/**
 * Saves user's login information such as access or refresh tokens.
 */
public class LoginInfo {
    public String accessToken;
    public String refreshToken;
    public long expiresDate;

    public UserProfile profile;

    public LoginInfo(String accessToken, String refreshToken, long expiresDate,
                     UserProfile profile) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresDate = expiresDate;
        this.profile = profile;
    }

    public String getAccessToken() { return accessToken; }

    public UserProfile getProfile() { return profile; }

    public void setProfile(UserProfile profile) { this.profile = profile; }

    @Override
    public String toString() { return "LoginInfo{expiresDate=" + expiresDate + ", profile=" + profile + "}"; }

    static {
        // Runs once when the class is initialized and loads the stand-in library; a missing one
        // throws UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }
}
