/*
 * Settings screen with four tappable rows. The user-agreement row opens PolicyActivity with tag
 * "user", the policy row passes to AppPrivacyPolicy.showPrivacyPolicyView, and the feedback row
 * opens FeedbackActivity. The chenmi row only logs the tap. The feedback label is chosen from the
 * channel meta-data the same way FeedbackActivity picks its title, so the row and the screen it
 * opens show matching text.
 */
package org.cocos2dx.lib.common.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.cocos2dx.lib.commonfilter.R;

public class SettingActivity extends Activity {


    private RelativeLayout userLayout;

    private RelativeLayout policyLayout;

    private RelativeLayout feedbackLayout;

    private TextView feedbackText;

    private RelativeLayout chenmiLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        System.out.println("open setting activity");

        userLayout = findViewById(R.id.user_layout);
        userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("user layout on click");
                Intent intent = new Intent(SettingActivity.this, PolicyActivity.class);
                // PolicyActivity selects its page from this extra, and "user" makes it load the
                // user agreement URL.
                intent.putExtra("tag", "user");
                startActivity(intent);
            }
        });

        policyLayout = findViewById(R.id.policy_layout);
        policyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("policy layout on click");
                AppPrivacyPolicy.showPrivacyPolicyView(SettingActivity.this);
            }
        });

        feedbackLayout = findViewById(R.id.feedback_layout);
        feedbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("feedback layout on click");
                Intent intent = new Intent(SettingActivity.this, FeedbackActivity.class);
                startActivity(intent);
            }
        });

        feedbackText = findViewById(R.id.feedback_text);

        // This must stay in step with the title logic in FeedbackActivity. The label switches only
        // when the whole channel string matches the pattern.
        String channel = CommonMgr.getMetaData(this, "UMENG_CHANNEL");
        System.out.println("CommonMgr  umeng channel   " + channel);
        String title  = "用户反馈";
        if (channel.matches("huawei")) {
            title = "举报";
        }

        feedbackText.setText(title);

        chenmiLayout = findViewById(R.id.chenmi_layout);
        // This listener does nothing besides logging the tap.
        chenmiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("chenmi layout on click");
            }
        });

    }
}
