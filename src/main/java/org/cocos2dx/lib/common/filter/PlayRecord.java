/*
 * Plain data holder for a record with a numeric id, a name and two URL strings, read and written
 * through getters and setters. The defaults are id 1 and empty strings.
 */
package org.cocos2dx.lib.common.filter;

public class PlayRecord {

    private int id = 1;

    private String name ="";

    private String splashUrl = "";

    private String url = "";

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSplashUrl() {
        return splashUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSplashUrl(String splashUrl) {
        this.splashUrl = splashUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
