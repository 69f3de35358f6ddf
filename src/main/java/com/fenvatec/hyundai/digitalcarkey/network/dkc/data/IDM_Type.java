/*
 * Lists the identity-management interfaces the app can call, each constant bundling an interface
 * id, a short name, a server path and a long description. Callers pick a constant and read its
 * fields or getters. There is no lookup by id.
 */
package com.fenvatec.hyundai.digitalcarkey.network.dkc.data;

public enum IDM_Type {
    /**
     * appId drops the underscore from the constant name, so name() yields "IFIDM_110t1" while
     * getAppId() yields "IFIDM110t1".
     */
    IFIDM_110t1("IFIDM110t1", "Authentication Service", "/dkcs/SYC/H/reqToken.do", "Authentication Service, used to obtain an access token. The access token will be used when accessing secure APIs."),
    IFIDM_110t3("IFIDM110t3", "Refresh Token Service", "/dkcs/SYC/H/reqRefresh.do", "Refresh Token Service, used to obtain a new access token once the access token has expired. The new access token will be used when accessing secure APIs."),
    IFIDM_120t6("IFIDM120t6", "Validate PIN", "/dkcs/SYC/H/reqValidatePin.do", "This API is to retrieve default feature & privilege details for a specific role from BLODS database. API Specification to validate pin during TMU operational services like Remote services. User is allowed to try pin attempts 3 times. After 3 invalid attempts, the pin is locked on."),
    IFIDM_120t7("IFIDM120t7", "Change PIN API", "/dkcs/SYC/H/reqUpdatePin.do", "Change PIN API is used to update user\u2019s security PIN.\n" +
            "Either Old Pin /Security Questions-Answers is required to update the pin.\n" +
            "If the Old pin is entered incorrectly for 3 times the Pin will be locked permanently. When the Pin is locked permanently, the user will be asked to enter the security questions and answers to update the pin.");


    /**
     * url holds a path starting with "/dkcs/SYC/H/" and no host.
     */
    public String appId, appName, url, description;
    /**
     * The parameters arrive as id, name, path and description. The assignments below run in a
     * different order, which has no effect because each one targets its own field.
     */
    IDM_Type(String app_id, String app_name, String url, String descr) {
        this.appId = app_id;
        this.appName = app_name;
        this.description = descr;
        this.url = url;

    }


    public String getAppId() {
        return appId;
    }
    public String getAppName() {
        return appName;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // The output includes the full description, which for IFIDM_120t7 spans several lines
        // because it contains newline characters.
        return "IDM_Type{" +
                "appId='" + appId + '\'' +
                ", appName='" + appName + '\'' +
                ", url='" + url + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
