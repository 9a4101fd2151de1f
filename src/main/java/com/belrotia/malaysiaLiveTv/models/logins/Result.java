/*
 * Gson model that wraps the value found under the JSON key "result" as a Result_.
 */
package com.belrotia.malaysiaLiveTv.models.logins;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Result implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized forms readable after edits to this class.
     */
    private static final long serialVersionUID = -7691001539827547897L;
    @SerializedName("result")
    @Expose
    private Result_ result;

    public Result_ getResult() {
        return result;
    }

    public void setResult(Result_ result) {
        this.result = result;
    }

}
