/*
 * Base class for banner adapters, holding the banner container that subclasses create and fill.
 * The static getLayoutParams picks the banner size for a network type. setBannerPos sizes and
 * anchors the banner inside its RelativeLayout parent, then places the close button and ad-sign
 * views beside or above and below it. Both static sizing and placement read screen size,
 * orientation and the shared views from the FilterMgr singleton. The visibility methods act
 * directly on bannerView, so a subclass must assign it first, as CsjBannerAdapter.rotateBanner
 * does.
 */
package org.cocos2dx.lib.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.cocos2dx.lib.filter.AdConstants;
import org.cocos2dx.lib.filter.FilterMgr;
import org.cocos2dx.lib.filter.Ration;

public abstract class AdBannerAdapter {

    /**
     * Set by subclasses when they build their container; null until then, so every instance method
     * here needs it assigned first.
     */
    protected ViewGroup bannerView = null;

    /**
     * Only the GDT network type gets a fixed size; every other type wraps its content.
     */
    public static ViewGroup.LayoutParams getLayoutParams(Ration ration) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (ration.getNetworkType() == AdConstants.NETWORK_TYPE_GDT2) {
            // Example: on a 1080-pixel-wide landscape screen, 1080 * 2 / 5 gives 432 wide and
            // Math.round(432 / 6.4) gives 68 high. In portrait the full 1080 gives a height of
            // 169, a 6.4:1 strip.
            int defaultWidth = FilterMgr.getInstance().getActivity().getWindowManager().getDefaultDisplay().getWidth();
            if (FilterMgr.isScreenLandScape()) {
                // Integer arithmetic truncates, so 1081 gives 432, not 432.4.
                defaultWidth = defaultWidth * 2 / 5;
            }
            params.width = defaultWidth;
            params.height = Math.round((float) defaultWidth / 6.4f);
        }
        else {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return params;
    }

    public abstract void destroy();

    public abstract void rotateBanner(Ration ration);

    public int isAdVisible() {
        // Returns the View visibility constant (VISIBLE, INVISIBLE or GONE), not a boolean.
        return bannerView.getVisibility();
    }

    public void setAdVisible(int visible) {
        bannerView.setVisibility(visible);
    }

    public void setBannerPos(Ration ration, String position) {
        try {
            // The cast requires the banner's parent to be a RelativeLayout; otherwise the
            // ClassCastException is caught below and positioning is skipped.
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) bannerView.getLayoutParams();
            param.width = getLayoutParams(ration).width;
            param.height = getLayoutParams(ration).height;

            View closeLayout = FilterMgr.getInstance().getBannerCloseLayout();
            // Fresh params copy only width and height from the close and ad-sign views, so rules
            // applied to them in an earlier call do not carry over.
            RelativeLayout.LayoutParams closeLayoutParams = new RelativeLayout.LayoutParams(
                    closeLayout.getLayoutParams().width, closeLayout.getLayoutParams().height);

            View adLayout= FilterMgr.getInstance().getBannerAdSignLayout();
            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                    adLayout.getLayoutParams().width, adLayout.getLayoutParams().height);

            // String.matches tests the whole string as a regex, and these literals have no special
            // characters, so each test is an exact match. Any unrecognised position falls through
            // to bottom center.
            if(position.matches("top"))//top center
            {
                param.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                param.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
            else if(position.matches("topleft")||position.matches("topleaft"))//top left
            {
                param.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                param.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
            else if(position.matches("topright"))//top right
            {
                param.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
            else if(position.matches("bottom"))//bottom center
            {
                param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                param.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
            else if(position.matches("bottomleft"))//bottom left
            {
                param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                param.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
            else if(position.matches("bottomright"))//bottom right
            {
                param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
            else//default pos bottom center
            {
                param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                param.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }

            bannerView.setLayoutParams(param);

            // These rules refer to the banner by its id, so they position the markers only when
            // they share the banner's RelativeLayout parent. In landscape the markers sit beside
            // the banner: left of it for right-aligned positions, otherwise right of it. The close
            // button aligns with the banner's outer edge and the ad sign with its inner edge.
            if (FilterMgr.isScreenLandScape()) {
                if (position.matches("topright") || position.matches("bottomright")) {
                    closeLayoutParams.addRule(RelativeLayout.LEFT_OF, bannerView.getId());
                    adParams.addRule(RelativeLayout.LEFT_OF, bannerView.getId());
                } else {
                    closeLayoutParams.addRule(RelativeLayout.RIGHT_OF, bannerView.getId());
                    adParams.addRule(RelativeLayout.RIGHT_OF, bannerView.getId());
                }
                if (position.matches("top") || position.matches("topleft") || position.matches("topleaft") || position.matches("topright")) {
                    closeLayoutParams.addRule(RelativeLayout.ALIGN_TOP, bannerView.getId());
                    adParams.addRule(RelativeLayout.ALIGN_BOTTOM, bannerView.getId());
                } else {
                    closeLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, bannerView.getId());
                    adParams.addRule(RelativeLayout.ALIGN_TOP, bannerView.getId());
                }
            } else {
                // In portrait both markers align with the banner's right edge. For a top banner
                // the close button sits below it and the ad sign above; for a bottom banner the
                // two are swapped.
                if (position.matches("top") || position.matches("topleft") || position.matches("topleaft") || position.matches("topright")) {
                    closeLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, bannerView.getId());
                    adParams.addRule(RelativeLayout.ALIGN_RIGHT, bannerView.getId());
                    closeLayoutParams.addRule(RelativeLayout.BELOW, bannerView.getId());
                    adParams.addRule(RelativeLayout.ABOVE, bannerView.getId());
                } else {
                    closeLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, bannerView.getId());
                    adParams.addRule(RelativeLayout.ALIGN_RIGHT, bannerView.getId());
                    closeLayoutParams.addRule(RelativeLayout.ABOVE, bannerView.getId());
                    adParams.addRule(RelativeLayout.BELOW, bannerView.getId());
                }
            }
            closeLayout.setLayoutParams(closeLayoutParams);
            adLayout.setLayoutParams(adParams);
            closeLayout.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when positioning failed, so the banner is still shown with whatever layout it
        // already had.
        bannerView.setVisibility(View.VISIBLE);
    }

    public ViewGroup getBannerView() {
        return bannerView;
    }
}
