/*
 * Deprecated alias that adds nothing to activitybase.BaseActivity.
 */
package compat;

@Deprecated
public class CompatActivity extends activitybase.BaseActivity {
}
