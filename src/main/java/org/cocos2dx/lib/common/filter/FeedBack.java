package org.cocos2dx.lib.common.filter;

/**
 * Record with an id that defaults to 1, the date counting started and the launches counted since.
 */
public class FeedBack {

    private int id = 1;

    /**
     * Starts empty, with openTimes at 0, so a new record has counted no launches.
     */
    private String dateTime = "";

    private int openTimes = 0;

    public String getDateTime() {
        return dateTime;
    }

    public int getId() {
        return id;
    }

    public int getOpenTimes() {
        return openTimes;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOpenTimes(int openTimes) {
        this.openTimes = openTimes;
    }
}
