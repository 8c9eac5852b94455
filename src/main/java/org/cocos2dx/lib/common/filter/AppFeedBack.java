/*
 * Counts app openings in a persisted FeedBack record and asks CommonMgr to show a feedback prompt
 * on certain counts. checkFeedBack reads the record through CommonDataBase. It creates a fresh
 * record with count 1 when none exists or its date cannot be parsed. showFeedBack builds the
 * dialog whose confirm button opens the store page.
 */
package org.cocos2dx.lib.common.filter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppFeedBack {
	private static AppFeedBack instance = null;
	private CommonDataBase db = null;
	private AppFeedBack() {}

	public static AppFeedBack getInstance() {
		if (instance == null) {
			instance = new AppFeedBack();
			instance.db = CommonDataBase.getInstance();
		}
		
		return instance;
	}

	public void checkFeedBack() {
		FeedBack feedBack = db.getLocalFeedBack();
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		Date now = new Date();
		
		if (null == feedBack) {
			newFeedBack();
		} else {
			try {
				Date startTime = format.parse(feedBack.getDateTime());
				// The stored value carries a time, but parsing with the date-only pattern reads
				// just its leading date, so startTime is midnight of the day the record was
				// created.
				if (startTime.before(now)) {
					int times = feedBack.getOpenTimes();
					times++;
					// Counts stop being saved at 100: from a stored 99, each call computes 100,
					// skips the save and stays at 99. Example: a stored 4 becomes 5, is saved and
					// triggers the prompt, as do 15 and 25.
					if(times <100) {
						feedBack.setOpenTimes(times);
						db.saveLocalFeedBack(feedBack);
					}
					
					if(times == 5 || times==15 || times==25) {
						CommonMgr.getInstance().commonCall("showFeedBack", "", 0);
					}
				}
			} catch (Exception e) {
				newFeedBack();
			}
		}
	}

	public void newFeedBack() {
		SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);  
        String date = s.format(new Date());
        
        FeedBack feedback = new FeedBack();
		feedback.setDateTime(date);
		feedback.setOpenTimes(1);
		db.saveLocalFeedBack(feedback);

    }

  

	public void showFeedBack() {
		AlertDialog.Builder builder = new AlertDialog.Builder(CommonMgr.getInstance().getActivity(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		builder.setMessage("你能给我们一些建议么？");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				System.out.println("open market");
				CommonMgr.getInstance().openMarket();
			}
		});

		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		Dialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

}
