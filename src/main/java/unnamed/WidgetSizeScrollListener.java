package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialCalendar;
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

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

// Scroll listener shared by the month picker (mode 0) and the widget size pickers; mode selects the screen.
public final class WidgetSizeScrollListener extends RecyclerEventListener {

    /**
     * Fixed at construction. It alone selects the branch, and with it the casts, used by every
     * callback.
     */
    public final int mode;
    /**
     * Typed as Object because the class differs per mode; the general constructor lists what each
     * mode expects.
     */
    public final Object owner;
    public final Object source;
    public final Object target;

    /**
     * The mode must match the runtime types its case expects. Mode 0 needs a MaterialCalendar
     * owner, a datepicker e source and a MaterialButton target. Modes 1 to 9 and the default need
     * a zZ source, a LinearLayoutManager target and that case's add-widget activity as owner. A
     * mismatch only shows up as a ClassCastException in the first callback that reaches the cast.
     */
    public WidgetSizeScrollListener(Object owner, Object source, Object target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.source = source;
        this.target = target;
    }

    /**
     * Fixes mode 3, the color clock case. The three argument types are then checked at compile
     * time instead of at the first callback.
     */
    public WidgetSizeScrollListener(ColorClockAddWidgetActivity owner, ZE source, LinearLayoutManager target) {
        this.mode = 3;
        this.owner = owner;
        this.source = source;
        this.target = target;
    }

    @Override
    public void onItemScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only mode 0 reacts to scroll offsets. Every other mode falls through and does nothing
        // here; the size pickers act on scroll-state changes instead.
        switch (mode) {
            case 0:
                int visibleItemPosition;
                // A negative dx takes K0, and any other dx, zero included, takes L0. Either result
                // is used directly as a month offset from the base month below, so both must count
                // from the same starting item.
                if (dx < 0) {
                    visibleItemPosition = ((LinearLayoutManager) ((MaterialCalendar) owner).D0.getLayoutManager()).K0();
                } else {
                    visibleItemPosition = ((LinearLayoutManager) ((MaterialCalendar) owner).D0.getLayoutManager()).L0();
                }
                // Each of the two calendars starts again from the same base, so the stored
                // selection and the button label use the same offset independently.
                Calendar calendar = CalendarUtils.copyOf(((com.google.android.material.datepicker.e) source).c.z.z);
                // Calendar field 2 is Calendar.MONTH, so the position is a month offset. An offset
                // of 11 from a March base gives February of the following year, and Calendar rolls
                // the year over on its own.
                calendar.add(2, visibleItemPosition);
                ((MaterialCalendar) owner).z0 = new MonthSelection(calendar);
                Calendar calendar2 = CalendarUtils.copyOf(((com.google.android.material.datepicker.e) source).c.z.z);
                calendar2.add(2, visibleItemPosition);
                // Field 5 is Calendar.DAY_OF_MONTH. The label is therefore built from the first
                // day of the visible month, whatever day the base carried.
                calendar2.set(5, 1);
                Calendar firstMonth = CalendarUtils.copyOf(calendar2);
                firstMonth.get(2);
                firstMonth.get(1);
                firstMonth.getMaximum(7);
                firstMonth.getActualMaximum(5);
                firstMonth.getTimeInMillis();
                // Only this millisecond value feeds the label. It is formatted with the yMMMM
                // skeleton, year plus full month name, in the default locale, so the text changes
                // with the device language.
                long timeInMillis = firstMonth.getTimeInMillis();
                ((MaterialButton) target).setText(CalendarUtils.getDateFormat("yMMMM", Locale.getDefault()).format(new Date(timeInMillis)));
                break;
        }
    }


    /**
     * Mode 0 announces the month label. Every other mode stores the centered size once the list
     * settles and then repaints the three size labels of its screen.
     */
    @Override
    public void onItemVisible(RecyclerView recyclerView, int newState) {
        // Every case casts owner, source and target to its own screen's types. Mode 0 also expects
        // target to hold the label already set by onItemScrolled.
        switch (mode) {
    case 0:

        // Announcing only once scrolling has settled means accessibility services hear the final
        // month once. Otherwise they could hear every label set during onItemScrolled.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Reads the text set on the same button by onItemScrolled, so it speaks the month that
            // was last computed there.
            recyclerView.announceForAccessibility(((MaterialButton) target).getText());
        }
        break;
    case 1:
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The size is written only when the list is idle and a center view was found. A null
            // view leaves the stored size unchanged, though the highlight below still repaints.
            View centerView = ((zZ) source).c((LinearLayoutManager) target);
            if (centerView != null) {
                // The stored size is one more than the value read for the centered view, so 0, 1
                // and 2 become sizes 1, 2 and 3.
                int pos = androidx.recyclerview.widget.h.F(centerView) + 1;
                // setSize is skipped when the value is already stored.
                if (pos != BaseDataActivity.currentWidget.getSize())
                    BaseDataActivity.currentWidget.setSize(pos);
            }
        }
        if (BaseDataActivity.currentWidget.getSize() == 1) {
            ((BatteryAddWidgetActivity) owner).i0.I.setBackgroundResource(0);
            ((BatteryAddWidgetActivity) owner).i0.H.setBackgroundResource(0);
            ((BatteryAddWidgetActivity) owner).i0.J.setBackgroundResource(R.drawable.selectesizebg);
            ((BatteryAddWidgetActivity) owner).i0.J.setTextColor(((BatteryAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((BatteryAddWidgetActivity) owner).i0.I.setTextColor(((BatteryAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((BatteryAddWidgetActivity) owner).i0.H.setTextColor(((BatteryAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 2) {
            ((BatteryAddWidgetActivity) owner).i0.J.setBackgroundResource(0);
            ((BatteryAddWidgetActivity) owner).i0.H.setBackgroundResource(0);
            ((BatteryAddWidgetActivity) owner).i0.I.setBackgroundResource(R.drawable.selectesizebg);
            ((BatteryAddWidgetActivity) owner).i0.I.setTextColor(((BatteryAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((BatteryAddWidgetActivity) owner).i0.J.setTextColor(((BatteryAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((BatteryAddWidgetActivity) owner).i0.H.setTextColor(((BatteryAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 3) {
            ((BatteryAddWidgetActivity) owner).i0.J.setBackgroundResource(0);
            ((BatteryAddWidgetActivity) owner).i0.I.setBackgroundResource(0);
            ((BatteryAddWidgetActivity) owner).i0.H.setBackgroundResource(R.drawable.selectesizebg);
            ((BatteryAddWidgetActivity) owner).i0.H.setTextColor(((BatteryAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((BatteryAddWidgetActivity) owner).i0.J.setTextColor(((BatteryAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((BatteryAddWidgetActivity) owner).i0.I.setTextColor(((BatteryAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        }
        break;
    case 2:
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            View centerView = ((zZ) source).c((LinearLayoutManager) target);
            if (centerView != null) {
                int pos = androidx.recyclerview.widget.h.F(centerView) + 1;
                if (pos != BaseDataActivity.currentWidget.getSize())
                    BaseDataActivity.currentWidget.setSize(pos);
            }
        }

        if (BaseDataActivity.currentWidget.getSize() == 1) {
            ((CalendarAddWidgetActivity) owner).i0.I.setBackgroundResource(0);
            ((CalendarAddWidgetActivity) owner).i0.H.setBackgroundResource(0);
            ((CalendarAddWidgetActivity) owner).i0.J.setBackgroundResource(R.drawable.selectesizebg);
            ((CalendarAddWidgetActivity) owner).i0.J.setTextColor(((CalendarAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((CalendarAddWidgetActivity) owner).i0.I.setTextColor(((CalendarAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((CalendarAddWidgetActivity) owner).i0.H.setTextColor(((CalendarAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 2) {
            ((CalendarAddWidgetActivity) owner).i0.J.setBackgroundResource(0);
            ((CalendarAddWidgetActivity) owner).i0.H.setBackgroundResource(0);
            ((CalendarAddWidgetActivity) owner).i0.I.setBackgroundResource(R.drawable.selectesizebg);
            ((CalendarAddWidgetActivity) owner).i0.I.setTextColor(((CalendarAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((CalendarAddWidgetActivity) owner).i0.J.setTextColor(((CalendarAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((CalendarAddWidgetActivity) owner).i0.H.setTextColor(((CalendarAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 3) {
            ((CalendarAddWidgetActivity) owner).i0.J.setBackgroundResource(0);
            ((CalendarAddWidgetActivity) owner).i0.I.setBackgroundResource(0);
            ((CalendarAddWidgetActivity) owner).i0.H.setBackgroundResource(R.drawable.selectesizebg);
            ((CalendarAddWidgetActivity) owner).i0.H.setTextColor(((CalendarAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((CalendarAddWidgetActivity) owner).i0.J.setTextColor(((CalendarAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((CalendarAddWidgetActivity) owner).i0.I.setTextColor(((CalendarAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        }
        break;
    case 3:
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            View centerView = ((zZ) source).c((LinearLayoutManager) target);
            if (centerView != null) {
                int pos = androidx.recyclerview.widget.h.F(centerView) + 1;
                if (pos != BaseDataActivity.currentWidget.getSize())
                    BaseDataActivity.currentWidget.setSize(pos);
                // This runs on every idle settle with a center view, even when the size did not
                // change. Only color clock style 7 keeps the drawables on l0.G.
                if (BaseDataActivity.currentWidget.getColorClockStyle() != 7) {
                    ((ColorClockAddWidgetActivity) owner).l0.G.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

            }
        }

        if (BaseDataActivity.currentWidget.getSize() == 1) {
            ((ColorClockAddWidgetActivity) owner).l0.I.setBackgroundResource(0);
            ((ColorClockAddWidgetActivity) owner).l0.H.setBackgroundResource(0);
            ((ColorClockAddWidgetActivity) owner).l0.J.setBackgroundResource(R.drawable.selectesizebg);
            ((ColorClockAddWidgetActivity) owner).l0.J.setTextColor(((ColorClockAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((ColorClockAddWidgetActivity) owner).l0.I.setTextColor(((ColorClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((ColorClockAddWidgetActivity) owner).l0.H.setTextColor(((ColorClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 2) {
            ((ColorClockAddWidgetActivity) owner).l0.J.setBackgroundResource(0);
            ((ColorClockAddWidgetActivity) owner).l0.H.setBackgroundResource(0);
            ((ColorClockAddWidgetActivity) owner).l0.I.setBackgroundResource(R.drawable.selectesizebg);
            ((ColorClockAddWidgetActivity) owner).l0.I.setTextColor(((ColorClockAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((ColorClockAddWidgetActivity) owner).l0.J.setTextColor(((ColorClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((ColorClockAddWidgetActivity) owner).l0.H.setTextColor(((ColorClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 3) {
            ((ColorClockAddWidgetActivity) owner).l0.J.setBackgroundResource(0);
            ((ColorClockAddWidgetActivity) owner).l0.I.setBackgroundResource(0);
            ((ColorClockAddWidgetActivity) owner).l0.H.setBackgroundResource(R.drawable.selectesizebg);
            ((ColorClockAddWidgetActivity) owner).l0.H.setTextColor(((ColorClockAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((ColorClockAddWidgetActivity) owner).l0.J.setTextColor(((ColorClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((ColorClockAddWidgetActivity) owner).l0.I.setTextColor(((ColorClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        }
        break;
    case 4:
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            View centerView = ((zZ) source).c((LinearLayoutManager) target);
            if (centerView != null) {
                int pos = androidx.recyclerview.widget.h.F(centerView) + 1;
                if (pos != BaseDataActivity.currentWidget.getSize())
                    BaseDataActivity.currentWidget.setSize(pos);
            }
        }

        // This screen's labels are H, G and F for sizes 1, 2 and 3, a different set from the
        // battery screen. A branch copied from another screen has to be remapped first.
        if (BaseDataActivity.currentWidget.getSize() == 1) {
            ((ContactAddWidgetActivity) owner).i0.G.setBackgroundResource(0);
            ((ContactAddWidgetActivity) owner).i0.F.setBackgroundResource(0);
            ((ContactAddWidgetActivity) owner).i0.H.setBackgroundResource(R.drawable.selectesizebg);
            ((ContactAddWidgetActivity) owner).i0.H.setTextColor(((ContactAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((ContactAddWidgetActivity) owner).i0.G.setTextColor(((ContactAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((ContactAddWidgetActivity) owner).i0.F.setTextColor(((ContactAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 2) {
            ((ContactAddWidgetActivity) owner).i0.H.setBackgroundResource(0);
            ((ContactAddWidgetActivity) owner).i0.F.setBackgroundResource(0);
            ((ContactAddWidgetActivity) owner).i0.G.setBackgroundResource(R.drawable.selectesizebg);
            ((ContactAddWidgetActivity) owner).i0.G.setTextColor(((ContactAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((ContactAddWidgetActivity) owner).i0.H.setTextColor(((ContactAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((ContactAddWidgetActivity) owner).i0.F.setTextColor(((ContactAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 3) {
            ((ContactAddWidgetActivity) owner).i0.H.setBackgroundResource(0);
            ((ContactAddWidgetActivity) owner).i0.G.setBackgroundResource(0);
            ((ContactAddWidgetActivity) owner).i0.F.setBackgroundResource(R.drawable.selectesizebg);
            ((ContactAddWidgetActivity) owner).i0.F.setTextColor(((ContactAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((ContactAddWidgetActivity) owner).i0.H.setTextColor(((ContactAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((ContactAddWidgetActivity) owner).i0.G.setTextColor(((ContactAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        }
        break;
    case 5:
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            View centerView = ((zZ) source).c((LinearLayoutManager) target);
            if (centerView != null) {
                int pos = androidx.recyclerview.widget.h.F(centerView) + 1;
                if (pos != BaseDataActivity.currentWidget.getSize())
                    BaseDataActivity.currentWidget.setSize(pos);
            }
        }

        if (BaseDataActivity.currentWidget.getSize() == 1) {
            ((CountDownAddWidgetActivity) owner).i0.I.setBackgroundResource(0);
            ((CountDownAddWidgetActivity) owner).i0.H.setBackgroundResource(0);
            ((CountDownAddWidgetActivity) owner).i0.J.setBackgroundResource(R.drawable.selectesizebg);
            ((CountDownAddWidgetActivity) owner).i0.J.setTextColor(((CountDownAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((CountDownAddWidgetActivity) owner).i0.I.setTextColor(((CountDownAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((CountDownAddWidgetActivity) owner).i0.H.setTextColor(((CountDownAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 2) {
            ((CountDownAddWidgetActivity) owner).i0.J.setBackgroundResource(0);
            ((CountDownAddWidgetActivity) owner).i0.H.setBackgroundResource(0);
            ((CountDownAddWidgetActivity) owner).i0.I.setBackgroundResource(R.drawable.selectesizebg);
            ((CountDownAddWidgetActivity) owner).i0.I.setTextColor(((CountDownAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((CountDownAddWidgetActivity) owner).i0.J.setTextColor(((CountDownAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((CountDownAddWidgetActivity) owner).i0.H.setTextColor(((CountDownAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 3) {
            ((CountDownAddWidgetActivity) owner).i0.J.setBackgroundResource(0);
            ((CountDownAddWidgetActivity) owner).i0.I.setBackgroundResource(0);
            ((CountDownAddWidgetActivity) owner).i0.H.setBackgroundResource(R.drawable.selectesizebg);
            ((CountDownAddWidgetActivity) owner).i0.H.setTextColor(((CountDownAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((CountDownAddWidgetActivity) owner).i0.J.setTextColor(((CountDownAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((CountDownAddWidgetActivity) owner).i0.I.setTextColor(((CountDownAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        }
        break;
    case 6:
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            View centerView = ((zZ) source).c((LinearLayoutManager) target);
            if (centerView != null) {
                int pos = androidx.recyclerview.widget.h.F(centerView) + 1;
                if (pos != BaseDataActivity.currentWidget.getSize())
                    BaseDataActivity.currentWidget.setSize(pos);
            }
        }

        if (BaseDataActivity.currentWidget.getSize() == 1) {
            ((DayCounterAddWidgetActivity) owner).l0.I.setBackgroundResource(0);
            ((DayCounterAddWidgetActivity) owner).l0.H.setBackgroundResource(0);
            ((DayCounterAddWidgetActivity) owner).l0.J.setBackgroundResource(R.drawable.selectesizebg);
            ((DayCounterAddWidgetActivity) owner).l0.J.setTextColor(((DayCounterAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((DayCounterAddWidgetActivity) owner).l0.I.setTextColor(((DayCounterAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((DayCounterAddWidgetActivity) owner).l0.H.setTextColor(((DayCounterAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 2) {
            ((DayCounterAddWidgetActivity) owner).l0.J.setBackgroundResource(0);
            ((DayCounterAddWidgetActivity) owner).l0.H.setBackgroundResource(0);
            ((DayCounterAddWidgetActivity) owner).l0.I.setBackgroundResource(R.drawable.selectesizebg);
            ((DayCounterAddWidgetActivity) owner).l0.I.setTextColor(((DayCounterAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((DayCounterAddWidgetActivity) owner).l0.J.setTextColor(((DayCounterAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((DayCounterAddWidgetActivity) owner).l0.H.setTextColor(((DayCounterAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 3) {
            ((DayCounterAddWidgetActivity) owner).l0.J.setBackgroundResource(0);
            ((DayCounterAddWidgetActivity) owner).l0.I.setBackgroundResource(0);
            ((DayCounterAddWidgetActivity) owner).l0.H.setBackgroundResource(R.drawable.selectesizebg);
            ((DayCounterAddWidgetActivity) owner).l0.H.setTextColor(((DayCounterAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((DayCounterAddWidgetActivity) owner).l0.J.setTextColor(((DayCounterAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((DayCounterAddWidgetActivity) owner).l0.I.setTextColor(((DayCounterAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        }
        break;
    case 7:
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            View centerView = ((zZ) source).c((LinearLayoutManager) target);
            if (centerView != null) {
                int pos = androidx.recyclerview.widget.h.F(centerView) + 1;
                if (pos != BaseDataActivity.currentWidget.getSize())
                    BaseDataActivity.currentWidget.setSize(pos);
            }
        }

        // Sizes 1, 2 and 3 highlight P, O and H. O is cast to TextView at every use, while P and H
        // are used without a cast.
        if (BaseDataActivity.currentWidget.getSize() == 1) {
            ((TextView) ((ImageAddWidgetActivity) owner).j0.O).setBackgroundResource(0);
            ((ImageAddWidgetActivity) owner).j0.H.setBackgroundResource(0);
            ((ImageAddWidgetActivity) owner).j0.P.setBackgroundResource(R.drawable.selectesizebg);
            ((ImageAddWidgetActivity) owner).j0.P.setTextColor(((ImageAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((TextView) ((ImageAddWidgetActivity) owner).j0.O).setTextColor(((ImageAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((ImageAddWidgetActivity) owner).j0.H.setTextColor(((ImageAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 2) {
            ((ImageAddWidgetActivity) owner).j0.P.setBackgroundResource(0);
            ((ImageAddWidgetActivity) owner).j0.H.setBackgroundResource(0);
            ((TextView) ((ImageAddWidgetActivity) owner).j0.O).setBackgroundResource(R.drawable.selectesizebg);
            ((TextView) ((ImageAddWidgetActivity) owner).j0.O).setTextColor(((ImageAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((ImageAddWidgetActivity) owner).j0.P.setTextColor(((ImageAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((ImageAddWidgetActivity) owner).j0.H.setTextColor(((ImageAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 3) {
            ((ImageAddWidgetActivity) owner).j0.P.setBackgroundResource(0);
            ((TextView) ((ImageAddWidgetActivity) owner).j0.O).setBackgroundResource(0);
            ((ImageAddWidgetActivity) owner).j0.H.setBackgroundResource(R.drawable.selectesizebg);
            ((ImageAddWidgetActivity) owner).j0.H.setTextColor(((ImageAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((ImageAddWidgetActivity) owner).j0.P.setTextColor(((ImageAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((TextView) ((ImageAddWidgetActivity) owner).j0.O).setTextColor(((ImageAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        }
        break;
    case 8:
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            View centerView = ((zZ) source).c((LinearLayoutManager) target);
            if (centerView != null) {
                int pos = androidx.recyclerview.widget.h.F(centerView) + 1;
                if (pos != BaseDataActivity.currentWidget.getSize()) {
                    BaseDataActivity.currentWidget.setSize(pos);
                    centerView.toString();
                }
            }
        }
        if (BaseDataActivity.currentWidget.getSize() == 1) {
            ((NoteAddWidgetActivity) owner).j0.I.setBackgroundResource(0);
            ((NoteAddWidgetActivity) owner).j0.H.setBackgroundResource(0);
            ((NoteAddWidgetActivity) owner).j0.J.setBackgroundResource(R.drawable.selectesizebg);
            ((NoteAddWidgetActivity) owner).j0.J.setTextColor(((NoteAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((NoteAddWidgetActivity) owner).j0.I.setTextColor(((NoteAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((NoteAddWidgetActivity) owner).j0.H.setTextColor(((NoteAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 2) {
            ((NoteAddWidgetActivity) owner).j0.J.setBackgroundResource(0);
            ((NoteAddWidgetActivity) owner).j0.H.setBackgroundResource(0);
            ((NoteAddWidgetActivity) owner).j0.I.setBackgroundResource(R.drawable.selectesizebg);
            ((NoteAddWidgetActivity) owner).j0.I.setTextColor(((NoteAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((NoteAddWidgetActivity) owner).j0.J.setTextColor(((NoteAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((NoteAddWidgetActivity) owner).j0.H.setTextColor(((NoteAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 3) {
            ((NoteAddWidgetActivity) owner).j0.J.setBackgroundResource(0);
            ((NoteAddWidgetActivity) owner).j0.I.setBackgroundResource(0);
            ((NoteAddWidgetActivity) owner).j0.H.setBackgroundResource(R.drawable.selectesizebg);
            ((NoteAddWidgetActivity) owner).j0.H.setTextColor(((NoteAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((NoteAddWidgetActivity) owner).j0.J.setTextColor(((NoteAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((NoteAddWidgetActivity) owner).j0.I.setTextColor(((NoteAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        }
        break;
    case 9:
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            View centerView = ((zZ) source).c((LinearLayoutManager) target);
            if (centerView != null) {
                int pos = androidx.recyclerview.widget.h.F(centerView) + 1;
                if (pos != BaseDataActivity.currentWidget.getSize())
                    BaseDataActivity.currentWidget.setSize(pos);
            }
        }
        if (BaseDataActivity.currentWidget.getSize() == 1) {
            ((QuotesAddWidgetActivity) owner).k0.I.setBackgroundResource(0);
            ((QuotesAddWidgetActivity) owner).k0.H.setBackgroundResource(0);
            ((QuotesAddWidgetActivity) owner).k0.J.setBackgroundResource(R.drawable.selectesizebg);
            ((QuotesAddWidgetActivity) owner).k0.J.setTextColor(((QuotesAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((QuotesAddWidgetActivity) owner).k0.I.setTextColor(((QuotesAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((QuotesAddWidgetActivity) owner).k0.H.setTextColor(((QuotesAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 2) {
            ((QuotesAddWidgetActivity) owner).k0.J.setBackgroundResource(0);
            ((QuotesAddWidgetActivity) owner).k0.H.setBackgroundResource(0);
            ((QuotesAddWidgetActivity) owner).k0.I.setBackgroundResource(R.drawable.selectesizebg);
            ((QuotesAddWidgetActivity) owner).k0.I.setTextColor(((QuotesAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((QuotesAddWidgetActivity) owner).k0.J.setTextColor(((QuotesAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((QuotesAddWidgetActivity) owner).k0.H.setTextColor(((QuotesAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 3) {
            ((QuotesAddWidgetActivity) owner).k0.J.setBackgroundResource(0);
            ((QuotesAddWidgetActivity) owner).k0.I.setBackgroundResource(0);
            ((QuotesAddWidgetActivity) owner).k0.H.setBackgroundResource(R.drawable.selectesizebg);
            ((QuotesAddWidgetActivity) owner).k0.H.setTextColor(((QuotesAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((QuotesAddWidgetActivity) owner).k0.J.setTextColor(((QuotesAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((QuotesAddWidgetActivity) owner).k0.I.setTextColor(((QuotesAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        }
        break;
    // Any mode other than 0 to 9 lands in this branch, so a new screen needs its own case. Without
    // one, owner is cast to WorldClockAddWidgetActivity and the callback fails with a
    // ClassCastException.
    default:
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            View centerView = ((zZ) source).c((LinearLayoutManager) target);
            if (centerView != null) {
                // Unlike the other size cases, pos stays zero-based here and the +1 is added
                // below, so pos 2 means the third size and pos 0 the first.
                int pos = androidx.recyclerview.widget.h.F(centerView);
                // An existing widget cannot switch to the third size; snap back to the second one
                if (BaseDataActivity.currentWidget.getIdWidget() == 0 || pos != 2) {
                    // The size, the info text and the drawables on i0.L change only when the
                    // centered item differs from the stored size. Settling again on the same item
                    // leaves all three alone.
                    if (BaseDataActivity.currentWidget.getSize() != pos + 1) {
                        BaseDataActivity.currentWidget.setSize(pos + 1);
                        // Position 0, which is size 1, gets worldclock_info; positions 1 and 2
                        // both get worldclock_info2.
                        if (pos == 0) {
                            ((TextView) ((WorldClockAddWidgetActivity) owner).i0.M).setText(R.string.worldclock_info);
                        } else {
                            ((TextView) ((WorldClockAddWidgetActivity) owner).i0.M).setText(R.string.worldclock_info2);
                            ((TextView) ((WorldClockAddWidgetActivity) owner).i0.M).setText(R.string.worldclock_info2);
                        }
                        ((TextView) ((WorldClockAddWidgetActivity) owner).i0.L).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                    }
                   
                } else {
                    // Index 1 is the second size under the pos + 1 mapping. setSize is not called
                    // in this branch, so currentWidget keeps its earlier size, and the highlight
                    // block below still runs with that stored value.
                    recyclerView.a0(1);
                   
                }

            }
        }

        // Here the labels are Q, P and O for sizes 1, 2 and 3, each cast to TextView. Like the
        // other cases, this runs on every state change, including the one right after the call
        // above.
        if (BaseDataActivity.currentWidget.getSize() == 1) {
            ((TextView) ((WorldClockAddWidgetActivity) owner).i0.P).setBackgroundResource(0);
            ((TextView) ((WorldClockAddWidgetActivity) owner).i0.O).setBackgroundResource(0);
            ((TextView) ((WorldClockAddWidgetActivity) owner).i0.Q).setBackgroundResource(R.drawable.selectesizebg);
            ((TextView) ((WorldClockAddWidgetActivity) owner).i0.Q).setTextColor(((WorldClockAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((TextView) ((WorldClockAddWidgetActivity) owner).i0.P).setTextColor(((WorldClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((TextView) ((WorldClockAddWidgetActivity) owner).i0.O).setTextColor(((WorldClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 2) {
            ((TextView) ((WorldClockAddWidgetActivity) owner).i0.Q).setBackgroundResource(0);
            ((TextView) ((WorldClockAddWidgetActivity) owner).i0.O).setBackgroundResource(0);
            ((TextView) ((WorldClockAddWidgetActivity) owner).i0.P).setBackgroundResource(R.drawable.selectesizebg);
            ((TextView) ((WorldClockAddWidgetActivity) owner).i0.P).setTextColor(((WorldClockAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((TextView) ((WorldClockAddWidgetActivity) owner).i0.Q).setTextColor(((WorldClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((TextView) ((WorldClockAddWidgetActivity) owner).i0.O).setTextColor(((WorldClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        } else if (BaseDataActivity.currentWidget.getSize() == 3) {
            ((TextView) ((WorldClockAddWidgetActivity) owner).i0.Q).setBackgroundResource(0);
            ((TextView) ((WorldClockAddWidgetActivity) owner).i0.P).setBackgroundResource(0);
            ((TextView) ((WorldClockAddWidgetActivity) owner).i0.O).setBackgroundResource(R.drawable.selectesizebg);
            ((TextView) ((WorldClockAddWidgetActivity) owner).i0.O).setTextColor(((WorldClockAddWidgetActivity) owner).getResources().getColor(R.color.apptxtcolor));
            ((TextView) ((WorldClockAddWidgetActivity) owner).i0.Q).setTextColor(((WorldClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
            ((TextView) ((WorldClockAddWidgetActivity) owner).i0.P).setTextColor(((WorldClockAddWidgetActivity) owner).getResources().getColor(R.color.widgetsizecolor));
        }
        break;

}
}
}
