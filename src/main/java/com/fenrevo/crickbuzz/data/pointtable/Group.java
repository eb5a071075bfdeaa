/*
 * A mutable row with a no-argument constructor: the parser sets each column through the setters
 * and the display reads them back through the getters, with pos set later by the adapter.
 */
package com.fenrevo.crickbuzz.data.pointtable;

/**
 * One row of a points table, filled by hand from org.json rather than by Gson. Group-name and
 * header rows reuse it: an empty teamName marks a group-name row whose forValue holds the label.
 */
public class Group {
    private int teamId;
    private String teamName;
    private int played;
    private int won;
    private int lost;
    private int noresults;
    private int tie;
    private int pointsscored;
    /**
     * Kept as text, so the run rate is shown exactly as received rather than reformatted.
     */
    private String runrate;
    private int draw;
    private String forValue;
    /**
     * The only floating-point column; the counts above are all ints.
     */
    private double quotient;
    private String againstValue;
    // Row position, set by the adapter for alternate row colours.
    private int pos;

    /**
     * Nothing is set here: counts start at 0 and strings at null until a setter runs, so a column
     * the parser skips reads as 0 or null.
     */
    public Group() {
    }

    public String getForValue() {
        return forValue;
    }

    public int getLost() {
        return lost;
    }

    public int getNoresults() {
        return noresults;
    }

    public int getPlayed() {
        return played;
    }

    public int getPointsscored() {
        return pointsscored;
    }

    public int getPos() {
        return pos;
    }

    public String getRunrate() {
        return runrate;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getWon() {
        return won;
    }

    public void setAgainstValue(String againstValue) {
        this.againstValue = againstValue;
    }

    public void setDraw(int draw) {
        this.draw = draw;
    }

    public void setForValue(String forValue) {
        this.forValue = forValue;
    }

    public void setLost(int lost) {
        this.lost = lost;
    }

    public void setNoresults(int noresults) {
        this.noresults = noresults;
    }

    public void setPlayed(int played) {
        this.played = played;
    }

    public void setPointsscored(int pointsscored) {
        this.pointsscored = pointsscored;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setQuotient(double quotient) {
        this.quotient = quotient;
    }

    public void setRunrate(String runrate) {
        this.runrate = runrate;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTie(int tie) {
        this.tie = tie;
    }

    public void setWon(int won) {
        this.won = won;
    }
}
