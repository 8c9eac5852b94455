package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the CSJ ad SDK's constants.
 */
public class TTAdConstant {
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
