/*
 * Saves play records through AppPlayRecord and reads them back as a JSON array, checking which
 * URLs are kept and in what order. Each saved name is derived from its URL, so a mismatch shows
 * that a name and a URL were paired wrongly.
 */
package cc.teldevex.main;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.cocos2dx.lib.common.filter.AppPlayRecord;
import org.cocos2dx.lib.common.filter.PlayRecord;
import org.junit.Test;

/** The play history. */
public class PlayRecordTest extends AppTestBase {

    /**
     * Returns the kept URLs, newest first and separated by spaces, after saving each given URL in
     * turn.
     */
    private static String urlsAfterSaving(String... urls) {
        for (String url : urls) {
            PlayRecord record = new PlayRecord();
            record.setName("name of " + url);
            record.setUrl(url);
            AppPlayRecord.getInstance().savePlayRecord(record);
        }
        StringBuilder kept = new StringBuilder();
        for (PlayRecord record : new Gson().fromJson(AppPlayRecord.getInstance().getPlayRecord(), PlayRecord[].class)) {
            assertEquals("name of " + record.getUrl(), record.getName());
            kept.append(record.getUrl()).append(' ');
        }
        return kept.toString().trim();
    }

    @Test
    public void keepsTheNewestPlusTwoOlderRecordsAndDropsThoseWhoseUrlContainsTheNewOne() {
        agreed();
        assertEquals("v/4 v/3 v/2", urlsAfterSaving("v/1", "v/2", "v/3", "v/4"));
        // Saving v/3 again moves it to the front and drops its old entry, giving "v/3 v/4 v/2".
        assertEquals("v/3 v/4 v/2", urlsAfterSaving("v/3"));
        // Every kept URL contains "v/", so saving "v/" leaves it alone.
        assertEquals("v/", urlsAfterSaving("v/"));
    }
}
