package com.qq.e.comm.managers;

import android.content.Context;

/**
 * Stand-in for the GDT ad SDK's entry point (the ad service is not rebuilt here); the stand-in's
 * ads need no app id, so there is nothing to set up.
 */
public class GDTAdSdk {

    public static void init(Context context, String appId) {
    }
}
