/*
 * Runnable that asks Cocos2dxWebViewHelper._shouldStartLoading whether the web view with the given
 * tag should load a URL, then hands the answer back through a shared one-element array and a
 * latch.
 */
package org.cocos2dx.lib;

import java.util.concurrent.CountDownLatch;

class ShouldStartLoadingTask implements Runnable {
    private final int viewTag;
    private final String url;
    private CountDownLatch latch;
    private boolean[] result;

    ShouldStartLoadingTask(CountDownLatch latch, boolean[] result, int viewTag, String url) {
        this.latch = latch;
        this.result = result;
        this.viewTag = viewTag;
        this.url = url;
    }

    @Override
    public void run() {
        // The result is written before the countdown, so a thread released by the latch sees the
        // stored value.
        result[0] = Cocos2dxWebViewHelper._shouldStartLoading(this.viewTag, this.url);
        this.latch.countDown();
    }
}
