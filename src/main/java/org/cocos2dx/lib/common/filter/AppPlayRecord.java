/*
 * Keeps a short JSON history of played items in CommonDataBase, serialised with Gson as a queue of
 * PlayRecord with the newest first.
 */
package org.cocos2dx.lib.common.filter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedList;
import java.util.Queue;

public class AppPlayRecord {
	private static AppPlayRecord instance = null;
	private CommonDataBase db = null;
    private AppPlayRecord() {}

    public static AppPlayRecord getInstance() {
        if (instance == null) {
        	instance = new AppPlayRecord();
			instance.db = CommonDataBase.getInstance();
        }
        
        return instance;
    }

    public String getPlayRecord() {
    	return db.getLocalPlayRecord();
    }

    public void savePlayRecord(PlayRecord playRecord) {
		String url = playRecord.getUrl();
		String records = db.getLocalPlayRecord();
		
		Gson gson = new Gson();
		// The stored JSON is parsed back into a queue; the new record always goes in front, and
		// older entries follow in their stored order.
		Queue<PlayRecord> records2 = gson.fromJson(records, (new TypeToken<Queue<PlayRecord>>(){}).getType());
		Queue<PlayRecord> records3 = new LinkedList<>();
		records3.offer(playRecord);
		
		// keep the newest record plus up to two older ones with a different url
		for (PlayRecord record : records2) {
			// An older entry is dropped when its url contains the new url anywhere, so a url equal
			// to or extending the new one counts as the same item.
			boolean samePlayRecord = record.getUrl().contains(url);
			if (!samePlayRecord) {
				records3.offer(record);
			}
			if (records3.size() >= 3) {
				break;
			}
		}
		String newRecords = gson.toJson(records3, (new TypeToken<Queue<PlayRecord>>(){}).getType());
		db.savePlayRecord(newRecords);
	}
}
