/*
 * Maps a click to one of nineteen numbered actions on MainActivity, chosen by the code given to
 * the constructor, so one listener class serves many views. The actions include opening settings,
 * finishing an app update and handing a numbered PermissionRunnable to AdConfig.runAction. Others
 * pass a view's tag to WidgetUtils2.logActivityLoaded and then launch a screen or ask for runtime
 * permissions, redraw a row of five image views, or shut the app down. Permission-gated actions
 * pick one of two permission lists by SDK level. They use request codes 123, 141 and 256, so the
 * activity's permission-result callback can tell the three apart.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.obrora.colorwidgets.ioswidget.Activity.MainActivity;
import com.obrora.colorwidgets.ioswidget.Activity.SettingActivity;
import com.obrora.colorwidgets.ioswidget.ContactWidget.ContactAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

public final class MainActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick and is fixed at construction. Codes 0 to 18 have their own
     * branches, and the constructor accepts any value without a range check.
     */
    public final int action;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Copies both fields into locals, then runs exactly one branch. Every branch ends in break, so
     * no case falls through.
     */
    @Override
    public final void onClick(View view) {
        final int action = this.action;
        final MainActivity activity = this.activity;
        
        switch (action) {
            // Asks the Play Core AppUpdateManager to install an update that has already been
            // downloaded. When the activity holds no manager, the click does nothing.
            case 0:
                int noId = MainActivity.NO_ID;
                WidgetUtils.checkParameterNotNull(activity, "this$0");
                AppUpdateManager updateManager = activity.appUpdateManager;
                if (updateManager != null) {
                    updateManager.completeUpdate();
                }
                break;
                
            case 1:
                int noId2 = MainActivity.NO_ID;
                WidgetUtils.checkParameterNotNull(activity, "this$0");
                Bundle settingsBundle = new Bundle();
                MainActivityBinding binding = activity.binding;
                WidgetUtils.checkNotNull(binding);
                // The settings image must carry a tag, because toString on a null tag throws
                // NullPointerException before SettingActivity is started.
                WidgetUtils2.logActivityLoaded(activity, ((ImageView) binding.imgSetting).getTag().toString(), settingsBundle);
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
                
            // Cases 2, 4 and 5 only hand PermissionRunnable codes 0, 1 and 3 to
            // AdConfig.runAction, with no permission check or logging in this class.
            case 2:
                int noId3 = MainActivity.NO_ID;
                WidgetUtils.checkParameterNotNull(activity, "this$0");
                AdConfig.runAction(activity, new PermissionRunnable(activity, 0));
                break;
                
            // Logs the contact row's tag with an empty Bundle. ContactAddWidgetActivity opens only
            // when every permission in the list for this SDK level is already granted. Otherwise
            // the click requests the permissions with request code 123 and starts nothing.
            case 3:
                int noId4 = MainActivity.NO_ID;
                WidgetUtils.checkParameterNotNull(activity, "this$0");
                Bundle clockBundle = new Bundle();
                MainActivityBinding binding2 = activity.binding;
                WidgetUtils.checkNotNull(binding2);
                WidgetUtils2.logActivityLoaded(activity, ((LinearLayout) binding2.linContact).getTag().toString(), clockBundle);
                
                // From API 33 the list uses READ_MEDIA_IMAGES and POST_NOTIFICATIONS, both
                // granular permissions introduced at that level, in place of the two
                // external-storage permissions. The contact and calendar permissions appear in
                // both lists.
                String[] clockPermissions33 = new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR", "android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"};
                String[] clockPermissionsOld = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"};

                if (Build.VERSION.SDK_INT >= 33) {
                    if (activity.hasAllPermissions(clockPermissions33)) {
                        Intent intent = new Intent(activity, ContactAddWidgetActivity.class);
                        ItemWidget widget = activity.itemWidget;
                        WidgetUtils.checkNotNull(widget);
                        // The activity's itemWidget must exist before this click, since its type
                        // is set to 13 just before startWidgetActivity runs. Both SDK branches do
                        // the same here.
                        widget.setType(13);
                        activity.startWidgetActivity(intent);
                    } else {
                        // When the user answers this dialog, the activity receives the result
                        // under request code 123.
                        ActivityCompat.requestPermissions(activity, clockPermissions33, 123);
                    }
                } else {
                    if (activity.hasAllPermissions(clockPermissionsOld)) {
                        Intent intent = new Intent(activity, ContactAddWidgetActivity.class);
                        ItemWidget widget = activity.itemWidget;
                        WidgetUtils.checkNotNull(widget);
                        widget.setType(13);
                        activity.startWidgetActivity(intent);
                    } else {
                        ActivityCompat.requestPermissions(activity, clockPermissionsOld, 123);
                    }
                }
                break;
                
            case 4:
                int noId5 = MainActivity.NO_ID;
                WidgetUtils.checkParameterNotNull(activity, "this$0");
                AdConfig.runAction(activity, new PermissionRunnable(activity, 1));
                break;
                
            case 5:
                int noId6 = MainActivity.NO_ID;
                WidgetUtils.checkParameterNotNull(activity, "this$0");
                AdConfig.runAction(activity, new PermissionRunnable(activity, 3));
                break;
                
            // Uses the same gate as case 3, but logs the calendar row's tag and uses request code
            // 141. On success it runs PermissionRunnable 10 on API 33 and up, or 11 below it.
            case 6:
                int noId7 = MainActivity.NO_ID;
                WidgetUtils.checkParameterNotNull(activity, "this$0");
                Bundle photoBundle = new Bundle();
                MainActivityBinding binding3 = activity.binding;
                WidgetUtils.checkNotNull(binding3);
                WidgetUtils2.logActivityLoaded(activity, ((LinearLayout) binding3.lincalendar).getTag().toString(), photoBundle);
                
                String[] photoPermissions33 = new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR", "android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"};
                String[] photoPermissionsOld = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"};

                if (Build.VERSION.SDK_INT >= 33) {
                    if (activity.hasAllPermissions(photoPermissions33)) {
                        AdConfig.runAction(activity, new PermissionRunnable(activity, 10));
                    } else {
                        ActivityCompat.requestPermissions(activity, photoPermissions33, 141);
                    }
                } else {
                    if (activity.hasAllPermissions(photoPermissionsOld)) {
                        AdConfig.runAction(activity, new PermissionRunnable(activity, 11));
                    } else {
                        ActivityCompat.requestPermissions(activity, photoPermissionsOld, 141);
                    }
                }
                break;
                
            // Uses the same gate again, with the image row's tag and request code 256. Granted
            // permissions lead to PermissionRunnable 4 on API 33 and up, or 5 below it.
            case 7:
                int noId8 = MainActivity.NO_ID;
                WidgetUtils.checkParameterNotNull(activity, "this$0");
                Bundle musicBundle = new Bundle();
                MainActivityBinding binding4 = activity.binding;
                WidgetUtils.checkNotNull(binding4);
                WidgetUtils2.logActivityLoaded(activity, ((LinearLayout) binding4.linImage).getTag().toString(), musicBundle);
                
                String[] musicPermissions33 = new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR", "android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"};
                String[] musicPermissionsOld = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"};

                if (Build.VERSION.SDK_INT >= 33) {
                    if (activity.hasAllPermissions(musicPermissions33)) {
                        AdConfig.runAction(activity, new PermissionRunnable(activity, 4));
                    } else {
                        ActivityCompat.requestPermissions(activity, musicPermissions33, 256);
                    }
                } else {
                    if (activity.hasAllPermissions(musicPermissionsOld)) {
                        AdConfig.runAction(activity, new PermissionRunnable(activity, 5));
                    } else {
                        ActivityCompat.requestPermissions(activity, musicPermissionsOld, 256);
                    }
                }
                break;
                
            // Cases 8 to 12 map, in that order, to PermissionRunnable codes 8, 9, 7, 6 and 2. The
            // mapping is not in sequence, so check it before adding codes.
            case 8:
                int noId9 = MainActivity.NO_ID;
                WidgetUtils.checkParameterNotNull(activity, "this$0");
                AdConfig.runAction(activity, new PermissionRunnable(activity, 8));
                break;
                
            case 9:
                int noId10 = MainActivity.NO_ID;
                WidgetUtils.checkParameterNotNull(activity, "this$0");
                AdConfig.runAction(activity, new PermissionRunnable(activity, 9));
                break;
                
            case 10:
                int noId11 = MainActivity.NO_ID;
                WidgetUtils.checkParameterNotNull(activity, "this$0");
                AdConfig.runAction(activity, new PermissionRunnable(activity, 7));
                break;
                
            case 11:
                int noId12 = MainActivity.NO_ID;
                WidgetUtils.checkParameterNotNull(activity, "this$0");
                AdConfig.runAction(activity, new PermissionRunnable(activity, 6));
                break;
                
            case 12:
                int noId13 = MainActivity.NO_ID;
                WidgetUtils.checkParameterNotNull(activity, "this$0");
                AdConfig.runAction(activity, new PermissionRunnable(activity, 2));
                break;
                
            // Cases 13 to 17 redraw a row of five images, filled in the order center, left,
            // bottom, right, top. Case 13 fills one image and empties four, and each later case
            // fills one more. For example, case 15 fills center, left and bottom and leaves right
            // and top empty.
            case 13:
                int noId14 = MainActivity.NO_ID;
                WidgetUtils.checkParameterNotNull(activity, "this$0");
                // Cases 13 to 16 store 1 in currentIndex, and only case 17, with all five images
                // filled, stores 2.
                activity.currentIndex = 1;
                
                View titleText = activity.titleTextView;
                WidgetUtils.checkNotNull(titleText);
                // Each of these cases gives the title view the same t_start_stop background.
                titleText.setBackground(ContextCompat.getDrawable(activity, R.drawable.t_start_stop));
                
                ImageView centerImage = activity.centerImageView;
                WidgetUtils.checkNotNull(centerImage);
                centerImage.setImageResource(R.drawable.ic_start_fill);
                
                // Empty images are set explicitly too, so the row never depends on what an earlier
                // click drew.
                ImageView leftImage = activity.leftImageView;
                WidgetUtils.checkNotNull(leftImage);
                leftImage.setImageResource(R.drawable.ic_start_withoutfill);
                
                ImageView bottomImage = activity.bottomImageView;
                WidgetUtils.checkNotNull(bottomImage);
                bottomImage.setImageResource(R.drawable.ic_start_withoutfill);
                
                ImageView rightImage = activity.rightImageView;
                WidgetUtils.checkNotNull(rightImage);
                rightImage.setImageResource(R.drawable.ic_start_withoutfill);
                
                ImageView topImage = activity.topImageView;
                WidgetUtils.checkNotNull(topImage);
                topImage.setImageResource(R.drawable.ic_start_withoutfill);
                break;
                
            case 14:
                int noId15 = MainActivity.NO_ID;
                WidgetUtils.checkParameterNotNull(activity, "this$0");
                activity.currentIndex = 1;
                
                View titleText2 = activity.titleTextView;
                WidgetUtils.checkNotNull(titleText2);
                titleText2.setBackground(ContextCompat.getDrawable(activity, R.drawable.t_start_stop));
                
                ImageView centerImage2 = activity.centerImageView;
                WidgetUtils.checkNotNull(centerImage2);
                centerImage2.setImageResource(R.drawable.ic_start_fill);
                
                ImageView leftImage2 = activity.leftImageView;
                WidgetUtils.checkNotNull(leftImage2);
                leftImage2.setImageResource(R.drawable.ic_start_fill);
                
                ImageView bottomImage2 = activity.bottomImageView;
                WidgetUtils.checkNotNull(bottomImage2);
                bottomImage2.setImageResource(R.drawable.ic_start_withoutfill);
                
                ImageView rightImage2 = activity.rightImageView;
                WidgetUtils.checkNotNull(rightImage2);
                rightImage2.setImageResource(R.drawable.ic_start_withoutfill);
                
                ImageView topImage2 = activity.topImageView;
                WidgetUtils.checkNotNull(topImage2);
                topImage2.setImageResource(R.drawable.ic_start_withoutfill);
                break;
                
            case 15:
                int noId16 = MainActivity.NO_ID;
                WidgetUtils.checkParameterNotNull(activity, "this$0");
                activity.currentIndex = 1;
                
                View titleText3 = activity.titleTextView;
                WidgetUtils.checkNotNull(titleText3);
                titleText3.setBackground(ContextCompat.getDrawable(activity, R.drawable.t_start_stop));
                
                ImageView centerImage3 = activity.centerImageView;
                WidgetUtils.checkNotNull(centerImage3);
                centerImage3.setImageResource(R.drawable.ic_start_fill);
                
                ImageView leftImage3 = activity.leftImageView;
                WidgetUtils.checkNotNull(leftImage3);
                leftImage3.setImageResource(R.drawable.ic_start_fill);
                
                ImageView bottomImage3 = activity.bottomImageView;
                WidgetUtils.checkNotNull(bottomImage3);
                bottomImage3.setImageResource(R.drawable.ic_start_fill);
                
                ImageView rightImage3 = activity.rightImageView;
                WidgetUtils.checkNotNull(rightImage3);
                rightImage3.setImageResource(R.drawable.ic_start_withoutfill);
                
                ImageView topImage3 = activity.topImageView;
                WidgetUtils.checkNotNull(topImage3);
                topImage3.setImageResource(R.drawable.ic_start_withoutfill);
                break;
                
            case 16:
                int noId17 = MainActivity.NO_ID;
                WidgetUtils.checkParameterNotNull(activity, "this$0");
                activity.currentIndex = 1;
                
                View titleText4 = activity.titleTextView;
                WidgetUtils.checkNotNull(titleText4);
                titleText4.setBackground(ContextCompat.getDrawable(activity, R.drawable.t_start_stop));
                
                ImageView centerImage4 = activity.centerImageView;
                WidgetUtils.checkNotNull(centerImage4);
                centerImage4.setImageResource(R.drawable.ic_start_fill);
                
                ImageView leftImage4 = activity.leftImageView;
                WidgetUtils.checkNotNull(leftImage4);
                leftImage4.setImageResource(R.drawable.ic_start_fill);
                
                ImageView bottomImage4 = activity.bottomImageView;
                WidgetUtils.checkNotNull(bottomImage4);
                bottomImage4.setImageResource(R.drawable.ic_start_fill);
                
                ImageView rightImage4 = activity.rightImageView;
                WidgetUtils.checkNotNull(rightImage4);
                rightImage4.setImageResource(R.drawable.ic_start_fill);
                
                ImageView topImage4 = activity.topImageView;
                WidgetUtils.checkNotNull(topImage4);
                topImage4.setImageResource(R.drawable.ic_start_withoutfill);
                break;
                
            case 17:
                int noId18 = MainActivity.NO_ID;
                WidgetUtils.checkParameterNotNull(activity, "this$0");
                // This is the only branch that stores 2, reached only when all five images are
                // filled.
                activity.currentIndex = 2;
                
                View titleText5 = activity.titleTextView;
                WidgetUtils.checkNotNull(titleText5);
                titleText5.setBackground(ContextCompat.getDrawable(activity, R.drawable.t_start_stop));
                
                ImageView centerImage5 = activity.centerImageView;
                WidgetUtils.checkNotNull(centerImage5);
                centerImage5.setImageResource(R.drawable.ic_start_fill);
                
                ImageView leftImage5 = activity.leftImageView;
                WidgetUtils.checkNotNull(leftImage5);
                leftImage5.setImageResource(R.drawable.ic_start_fill);
                
                ImageView bottomImage5 = activity.bottomImageView;
                WidgetUtils.checkNotNull(bottomImage5);
                bottomImage5.setImageResource(R.drawable.ic_start_fill);
                
                ImageView rightImage5 = activity.rightImageView;
                WidgetUtils.checkNotNull(rightImage5);
                rightImage5.setImageResource(R.drawable.ic_start_fill);
                
                ImageView topImage5 = activity.topImageView;
                WidgetUtils.checkNotNull(topImage5);
                topImage5.setImageResource(R.drawable.ic_start_fill);
                break;
                
            // Resets currentIndex to 0, then finishAffinity closes this activity and the ones
            // below it in the task that share its affinity. System.exit(0) then ends the process,
            // so the break is never reached.
            case 18:
                int noId19 = MainActivity.NO_ID;
                WidgetUtils.checkParameterNotNull(activity, "this$0");
                activity.currentIndex = 0;
                activity.finishAffinity();
                System.exit(0);
                break;
                
            // Any action outside 0 to 18 also quits the app, but without resetting currentIndex. A
            // new code passed to the constructor without a matching case therefore closes the app
            // when clicked.
            default:
                int noId20 = MainActivity.NO_ID;
                WidgetUtils.checkParameterNotNull(activity, "this$0");
                activity.finishAffinity();
                System.exit(0);
                break;
        }
    }
}
