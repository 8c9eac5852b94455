/*
 * Data holder for a numeric id and a flag that records whether the privacy policy has been shown.
 */
package org.cocos2dx.lib.common.filter;

public class PrivacyPolicy {

    private int id = 1;

    private int showed = 0; //0 not show，1 showed

    public int getId() {
        return id;
    }

    public int getShowed() {
        return showed;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShowed(int showed) {
        this.showed = showed;
    }
}
