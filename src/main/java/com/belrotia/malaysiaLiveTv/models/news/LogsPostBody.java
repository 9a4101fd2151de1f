/*
 * Request body with one link details id; Gson would use the field name linkDetailsId as its JSON
 * key.
 */
package com.belrotia.malaysiaLiveTv.models.news;

public class LogsPostBody {

    String linkDetailsId;

    public String getLinkDetailsId() {
        return linkDetailsId;
    }

    public void setLinkDetailsId(String linkDetailsId) {
        this.linkDetailsId = linkDetailsId;
    }
}
