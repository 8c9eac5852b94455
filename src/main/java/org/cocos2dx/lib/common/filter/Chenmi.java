/*
 * Activity that shows the number_lock layout when created; its static showNumberLock does nothing.
 */
package org.cocos2dx.lib.common.filter;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.lib.commonfilter.R;

public class Chenmi extends Activity{
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        System.out.println("show number lock ");
        setContentView(R.layout.number_lock);
    }
    public static void showNumberLock(Activity act)
    {

    }
}
