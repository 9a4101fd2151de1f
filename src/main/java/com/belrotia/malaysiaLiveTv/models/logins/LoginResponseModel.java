/*
 * Gson target for the login reply, holding the object found under the top-level key result. A
 * reply without that key leaves result null.
 */
package com.belrotia.malaysiaLiveTv.models.logins;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponseModel {

    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

}
