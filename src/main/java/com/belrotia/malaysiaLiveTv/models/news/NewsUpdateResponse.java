/*
 * One news item as Gson reads it. Only the title key is mapped, and any other keys are skipped.
 */
package com.belrotia.malaysiaLiveTv.models.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsUpdateResponse {

    @SerializedName("title")
    @Expose
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
