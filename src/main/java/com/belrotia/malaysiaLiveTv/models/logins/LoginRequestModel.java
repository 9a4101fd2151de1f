/*
 * Body of the login request. Gson writes deviceId under the key device_id and leaves the key out
 * when it is null.
 */
package com.belrotia.malaysiaLiveTv.models.logins;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequestModel {

    @SerializedName("device_id")
    @Expose
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

}
