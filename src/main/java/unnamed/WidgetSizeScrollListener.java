/*
 * Keeps a shared widget's size in step with a snapping size picker and highlights the matching
 * size label on the screen that owns the picker. Each instance is bound to one add-widget screen
 * through mode. When the list's scroll state changes, it asks the SnapHelper which child sits at
 * the snap point, turns that child's adapter position into a one-based size, and writes it into
 * the static BaseDataActivity.currentWidget. It then reads the size back on every state change and
 * restyles txtSmall, txtMedium and txtLarge to match. The world clock branch also swaps an info
 * text and can scroll the list back instead of storing the new size.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.BatteryWidget.BatteryAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.CalendarWidget.CalendarAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.ColorClockWidget.ColorClockAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.ContactWidget.ContactAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.DayCounterWidget.DayCounterAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.ImageWidget.Activity.ImageAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.NoteWidget.NoteAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.QuotesWidget.QuotesAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.R;
import com.obrora.colorwidgets.ioswidget.WorldClockWidget.WorldClockAddWidgetActivity;


// Scroll listener shared by the widget size pickers; mode selects the screen.
public final class WidgetSizeScrollListener extends RecyclerEventListener {

    /**
     * Chooses the switch branch in onItemScrollStateChanged. Values 1 to 9 have their own cases,
     * and every other value, including 0 and negatives, falls through to the default world clock
     * branch.
     */
    public final int mode;
    /**
     * Screen whose binding is restyled. Every callback casts it to the activity type of the mode's
     * case. This listener holds a strong reference, so the activity stays reachable for as long as
     * the listener itself is reachable.
     */
    public final Object owner;
    /**
     * Snap helper that is asked for the child at the snap point. It is cast to SnapHelper only
     * after the list reports SCROLL_STATE_IDLE, so a wrong type here fails only on the first idle
     * state.
     */
    public final Object source;
    /**
     * Layout manager passed to findSnapView and then used to map the snapped child back to its
     * adapter position. It must be the manager actually attached to the list, or getPosition
     * reports positions from a different layout.
     */
    public final Object target;

    /**
     * The mode must match the runtime types its case expects. Modes 1 to 9 and the default need
     * a SnapHelper source, a LinearLayoutManager target and that case's add-widget activity as owner. A
     * mismatch only shows up as a ClassCastException in the first callback that reaches the cast.
     */
    public WidgetSizeScrollListener(Object owner, Object source, Object target, int mode) {
        // Arguments are stored as given, with no checks. A null owner, source or target fails only
        // when a branch dereferences it. For example, a null source fails with a
        // NullPointerException on the first idle state, not here.
        this.mode = mode;
        this.owner = owner;
        this.source = source;
        this.target = target;
    }

    /**
     * Typed shortcut for the color clock screen. Its parameter types are exactly what case 3 casts
     * to, so the casts in that branch succeed for any object built through this constructor.
     */
    public WidgetSizeScrollListener(ColorClockAddWidgetActivity owner, SnapHelper source, LinearLayoutManager target) {
        // The mode is fixed at 3 instead of being taken as a parameter, which ties this
        // constructor to the color clock branch.
        this.mode = 3;
        this.owner = owner;
        this.source = source;
        this.target = target;
    }

    /**
     * dx and dy are never read, so how far the user drags has no direct effect. Only the child
     * that ends up at the snap point decides the stored size.
     */
    @Override
    public void onItemScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The size pickers act on scroll-state changes only.
    }


    /**
     * Every mode stores the centered size once the list settles and then repaints the three size
     * labels of its screen.
     */
    @Override
    public void onItemScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Every case casts owner, source and target to its own screen's types.
        switch (mode) {
    // Battery screen. The size is written only when newState is SCROLL_STATE_IDLE, meaning the
    // list has stopped moving. During dragging or settling, only the label restyling below runs,
    // and it uses the size stored earlier.
    case 1:
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // findSnapView may return null, for example when the list has no attached children.
            // The null check below then leaves the stored size untouched.
            View centerView = ((SnapHelper) source).findSnapView((LinearLayoutManager) target);
            if (centerView != null) {
                // Adapter positions start at 0 and sizes start at 1. Snapping onto the third item
                // gives getPosition 2 and size 3. No upper bound is applied: a list with more than
                // three items would store 4 or more, and the restyling below would then match no
                // branch.
                int pos = ((LinearLayoutManager) target).getPosition(centerView) + 1;
                // Comparing first means setSize is skipped when the list settles back on the size
                // already stored.
                if (pos != BaseDataActivity.currentWidget.getSize())
                    BaseDataActivity.currentWidget.setSize(pos);
            }
        }
        // This block sits outside the idle check, so it runs on every state change and always
        // shows the stored size. A stored size outside 1 to 3 matches no branch and leaves the
        // labels as they were.
        if (BaseDataActivity.currentWidget.getSize() == 1) {
            ((BatteryAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(0);
            ((BatteryAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(0);
            ((BatteryAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(R.drawable.selectesizebg);
            ((BatteryAddWidgetActivity) owner).binding.txtSmall.setTextColor(((BatteryAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((BatteryAddWidgetActivity) owner).binding.txtMedium.setTextColor(((BatteryAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((BatteryAddWidgetActivity) owner).binding.txtLarge.setTextColor(((BatteryAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 2) {
            ((BatteryAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(0);
            ((BatteryAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(0);
            ((BatteryAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(R.drawable.selectesizebg);
            ((BatteryAddWidgetActivity) owner).binding.txtMedium.setTextColor(((BatteryAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((BatteryAddWidgetActivity) owner).binding.txtSmall.setTextColor(((BatteryAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((BatteryAddWidgetActivity) owner).binding.txtLarge.setTextColor(((BatteryAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 3) {
            ((BatteryAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(0);
            ((BatteryAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(0);
            ((BatteryAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(R.drawable.selectesizebg);
            ((BatteryAddWidgetActivity) owner).binding.txtLarge.setTextColor(((BatteryAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((BatteryAddWidgetActivity) owner).binding.txtSmall.setTextColor(((BatteryAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((BatteryAddWidgetActivity) owner).binding.txtMedium.setTextColor(((BatteryAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        }
        // Without this break, control would fall into case 2 and cast a battery screen to
        // CalendarAddWidgetActivity, which throws ClassCastException.
        break;
    // Calendar screen. It writes into the same static currentWidget as every other mode, so the
    // listener that fires last decides the stored size for all screens that read it.
    case 2:
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The same idle-only lookup as the battery case. With no child at the snap point,
            // nothing is stored and only the restyling runs.
            View centerView = ((SnapHelper) source).findSnapView((LinearLayoutManager) target);
            if (centerView != null) {
                // Worked case: the centered child is at adapter position 1, so pos is 2 and
                // txtMedium gets the highlight below.
                int pos = ((LinearLayoutManager) target).getPosition(centerView) + 1;
                if (pos != BaseDataActivity.currentWidget.getSize())
                    BaseDataActivity.currentWidget.setSize(pos);
            }
        }

        // Each branch clears the two unselected labels with resource id 0, which removes their
        // background, and only then sets the selection drawable. Switching from size 3 to size 1
        // therefore leaves no stale highlight on txtLarge.
        if (BaseDataActivity.currentWidget.getSize() == 1) {
            ((CalendarAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(0);
            ((CalendarAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(0);
            ((CalendarAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(R.drawable.selectesizebg);
            ((CalendarAddWidgetActivity) owner).binding.txtSmall.setTextColor(((CalendarAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((CalendarAddWidgetActivity) owner).binding.txtMedium.setTextColor(((CalendarAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((CalendarAddWidgetActivity) owner).binding.txtLarge.setTextColor(((CalendarAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 2) {
            ((CalendarAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(0);
            ((CalendarAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(0);
            ((CalendarAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(R.drawable.selectesizebg);
            ((CalendarAddWidgetActivity) owner).binding.txtMedium.setTextColor(((CalendarAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((CalendarAddWidgetActivity) owner).binding.txtSmall.setTextColor(((CalendarAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((CalendarAddWidgetActivity) owner).binding.txtLarge.setTextColor(((CalendarAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 3) {
            ((CalendarAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(0);
            ((CalendarAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(0);
            ((CalendarAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(R.drawable.selectesizebg);
            ((CalendarAddWidgetActivity) owner).binding.txtLarge.setTextColor(((CalendarAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((CalendarAddWidgetActivity) owner).binding.txtSmall.setTextColor(((CalendarAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((CalendarAddWidgetActivity) owner).binding.txtMedium.setTextColor(((CalendarAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        }
        // Ends the calendar branch. Falling through would run the color clock code, whose cast of
        // owner would fail for a calendar screen.
        break;
    // Color clock screen. This is the case the typed constructor produces. It is the only numbered
    // case that changes more than the size labels.
    case 3:
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The cast to LinearLayoutManager happens twice, once for findSnapView and once for
            // getPosition. Both calls refer to the same target object.
            View centerView = ((SnapHelper) source).findSnapView((LinearLayoutManager) target);
            if (centerView != null) {
                // Snapping onto the first item gives getPosition 0, so the stored size is 1.
                int pos = ((LinearLayoutManager) target).getPosition(centerView) + 1;
                // This guard covers only the setSize call. The style check below still runs on
                // every idle state that finds a snapped child.
                if (pos != BaseDataActivity.currentWidget.getSize())
                    BaseDataActivity.currentWidget.setSize(pos);
                // Sits inside the null check but outside the size comparison. tvAddWidget loses
                // its compound drawables on each idle state with a snapped child, even when the
                // size did not change, unless the stored color clock style is 7. Passing four
                // zeros clears the start, top, end and bottom drawables.
                if (BaseDataActivity.currentWidget.getColorClockStyle() != 7) {
                    ((ColorClockAddWidgetActivity) owner).binding.tvAddWidget.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

            }
        }

        // The restyling reads getSize again rather than reusing pos, so it also applies when no
        // child was snapped or the state is not idle.
        if (BaseDataActivity.currentWidget.getSize() == 1) {
            ((ColorClockAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(0);
            ((ColorClockAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(0);
            ((ColorClockAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(R.drawable.selectesizebg);
            ((ColorClockAddWidgetActivity) owner).binding.txtSmall.setTextColor(((ColorClockAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((ColorClockAddWidgetActivity) owner).binding.txtMedium.setTextColor(((ColorClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((ColorClockAddWidgetActivity) owner).binding.txtLarge.setTextColor(((ColorClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 2) {
            ((ColorClockAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(0);
            ((ColorClockAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(0);
            ((ColorClockAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(R.drawable.selectesizebg);
            ((ColorClockAddWidgetActivity) owner).binding.txtMedium.setTextColor(((ColorClockAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((ColorClockAddWidgetActivity) owner).binding.txtSmall.setTextColor(((ColorClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((ColorClockAddWidgetActivity) owner).binding.txtLarge.setTextColor(((ColorClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 3) {
            ((ColorClockAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(0);
            ((ColorClockAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(0);
            ((ColorClockAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(R.drawable.selectesizebg);
            ((ColorClockAddWidgetActivity) owner).binding.txtLarge.setTextColor(((ColorClockAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((ColorClockAddWidgetActivity) owner).binding.txtSmall.setTextColor(((ColorClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((ColorClockAddWidgetActivity) owner).binding.txtMedium.setTextColor(((ColorClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        }
        // Ends the color clock branch before the contact screen's casts.
        break;
    // Contact screen. It follows the same store-then-restyle sequence as the battery and calendar
    // cases.
    case 4:
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Runs only when idle. If the list is still settling, the snapped child could change
            // before it stops, so reading it earlier could store a size the user did not end on.
            View centerView = ((SnapHelper) source).findSnapView((LinearLayoutManager) target);
            if (centerView != null) {
                // Snapping onto the second item gives getPosition 1, so the stored size is 2.
                int pos = ((LinearLayoutManager) target).getPosition(centerView) + 1;
                // An unchanged size skips setSize but still reaches the restyling below.
                if (pos != BaseDataActivity.currentWidget.getSize())
                    BaseDataActivity.currentWidget.setSize(pos);
            }
        }

        // This screen's labels are txtSmall, txtMedium and txtLarge for sizes 1, 2 and 3.
        if (BaseDataActivity.currentWidget.getSize() == 1) {
            ((ContactAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(0);
            ((ContactAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(0);
            ((ContactAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(R.drawable.selectesizebg);
            ((ContactAddWidgetActivity) owner).binding.txtSmall.setTextColor(((ContactAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((ContactAddWidgetActivity) owner).binding.txtMedium.setTextColor(((ContactAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((ContactAddWidgetActivity) owner).binding.txtLarge.setTextColor(((ContactAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 2) {
            ((ContactAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(0);
            ((ContactAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(0);
            ((ContactAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(R.drawable.selectesizebg);
            ((ContactAddWidgetActivity) owner).binding.txtMedium.setTextColor(((ContactAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((ContactAddWidgetActivity) owner).binding.txtSmall.setTextColor(((ContactAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((ContactAddWidgetActivity) owner).binding.txtLarge.setTextColor(((ContactAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 3) {
            ((ContactAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(0);
            ((ContactAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(0);
            ((ContactAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(R.drawable.selectesizebg);
            ((ContactAddWidgetActivity) owner).binding.txtLarge.setTextColor(((ContactAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((ContactAddWidgetActivity) owner).binding.txtSmall.setTextColor(((ContactAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((ContactAddWidgetActivity) owner).binding.txtMedium.setTextColor(((ContactAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        }
        // Ends the contact branch. Without it, owner would next be cast to
        // CountDownAddWidgetActivity.
        break;
    // Count-down screen. It uses the same idle check, null check and one-based conversion as the
    // earlier cases.
    case 5:
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // A null result, such as for an empty size list, leaves currentWidget's size
            // unchanged.
            View centerView = ((SnapHelper) source).findSnapView((LinearLayoutManager) target);
            if (centerView != null) {
                // Worked case: snapping onto the last of three items gives getPosition 2 and size
                // 3, which selects txtLarge below.
                int pos = ((LinearLayoutManager) target).getPosition(centerView) + 1;
                if (pos != BaseDataActivity.currentWidget.getSize())
                    BaseDataActivity.currentWidget.setSize(pos);
            }
        }

        // Text colors are resolved from resources on each call: apptxtcolor for the selected label
        // and widgetsizecolor for the other two.
        if (BaseDataActivity.currentWidget.getSize() == 1) {
            ((CountDownAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(0);
            ((CountDownAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(0);
            ((CountDownAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(R.drawable.selectesizebg);
            ((CountDownAddWidgetActivity) owner).binding.txtSmall.setTextColor(((CountDownAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((CountDownAddWidgetActivity) owner).binding.txtMedium.setTextColor(((CountDownAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((CountDownAddWidgetActivity) owner).binding.txtLarge.setTextColor(((CountDownAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 2) {
            ((CountDownAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(0);
            ((CountDownAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(0);
            ((CountDownAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(R.drawable.selectesizebg);
            ((CountDownAddWidgetActivity) owner).binding.txtMedium.setTextColor(((CountDownAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((CountDownAddWidgetActivity) owner).binding.txtSmall.setTextColor(((CountDownAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((CountDownAddWidgetActivity) owner).binding.txtLarge.setTextColor(((CountDownAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 3) {
            ((CountDownAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(0);
            ((CountDownAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(0);
            ((CountDownAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(R.drawable.selectesizebg);
            ((CountDownAddWidgetActivity) owner).binding.txtLarge.setTextColor(((CountDownAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((CountDownAddWidgetActivity) owner).binding.txtSmall.setTextColor(((CountDownAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((CountDownAddWidgetActivity) owner).binding.txtMedium.setTextColor(((CountDownAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        }
        // Ends the count-down branch.
        break;
    // Day counter screen. It uses the same store-then-restyle sequence, cast to
    // DayCounterAddWidgetActivity.
    case 6:
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Only the child at the snap point counts. Partly visible neighbours on either side
            // play no part in the size.
            View centerView = ((SnapHelper) source).findSnapView((LinearLayoutManager) target);
            if (centerView != null) {
                // Snapping onto the first item gives getPosition 0, so the stored size is 1 and
                // txtSmall is highlighted.
                int pos = ((LinearLayoutManager) target).getPosition(centerView) + 1;
                if (pos != BaseDataActivity.currentWidget.getSize())
                    BaseDataActivity.currentWidget.setSize(pos);
            }
        }

        // Runs on every scroll-state change, including dragging and settling, and repaints
        // whatever size is currently stored.
        if (BaseDataActivity.currentWidget.getSize() == 1) {
            ((DayCounterAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(0);
            ((DayCounterAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(0);
            ((DayCounterAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(R.drawable.selectesizebg);
            ((DayCounterAddWidgetActivity) owner).binding.txtSmall.setTextColor(((DayCounterAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((DayCounterAddWidgetActivity) owner).binding.txtMedium.setTextColor(((DayCounterAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((DayCounterAddWidgetActivity) owner).binding.txtLarge.setTextColor(((DayCounterAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 2) {
            ((DayCounterAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(0);
            ((DayCounterAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(0);
            ((DayCounterAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(R.drawable.selectesizebg);
            ((DayCounterAddWidgetActivity) owner).binding.txtMedium.setTextColor(((DayCounterAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((DayCounterAddWidgetActivity) owner).binding.txtSmall.setTextColor(((DayCounterAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((DayCounterAddWidgetActivity) owner).binding.txtLarge.setTextColor(((DayCounterAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 3) {
            ((DayCounterAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(0);
            ((DayCounterAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(0);
            ((DayCounterAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(R.drawable.selectesizebg);
            ((DayCounterAddWidgetActivity) owner).binding.txtLarge.setTextColor(((DayCounterAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((DayCounterAddWidgetActivity) owner).binding.txtSmall.setTextColor(((DayCounterAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((DayCounterAddWidgetActivity) owner).binding.txtMedium.setTextColor(((DayCounterAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        }
        // Ends the day counter branch.
        break;
    // Image widget screen. Its owner is ImageAddWidgetActivity, and the branch otherwise has the
    // same shape as the cases above.
    case 7:
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // As in every branch, source and target are cast here, so a mismatched mode fails at
            // this point only once the list goes idle.
            View centerView = ((SnapHelper) source).findSnapView((LinearLayoutManager) target);
            if (centerView != null) {
                // Worked case: a centered child at adapter position 1 gives size 2.
                int pos = ((LinearLayoutManager) target).getPosition(centerView) + 1;
                // A repeated idle state on the same item leaves the stored size as it is.
                if (pos != BaseDataActivity.currentWidget.getSize())
                    BaseDataActivity.currentWidget.setSize(pos);
            }
        }

        // Sizes 1, 2 and 3 highlight txtSmall, txtMedium and txtLarge.
        if (BaseDataActivity.currentWidget.getSize() == 1) {
            ((ImageAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(0);
            ((ImageAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(0);
            ((ImageAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(R.drawable.selectesizebg);
            ((ImageAddWidgetActivity) owner).binding.txtSmall.setTextColor(((ImageAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((ImageAddWidgetActivity) owner).binding.txtMedium.setTextColor(((ImageAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((ImageAddWidgetActivity) owner).binding.txtLarge.setTextColor(((ImageAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 2) {
            ((ImageAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(0);
            ((ImageAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(0);
            ((ImageAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(R.drawable.selectesizebg);
            ((ImageAddWidgetActivity) owner).binding.txtMedium.setTextColor(((ImageAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((ImageAddWidgetActivity) owner).binding.txtSmall.setTextColor(((ImageAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((ImageAddWidgetActivity) owner).binding.txtLarge.setTextColor(((ImageAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 3) {
            ((ImageAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(0);
            ((ImageAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(0);
            ((ImageAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(R.drawable.selectesizebg);
            ((ImageAddWidgetActivity) owner).binding.txtLarge.setTextColor(((ImageAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((ImageAddWidgetActivity) owner).binding.txtSmall.setTextColor(((ImageAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((ImageAddWidgetActivity) owner).binding.txtMedium.setTextColor(((ImageAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        }
        // Ends the image branch.
        break;
    // Note screen. Its size update is wrapped in braces together with a second statement, but the
    // stored value is the same as in the other cases.
    case 8:
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // May be null when no child sits at the snap point. In that case only the restyling
            // below runs.
            View centerView = ((SnapHelper) source).findSnapView((LinearLayoutManager) target);
            if (centerView != null) {
                // Snapping onto the third item gives getPosition 2, so the stored size is 3.
                int pos = ((LinearLayoutManager) target).getPosition(centerView) + 1;
                // setSize runs only when the snapped size differs from the stored one.
                if (pos != BaseDataActivity.currentWidget.getSize()) {
                    BaseDataActivity.currentWidget.setSize(pos);
                    centerView.toString();
                }
            }
        }
        // Reads the shared size after any update above, so the labels show the value that was just
        // stored.
        if (BaseDataActivity.currentWidget.getSize() == 1) {
            ((NoteAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(0);
            ((NoteAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(0);
            ((NoteAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(R.drawable.selectesizebg);
            ((NoteAddWidgetActivity) owner).binding.txtSmall.setTextColor(((NoteAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((NoteAddWidgetActivity) owner).binding.txtMedium.setTextColor(((NoteAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((NoteAddWidgetActivity) owner).binding.txtLarge.setTextColor(((NoteAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 2) {
            ((NoteAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(0);
            ((NoteAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(0);
            ((NoteAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(R.drawable.selectesizebg);
            ((NoteAddWidgetActivity) owner).binding.txtMedium.setTextColor(((NoteAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((NoteAddWidgetActivity) owner).binding.txtSmall.setTextColor(((NoteAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((NoteAddWidgetActivity) owner).binding.txtLarge.setTextColor(((NoteAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 3) {
            ((NoteAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(0);
            ((NoteAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(0);
            ((NoteAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(R.drawable.selectesizebg);
            ((NoteAddWidgetActivity) owner).binding.txtLarge.setTextColor(((NoteAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((NoteAddWidgetActivity) owner).binding.txtSmall.setTextColor(((NoteAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((NoteAddWidgetActivity) owner).binding.txtMedium.setTextColor(((NoteAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        }
        // Ends the note branch.
        break;
    // Quotes screen, the last numbered mode. Any mode above 9 falls into the default branch
    // instead of this one.
    case 9:
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The same snap lookup as the other cases, cast to this screen's helper and layout
            // manager.
            View centerView = ((SnapHelper) source).findSnapView((LinearLayoutManager) target);
            if (centerView != null) {
                // Snapping onto the first item gives getPosition 0, so the stored size is 1.
                int pos = ((LinearLayoutManager) target).getPosition(centerView) + 1;
                if (pos != BaseDataActivity.currentWidget.getSize())
                    BaseDataActivity.currentWidget.setSize(pos);
            }
        }
        // The restyling runs even when the size was not changed, so the labels are refreshed on
        // every state change.
        if (BaseDataActivity.currentWidget.getSize() == 1) {
            ((QuotesAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(0);
            ((QuotesAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(0);
            ((QuotesAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(R.drawable.selectesizebg);
            ((QuotesAddWidgetActivity) owner).binding.txtSmall.setTextColor(((QuotesAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((QuotesAddWidgetActivity) owner).binding.txtMedium.setTextColor(((QuotesAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((QuotesAddWidgetActivity) owner).binding.txtLarge.setTextColor(((QuotesAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 2) {
            ((QuotesAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(0);
            ((QuotesAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(0);
            ((QuotesAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(R.drawable.selectesizebg);
            ((QuotesAddWidgetActivity) owner).binding.txtMedium.setTextColor(((QuotesAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((QuotesAddWidgetActivity) owner).binding.txtSmall.setTextColor(((QuotesAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((QuotesAddWidgetActivity) owner).binding.txtLarge.setTextColor(((QuotesAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 3) {
            ((QuotesAddWidgetActivity) owner).binding.txtSmall.setBackgroundResource(0);
            ((QuotesAddWidgetActivity) owner).binding.txtMedium.setBackgroundResource(0);
            ((QuotesAddWidgetActivity) owner).binding.txtLarge.setBackgroundResource(R.drawable.selectesizebg);
            ((QuotesAddWidgetActivity) owner).binding.txtLarge.setTextColor(((QuotesAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((QuotesAddWidgetActivity) owner).binding.txtSmall.setTextColor(((QuotesAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((QuotesAddWidgetActivity) owner).binding.txtMedium.setTextColor(((QuotesAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        }
        // Ends the quotes branch so control does not reach the world clock casts.
        break;
    // World clock screen, reached by any mode outside 1 to 9. It reads its views through
    // viewBinding rather than binding and also checks currentWidget's id before storing the size.
    default:
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // As in the other branches, nothing happens to the size or texts until the list is
            // idle and has a snapped child.
            View centerView = ((SnapHelper) source).findSnapView((LinearLayoutManager) target);
            if (centerView != null) {
                // Here pos stays zero-based, and the +1 is applied at each use. Snapping onto the
                // second item gives pos 1, which is compared and stored as size 2.
                int pos = ((LinearLayoutManager) target).getPosition(centerView);
                // An existing widget cannot switch to the third size; snap back to the second one
                if (BaseDataActivity.currentWidget.getIdWidget() == 0 || pos != 2) {
                    // Texts and drawables change only when the size actually changes, so settling
                    // back on the current item leaves tvContent and tvAddWidget as they are.
                    if (BaseDataActivity.currentWidget.getSize() != pos + 1) {
                        // Worked case: a new widget with id 0 that snaps onto the third item has
                        // pos 2, so size 3 is stored.
                        BaseDataActivity.currentWidget.setSize(pos + 1);
                        // pos 0 shows worldclock_info. pos 1 or 2 shows worldclock_info2.
                        if (pos == 0) {
                            ((TextView) ((WorldClockAddWidgetActivity) owner).viewBinding.tvContent).setText(R.string.worldclock_info);
                        } else {
                            ((TextView) ((WorldClockAddWidgetActivity) owner).viewBinding.tvContent).setText(R.string.worldclock_info2);
                            ((TextView) ((WorldClockAddWidgetActivity) owner).viewBinding.tvContent).setText(R.string.worldclock_info2);
                        }
                        ((TextView) ((WorldClockAddWidgetActivity) owner).viewBinding.tvAddWidget).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                    }
                   
                } else {
                    // Jumps the list to the second item. The size is not written in this pass, so
                    // the restyling below still highlights whatever size was stored before the
                    // user scrolled to the third item.
                    recyclerView.scrollToPosition(1);
                   
                }

            }
        }

        // The same label restyling as the other screens, but each viewBinding field is cast to
        // TextView before setBackgroundResource or setTextColor.
        if (BaseDataActivity.currentWidget.getSize() == 1) {
            ((TextView) ((WorldClockAddWidgetActivity) owner).viewBinding.txtMedium).setBackgroundResource(0);
            ((TextView) ((WorldClockAddWidgetActivity) owner).viewBinding.txtLarge).setBackgroundResource(0);
            ((TextView) ((WorldClockAddWidgetActivity) owner).viewBinding.txtSmall).setBackgroundResource(R.drawable.selectesizebg);
            ((TextView) ((WorldClockAddWidgetActivity) owner).viewBinding.txtSmall).setTextColor(((WorldClockAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((TextView) ((WorldClockAddWidgetActivity) owner).viewBinding.txtMedium).setTextColor(((WorldClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((TextView) ((WorldClockAddWidgetActivity) owner).viewBinding.txtLarge).setTextColor(((WorldClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 2) {
            ((TextView) ((WorldClockAddWidgetActivity) owner).viewBinding.txtSmall).setBackgroundResource(0);
            ((TextView) ((WorldClockAddWidgetActivity) owner).viewBinding.txtLarge).setBackgroundResource(0);
            ((TextView) ((WorldClockAddWidgetActivity) owner).viewBinding.txtMedium).setBackgroundResource(R.drawable.selectesizebg);
            ((TextView) ((WorldClockAddWidgetActivity) owner).viewBinding.txtMedium).setTextColor(((WorldClockAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((TextView) ((WorldClockAddWidgetActivity) owner).viewBinding.txtSmall).setTextColor(((WorldClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((TextView) ((WorldClockAddWidgetActivity) owner).viewBinding.txtLarge).setTextColor(((WorldClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 3) {
            ((TextView) ((WorldClockAddWidgetActivity) owner).viewBinding.txtSmall).setBackgroundResource(0);
            ((TextView) ((WorldClockAddWidgetActivity) owner).viewBinding.txtMedium).setBackgroundResource(0);
            ((TextView) ((WorldClockAddWidgetActivity) owner).viewBinding.txtLarge).setBackgroundResource(R.drawable.selectesizebg);
            ((TextView) ((WorldClockAddWidgetActivity) owner).viewBinding.txtLarge).setTextColor(((WorldClockAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((TextView) ((WorldClockAddWidgetActivity) owner).viewBinding.txtSmall).setTextColor(((WorldClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((TextView) ((WorldClockAddWidgetActivity) owner).viewBinding.txtMedium).setTextColor(((WorldClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        }
        // Last branch of the switch. After it the callback returns, with the new size stored only
        // in currentWidget.
        break;

}
}
}
