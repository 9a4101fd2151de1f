/*
 * Gson model holding one string read from the JSON key "sport_name__name", exposed through a plain
 * getter and setter.
 */
package com.belrotia.malaysiaLiveTv.models.previousmatches;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sport {
    /**
     * The double underscore is part of the key and must match the response exactly.
     */
    @SerializedName("sport_name__name")
    @Expose
    private String sportNameName;

    public String getSportNameName() {
        return sportNameName;
    }

    public void setSportNameName(String sportNameName) {
        this.sportNameName = sportNameName;
    }

}
