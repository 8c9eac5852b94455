/*
 * Drives the first-run privacy consent flow and a small bar of policy links. Acceptance is stored
 * in CommonDataBase as a PrivacyPolicy whose showed value 0 means accepted. isShowTips reads this
 * value, and checkShowTips shows the consent card when the record is missing or non-zero.
 * Accepting saves 0 and asks CommonMgr for the splash, while rejecting ends the process. The link
 * bar is inflated once into static fields and reused by later show and hide calls.
 */
package org.cocos2dx.lib.common.filter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.List;

import org.cocos2dx.lib.commonfilter.R;

public class AppPrivacyPolicy {
    
    /**
     * Set only on the first showPrivacyPolicyButton call and never cleared, so it keeps pointing
     * at the bar attached to that first activity.
     */
    private static LinearLayout termLayout = null;

    /**
     * Returns the same flag it acted on: true means the consent card was added, and its agree
     * button is what requests the splash.
     */
    public static boolean checkShowTips(final Activity activity){
        boolean result = isShowTips(activity);
        
        if(result){
            showPrivacyPolicyTips(activity);
        }
        
        return result;
    }

    public static void hidePrivacyPolicyButton(){
        System.out.println("hidePrivacyPolicyButton");
        // Before the first showPrivacyPolicyButton there is no bar, so this does nothing; GONE
        // also frees the bar's layout space.
        if(termLayout != null){
            termLayout.setVisibility(View.GONE);
        }
    }

    public static boolean isShowTips(final Activity activity){
        boolean result = false;
        CommonDataBase dataBase = CommonDataBase.getInstance(activity);
        PrivacyPolicy privacyPolicy = dataBase.getLocalPrivacyPolicy();
        
        // Any stored value other than 0 is treated like no record, so only an explicit 0
        // suppresses the card.
        if(privacyPolicy == null || privacyPolicy.getShowed() != 0 ){
            result = true;
        }
        
        return result;
    }

    public static void showPermissionTips(final Activity activity){
        // permission_tips must have a LinearLayout root, or this cast fails.
        View view = View.inflate(activity, R.layout.permission_tips, null);
        final LinearLayout layout = (LinearLayout)view;
        TextView topText = layout.findViewById(R.id.top_tips);
        String topTips = "在您使用我们的产品时，部分功能首次使用时需要您自行开启以下权限：";
        topText.setText(topTips);
        
        LinearLayout permissionLayout = layout.findViewById(R.id.permission_layout);
        Permission.showPermissionLayout(activity, permissionLayout);
        
        TextView bottomText = layout.findViewById(R.id.bottom_tips);
        String bottomTips = "若您不使用这些功能，可以选择忽略，忽略后不影响您正常播放视频、音频";
        bottomText.setText(bottomTips);
        
        Button agreeBtn = layout.findViewById(R.id.agree_btn);
        agreeBtn.setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View v) {
                // Saves the same acceptance flag as the privacy card's agree button, so isShowTips
                // returns false afterwards.
                layout.setVisibility(View.GONE);
                PrivacyPolicy privacyPolicy = new PrivacyPolicy();
                privacyPolicy.setShowed(0);
                CommonDataBase.getInstance(activity).saveLocalPrivacyPolicy(privacyPolicy);
                
                List<String> permissionList = Permission.checkPermissionExists(activity);
                String[] noAllowed = Permission.checkPermissionGranted(activity, permissionList);
                // The list from checkPermissionExists is passed through checkPermissionGranted; a
                // null or empty array skips requestPermission entirely.
                if(noAllowed != null && noAllowed.length >0){
                    Permission.requestPermission(activity, noAllowed);
                }
            }
            
        });
        
        // MATCH_PARENT with 100 px side margins and vertical centring places the card in the
        // middle of the content area, on top of what is already there.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 
                LinearLayout.LayoutParams.MATCH_PARENT);
        lp.leftMargin = 100;
        lp.rightMargin = 100;
        layout.setGravity(Gravity.CENTER_VERTICAL);
        activity.addContentView(layout, lp);
    }

    /**
     * Black is the default link colour for callers that pass none.
     */
    public static void showPrivacyPolicyButton(final Activity activity){
        int color = Color.BLACK;
        showPrivacyPolicyButton(activity, color);
    }

    public static void showPrivacyPolicyTips(final Activity activity){
        View view = View.inflate(activity, R.layout.privacypolicy_tips, null);
        final LinearLayout layout = (LinearLayout)view;
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = 15;
        TextView bottomText = layout.findViewById(R.id.bottom_tips);
        // Without LinkMovementMethod, the ClickableSpans would draw but ignore taps.
        bottomText.setMovementMethod(LinkMovementMethod.getInstance());
        // Both spans open PolicyActivity with a tag extra of "user" or "policy", and draw in light
        // blue without an underline.
        ClickableSpan userSpan = new ClickableSpan(){

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(activity, PolicyActivity.class);
                intent.putExtra("tag", "user");
                activity.startActivity(intent);
            }
            
            @Override
            public void updateDrawState(TextPaint ds){
                ds.setColor(ContextCompat.getColor(activity, android.R.color.holo_blue_light));
                ds.setUnderlineText(false);
            }
        
        };
        
        ClickableSpan policySpan = new ClickableSpan(){

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(activity, PolicyActivity.class);
                intent.putExtra("tag", "policy");
                activity.startActivity(intent);
            }
            
            @Override
            public void updateDrawState(TextPaint ds){
                ds.setColor(ContextCompat.getColor(activity, android.R.color.holo_blue_light));
                ds.setUnderlineText(false);
            }
        
        };
        
        String bigText = "感谢下载使用我们的产品，我们公司非常重视对用户的隐私保护和个人信息保护，在使用本软件前请用户先认真阅读《隐私政策》和《用户协议》中的全部条款，如您同意，请点击“同意”并接受全部条款，开始使用我们的软件。";
        // Spans are located by bracket position: the first 《…》 pair gets policySpan and the second
        // gets userSpan. Each span ends at endIndex+1 because setSpan's end is exclusive, and the
        // closing bracket is included.
        int startIndex = bigText.indexOf("《");
        int endIndex = bigText.indexOf("》");
        
        SpannableStringBuilder span = new SpannableStringBuilder(bigText);
        span.setSpan(policySpan, startIndex, endIndex+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Searching from the first closing bracket skips the pair already handled and finds the
        // next opening bracket.
        startIndex = bigText.indexOf("《", endIndex);
        endIndex = bigText.indexOf("》", startIndex);
        span.setSpan(userSpan, startIndex, endIndex+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bottomText.setText(span);
        
        Button agreeBtn = layout.findViewById(R.id.agree_btn);
        agreeBtn.setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View v) {
                layout.setVisibility(View.GONE);
                // Persisting 0 here is what makes later isShowTips calls return false.
                PrivacyPolicy privacyPolicy = new PrivacyPolicy();
                privacyPolicy.setShowed(0);
                CommonDataBase.getInstance(activity).saveLocalPrivacyPolicy(privacyPolicy);

                //after accept PrivacyPolicy, show splash
                CommonMgr.getInstance(activity).requestSplash(activity);
  
            }
            
        });
        
        Button rejectBtn = layout.findViewById(R.id.reject_btn);
        rejectBtn.setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View v) {
                layout.setVisibility(View.GONE);
                // Rejecting saves nothing, so the card appears again the next time checkShowTips
                // runs.
                System.exit(0);
            }
            
        });
        
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 
                LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = 100;
        layoutParams.rightMargin = 100;
        layout.setGravity(Gravity.CENTER_VERTICAL);
        activity.addContentView(layout, layoutParams);
    }

    /**
     * Opens the same policy page as the policy link in the consent text, without needing the card.
     */
    public static void showPrivacyPolicyView(Activity activity){
        Intent intent = new Intent(activity, PolicyActivity.class);
        intent.putExtra("tag", "policy");
        activity.startActivity(intent);
    }

    private static Button homeBtn = null;
    private static TextView userText = null;
    private static TextView policyText = null;
    private static TextView feedbackText = null;

    /**
     * The first call inflates the bar, attaches it to the given activity and wires its four
     * controls. Later calls only recolour the three text links and make the bar visible, without
     * attaching it to the activity passed in.
     */
    public static void showPrivacyPolicyButton(final Activity activity, int color){

        System.out.println("showPrivacyPolicyButton color2    " + color);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 
                LinearLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.bottomMargin = 10;
        
        if(termLayout == null){

            System.out.println("showPrivacyPolicyButton1");
            View view = View.inflate(activity, R.layout.term_text_layout, null);
            termLayout = (LinearLayout)view;
            activity.addContentView(termLayout, lp);

            homeBtn = termLayout.findViewById(R.id.home_btn);
            homeBtn.setClickable(true);
            // Opens SettingActivity; like the other listeners, it keeps the activity from the
            // first call.
            homeBtn.setOnClickListener(new OnClickListener(){

                @Override
                public void onClick(View v) {
                    System.out.println("home btn click");
                    Intent intent = new Intent(activity, SettingActivity.class);
                    activity.startActivity(intent);
                }
            });

            userText = termLayout.findViewById(R.id.user_text);
            // setFlags sets the whole flag set, so the paint is left with only the underline flag.
            userText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            userText.setTextColor(color);
            userText.setOnClickListener(new OnClickListener(){

				@Override
                public void onClick(View arg0) {
					Intent intent = new Intent(activity, PolicyActivity.class);
					intent.putExtra("tag", "user");
					activity.startActivity(intent);
                }
            	
            });
            
            policyText = termLayout.findViewById(R.id.policy_text);
            policyText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            policyText.setTextColor(color);
            policyText.setOnClickListener(new OnClickListener(){

				@Override
                public void onClick(View arg0) {
					showPrivacyPolicyView(activity);
                }
            	
            });
            
            feedbackText = termLayout.findViewById(R.id.feedback_text);
            feedbackText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            feedbackText.setTextColor(color);
            feedbackText.setOnClickListener(new OnClickListener(){

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, FeedbackActivity.class);
                    activity.startActivity(intent);
                }
                
            });
            
            
        }else{
            System.out.println("showPrivacyPolicyButton2");

            // These static views exist only after the first branch has run, which a non-null
            // termLayout guarantees.
            userText.setTextColor(color);
            policyText.setTextColor(color);
            feedbackText.setTextColor(color);
            termLayout.setVisibility(View.VISIBLE);

        }
        
        String feedbackTips = "用户反馈";
        String umengChannel = CommonMgr.getMetaData(activity, "UMENG_CHANNEL");
        
        System.out.println("showPrivacyPolicyButton  umeng channel   " + umengChannel);
        // matches tests the whole channel value against the pattern, so only an exact value swaps
        // the label to the report wording.
        if(umengChannel.matches("huawei")) {
        	feedbackTips = "举报";
        }
        feedbackText.setText(feedbackTips);

        // On both paths the three text links end up GONE, so only their colour and label are
        // prepared; showing them needs a separate setVisibility call.
        userText.setVisibility(View.GONE);
        policyText.setVisibility(View.GONE);
        feedbackText.setVisibility(View.GONE);
    }
}
