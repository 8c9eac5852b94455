/*
 * Shows a contact screen with the feedback mail address and a button that opens an email chooser.
 * onCreate picks the screen title from the channel meta-data, fills the text view and wires the
 * button to sendMail. sendMail builds a send intent prefilled with the address and the title. The
 * title field is shared: onCreate may overwrite it before the button is pressed, so the mail
 * subject follows the same channel choice as the action bar.
 */
package org.cocos2dx.lib.common.filter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import org.cocos2dx.lib.commonfilter.R;

public class FeedbackActivity extends Activity {


    /**
     * Used both as the recipient in sendMail and in the text shown on screen.
     */
    String mail = "feedback@mail.example";

    String title = "用户反馈";


    private void sendMail() {
        String[] mailto = { mail };
        String[] cc = { "" };

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setData(Uri.parse("mailto:"+mail));
        sendIntent.setType("text/plain");

        sendIntent.putExtra(Intent.EXTRA_EMAIL, mailto);
        sendIntent.putExtra(Intent.EXTRA_CC, cc);


        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);

        sendIntent.putExtra(Intent.EXTRA_TEXT, "");

        // Wrapping the intent in a chooser lets the user pick the mail app. When no activity can
        // handle it, the catch shows a short toast instead of letting the exception escape.
        try {
            startActivity(Intent.createChooser(sendIntent, "发送邮件中..."));
            System.out.println("Finished sending email...");

        } catch (ActivityNotFoundException ex) {
            Toast.makeText(FeedbackActivity.this,
                    "发送邮件失败，请手动发送邮件。", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onBackPressed() {
        System.out.println("back click 1");
        super.onBackPressed();
        System.out.println("back click 2");

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        String channel = CommonMgr.getMetaData(this, "UMENG_CHANNEL");
        System.out.println("CommonMgr  umeng channel   " + channel);

        // matches requires the whole channel string to equal the pattern, so a channel value with
        // extra characters keeps the default title.
        if (channel.matches("huawei")) {
            title = "举报";
        }
        getActionBar().setTitle(title);

        String str = "\n 感谢使用我们的产品 \n\n 你可以通过以下联系方式联系到我们 \n\n  邮箱："+mail;

        TextView textView = findViewById(R.id.text1);

        textView.setText(str);

        Button btn = findViewById(R.id.button);

        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                sendMail();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Both keys finish the activity and return true, so the default key handling does not also
        // run.
        if(keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)
        {
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
