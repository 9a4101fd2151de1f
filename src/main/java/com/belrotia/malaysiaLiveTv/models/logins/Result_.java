/*
 * Serializable holder for the user_id of a login reply. It is read as an Integer, so an absent key
 * leaves it null.
 */
package com.belrotia.malaysiaLiveTv.models.logins;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Result_ implements Serializable {

    private static final long serialVersionUID = 4325519432591412862L;
    @SerializedName("user_id")
    @Expose
    private Integer userId;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

}
