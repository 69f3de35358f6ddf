/*
 * Lists two pre-TAM endpoints, each a relative path with a leading slash plus a label. getUrl
 * supplies the path segment, and toString renders both fields as one string.
 */
package com.fenvatec.hyundai.digitalcarkey.network.dkc.data;

public enum PreTAM_Type {
    VERIFY_AUTH_TOKEN("/verifyAuthToken", "Verify Auth Token"),
    UNBLOCK_REPORT("/unblockReport", "Unblock Report");



    public String url, description;
    PreTAM_Type(String url, String description) {
        this. url = url;
        this.description = description;
    }


    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "PreTAM_Type{" +
                "url='" + url + '\'' +
                ", description='" + description + '\'' +
                '}';
    }


}
