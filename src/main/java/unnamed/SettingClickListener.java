/*
 * Handles taps on the settings rows. Each kind either navigates, opens a dialog, or flips a stored
 * preference and refreshes the screen. One SharedPreferences object is fetched per click and used
 * for all preference access. The interval and rating dialogs act from their own callbacks, after
 * the click has returned.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obrora.colorwidgets.ioswidget.Activity.LanguageActivity;
import com.obrora.colorwidgets.ioswidget.Activity.SettingActivity;
import com.obrora.colorwidgets.ioswidget.AddWidgetIntro.WidgetAddIntroActivity;
import com.obrora.colorwidgets.ioswidget.AppPreference.PreferenceManager;
import com.obrora.colorwidgets.ioswidget.GoogleAds.util.CustomRatingBar;
import com.obrora.colorwidgets.ioswidget.R;

/**
 * The rows of the settings screen, by kind: 0 back, 1 time format, 2 and 9 photo change interval,
 * 3 language, 4 how to use (widget intro), 5 privacy policy, 6 share, 7 rate us, 8 temperature unit.
 */
public final class SettingClickListener implements View.OnClickListener {
    // Minutes the photo widgets can wait before showing their next photo ("time_update").
    static final int[] INTERVALS = {1, 5, 10, 15, 30, 60};

    public final SettingActivity activity;
    public final int kind;

    public SettingClickListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences prefs = PreferenceManager.getPreferences(activity);
        // Kinds outside 0 to 9 match no case, so the click does nothing.
        switch (kind) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                // Flips the 24-hour flag. An unset key reads as true, so the first tap stores
                // false, and the screen is refreshed only after the write.
                prefs.edit().putBoolean("time_format_24h", !prefs.getBoolean("time_format_24h", true)).apply();
                activity.updateTimeFormat();
                break;
            case 2:
            case 9: {
                // Labels are built in the same order as INTERVALS, so one chosen index picks both
                // the stored minutes and the shown text: index 2 stores 10 and shows 10 followed
                // by the min string.
                String[] labels = new String[INTERVALS.length];
                for (int i = 0; i < INTERVALS.length; i++) {
                    labels[i] = INTERVALS[i] + " " + activity.getString(R.string.min);
                }
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.photo_interval)
                        .setItems(labels, (dialog, which) -> {
                            // Runs later, when an item is tapped, using the prefs and labels
                            // captured from this click; dismissing the dialog writes nothing.
                            prefs.edit().putInt("time_update", INTERVALS[which]).apply();
                            activity.binding.textTertiary.setText(labels[which]);
                        })
                        .show();
                break;
            }
            case 3:
                activity.startActivity(new Intent(activity, LanguageActivity.class));
                break;
            case 4:
                activity.startActivity(new Intent(activity, WidgetAddIntroActivity.class));
                break;
            case 5:
                // The link comes from a string resource and opens in whichever app handles
                // ACTION_VIEW for it.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
                break;
            case 6: {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                // The text ends with a store link built from the running package name, so it
                // always follows the installed app id.
                share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text)
                        + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share)));
                break;
            }
            case 7: {
                // Inflated without a parent and handed to the dialog; the rating bar is read only
                // when the positive button is pressed.
                View content = activity.getLayoutInflater().inflate(R.layout.dialog_rate_us, null, false);
                CustomRatingBar ratingBar = content.findViewById(R.id.ratingBar);
                new AlertDialog.Builder(activity)
                        .setView(content)
                        .setPositiveButton(R.string.rate_us, (dialog, which) -> {
                            // Good ratings go on to the store page; others are thanked here.
                            if (ratingBar.getRating() >= 4) {
                                // The threshold is inclusive: a rating of 4 opens the store
                                // through a market link, while 3.5 shows the thanks toast.
                                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + activity.getPackageName())));
                            } else {
                                Toast.makeText(activity, R.string.rate_thanks, Toast.LENGTH_SHORT).show();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
            }
            case 8:
                // Same toggle as the time format: an unset key reads as true, so the first tap
                // stores false, and then the unit display is refreshed.
                prefs.edit().putBoolean("temp_value", !prefs.getBoolean("temp_value", true)).apply();
                activity.updateTempUnit();
                break;
        }
    }
}
