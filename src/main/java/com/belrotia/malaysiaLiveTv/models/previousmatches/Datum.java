/*
 * Gson model for one entry in a previous-matches response: a date, the player's team, the opposing
 * team and the winner, the venue, and a list of players. Each field is bound to its snake_case
 * JSON key by @SerializedName. Gson fills the fields by reflection, and the getters and setters
 * only read and write them. No field is checked or derived, so any key missing from the JSON
 * leaves its field null.
 */
package com.belrotia.malaysiaLiveTv.models.previousmatches;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("winner_team")
    @Expose
    private String winnerTeam;
    @SerializedName("won_by")
    @Expose
    private String wonBy;
    @SerializedName("player_team")
    @Expose
    private String playerTeam;
    /**
     * The ids are boxed Integers rather than ints, so an absent or JSON null id stays null instead
     * of becoming 0; unboxing one without a null check throws NullPointerException.
     */
    @SerializedName("player_team_id")
    @Expose
    private Integer playerTeamId;
    @SerializedName("winner_team_id")
    @Expose
    private Integer winnerTeamId;
    @SerializedName("player_team_logo")
    @Expose
    private String playerTeamLogo;
    @SerializedName("vs_team_id")
    @Expose
    private Integer vsTeamId;
    @SerializedName("vs_team")
    @Expose
    private String vsTeam;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON: a string becomes String, a
     * number Double, an object a map and null stays null. Callers must check the type before
     * casting.
     */
    @SerializedName("vs_team_logo")
    @Expose
    private Object vsTeamLogo;
    @SerializedName("venue")
    @Expose
    private String venue;
    @SerializedName("venue_address")
    @Expose
    private String venueAddress;
    @SerializedName("venue_img")
    @Expose
    private String venueImg;
    @SerializedName("city_id")
    @Expose
    private Integer cityId;
    @SerializedName("match_stat_id")
    @Expose
    private Integer matchStatId;
    /**
     * The two match-stat team ids, one for each of the two team columns, are stored side by side
     * with no link enforced to playerTeamId or vsTeamId.
     */
    @SerializedName("match_stat_team_id")
    @Expose
    private Integer matchStatTeamId;
    @SerializedName("match_stat_team_id2")
    @Expose
    private Integer matchStatTeamId2;
    /**
     * The explicit null means an entry whose JSON has no "players" key gives null, not an empty
     * list, from getPlayers.
     */
    @SerializedName("players")
    @Expose
    private List<Player> players = null;

    public String getVsTeam() {
        return vsTeam;
    }

    public void setVsTeam(String vsTeam) {
        this.vsTeam = vsTeam;
    }

    public List<Player> getPlayers() {
        return players;
    }

    public void setPlayers(List<Player> players) {
        this.players = players;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getWinnerTeamId() {
        return winnerTeamId;
    }

    public void setWinnerTeamId(Integer winnerTeamId) {
        this.winnerTeamId = winnerTeamId;
    }

    public String getVenueAddress() {
        return venueAddress;
    }

    public void setVenueAddress(String venueAddress) {
        this.venueAddress = venueAddress;
    }

    public String getPlayerTeam() {
        return playerTeam;
    }

    public void setPlayerTeam(String playerTeam) {
        this.playerTeam = playerTeam;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getVenueImg() {
        return venueImg;
    }

    public void setVenueImg(String venueImg) {
        this.venueImg = venueImg;
    }

    public Integer getMatchStatId() {
        return matchStatId;
    }

    public void setMatchStatId(Integer matchStatId) {
        this.matchStatId = matchStatId;
    }

    public Integer getMatchStatTeamId2() {
        return matchStatTeamId2;
    }

    public void setMatchStatTeamId2(Integer matchStatTeamId2) {
        this.matchStatTeamId2 = matchStatTeamId2;
    }

    /**
     * Returns the raw Gson-chosen object for vs_team_logo, unlike playerTeamLogo, which is always
     * a String or null.
     */
    public Object getVsTeamLogo() {
        return vsTeamLogo;
    }

    public void setVsTeamLogo(Object vsTeamLogo) {
        this.vsTeamLogo = vsTeamLogo;
    }

    public Integer getMatchStatTeamId() {
        return matchStatTeamId;
    }

    public void setMatchStatTeamId(Integer matchStatTeamId) {
        this.matchStatTeamId = matchStatTeamId;
    }

    public String getWinnerTeam() {
        return winnerTeam;
    }

    public void setWinnerTeam(String winnerTeam) {
        this.winnerTeam = winnerTeam;
    }

    public String getPlayerTeamLogo() {
        return playerTeamLogo;
    }

    public void setPlayerTeamLogo(String playerTeamLogo) {
        this.playerTeamLogo = playerTeamLogo;
    }

    public String getWonBy() {
        return wonBy;
    }

    public void setWonBy(String wonBy) {
        this.wonBy = wonBy;
    }

    public Integer getVsTeamId() {
        return vsTeamId;
    }

    public void setVsTeamId(Integer vsTeamId) {
        this.vsTeamId = vsTeamId;
    }

    public Integer getPlayerTeamId() {
        return playerTeamId;
    }

    public void setPlayerTeamId(Integer playerTeamId) {
        this.playerTeamId = playerTeamId;
    }

}
