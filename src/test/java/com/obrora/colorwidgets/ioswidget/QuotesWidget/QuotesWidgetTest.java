/*
 * Drives the motivational-quotes widget from the medium add-widget tile: customising it, saving
 * it, checking that both quote and author are drawn, and seeing the timer move it to other quotes.
 * A second test checks how a stored quote index picks from the parallel sentence and author
 * arrays, wrapping one past the end. State passes through the static
 * BaseDataActivity.currentWidget and PreferenceManager's stored list. ClockSteps starts the
 * process before each test and delivers pending work after it.
 */
package com.obrora.colorwidgets.ioswidget.QuotesWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetMediumActivity;
import com.obrora.colorwidgets.ioswidget.AppPreference.PreferenceManager;
import com.obrora.colorwidgets.ioswidget.ClockSteps;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.NoteWidget.NoteWidgetTest;
import com.obrora.colorwidgets.ioswidget.ProviderWidget.ProviderMedium;
import com.obrora.colorwidgets.ioswidget.R;
import com.obrora.colorwidgets.ioswidget.WidgetBrodCast.MyTimerBroadcast;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.Set;

/**
 * The motivational-quotes widget's job from the main screen's tile, and the quote index rule.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuotesWidgetTest {
    /**
     * The application context used for the widget manager, preferences and string arrays.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startProcess() throws ReflectiveOperationException {
        ClockSteps.startProcess();
    }

    /** What the test started (renders, drawing threads, update jobs) is delivered before it ends, not into the next test. */
    @After
    public void delivered() {
        ClockSteps.delivered();
    }

    @Test
    public void quotesTileSavesAWidgetDrawingAQuoteAndItsAuthor() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Binding id 8 to ProviderMedium lets the flow save under a real id and lets widgetBitmap
        // read the drawing back.
        shadowOf(manager).bindAppWidgetId(8, new ComponentName(context, ProviderMedium.class));
        Activity main = Robolectric.buildActivity(AddWidgetMediumActivity.class,
                new Intent(context, AddWidgetMediumActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 8)).setup().get();
        main.findViewById(R.id.linMotivationalquotes).performClick();
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(QuotesAddWidgetActivity.class.getName(), started.getComponent().getClassName());

        QuotesAddWidgetActivity quotes = Robolectric.buildActivity(QuotesAddWidgetActivity.class, started).setup().get();
        // A JSON snapshot taken before customising, so the style applied afterwards can be shown
        // to change currentWidget.
        String before = new Gson().toJson(BaseDataActivity.currentWidget);
        quotes.findViewById(R.id.LinCustomwidget).performClick();
        Intent custom = shadowOf(quotes).getNextStartedActivityForResult().intent;
        QuotesCustomizeActivity customize = Robolectric.buildActivity(QuotesCustomizeActivity.class, custom).setup().get();
        // Child 4 is the fifth colour in rv_color.
        ClockSteps.laidOut(customize, R.id.rv_color).getChildAt(4).performClick();
        customize.findViewById(R.id.tvApply).performClick();
        // The customise screen's result is handed back to the quotes screen by hand, which applies
        // the style to currentWidget.
        shadowOf(quotes).receiveResult(custom, shadowOf(customize).getResultCode(), shadowOf(customize).getResultIntent());
        String styled = new Gson().toJson(BaseDataActivity.currentWidget);
        // The changed JSON proves the colour reached the shared widget.
        assertNotEquals(before, styled);
        ClockSteps.tapAdd(quotes);
        assertTrue(quotes.isFinishing());
        shadowOf(main).receiveResult(started, shadowOf(quotes).getResultCode(), shadowOf(quotes).getResultIntent());
        ItemWidget saved = (ItemWidget) PreferenceManager.getWidgets(context).get(0);
        // The medium tile saves size 2.
        assertEquals(2, saved.getSize());
        // The stored widget's JSON equals the styled one exactly, so saving kept every customised
        // field.
        assertEquals(styled, new Gson().toJson(saved));

        // A new widget starts at index 0 of both arrays.
        assertEquals(context.getResources().getStringArray(R.array.arr_quote_sentence)[0], saved.getQuote());
        assertEquals(context.getResources().getStringArray(R.array.quote_author)[0], saved.getAuthor());
        Bitmap shown = ClockSteps.widgetBitmap(manager, 8);
        String quote = saved.getQuote();
        saved.setQuote("");
        // Blanking the quote changes the render, so the quote is drawn.
        assertTrue(NoteWidgetTest.differs(shown, ClockSteps.render(context, saved)));
        saved.setQuote(quote);
        saved.setAuthor("");
        // With the quote restored, blanking the author also changes the render, so the author is
        // drawn too.
        assertTrue(NoteWidgetTest.differs(shown, ClockSteps.render(context, saved)));

        // Each timer tick moves the widget on to another quote; ticks come a minute apart, after the last redraw.
        Set<String> ticked = new HashSet<>();
        for (int tick = 0; tick < 6; tick++) {
            // Delivering before each tick lets the previous redraw finish, so ticks do not
            // overlap.
            ClockSteps.delivered();
            new MyTimerBroadcast().onReceive(context, new Intent(context, MyTimerBroadcast.class));
            ticked.add(((ItemWidget) PreferenceManager.getWidgets(context).get(0)).getQuote());
        }
        // Six ticks giving six different quotes show each tick moves on, with no repeats within
        // six.
        assertEquals(6, ticked.size());
    }

    @Test
    public void aStoredQuoteIndexPicksItsQuoteAndOnePastTheEndTheFirst() {
        String[] sentences = context.getResources().getStringArray(R.array.arr_quote_sentence);
        String[] authors = context.getResources().getStringArray(R.array.quote_author);
        // The two arrays are read by the same index, so they must be the same length.
        assertEquals(sentences.length, authors.length);
        open(2);
        assertEquals(sentences[2], BaseDataActivity.currentWidget.getQuote());
        assertEquals(authors[2], BaseDataActivity.currentWidget.getAuthor());
        // An index equal to the length wraps: with N sentences, index N gives sentences[0] and
        // authors[0].
        open(sentences.length);
        assertEquals(sentences[0], BaseDataActivity.currentWidget.getQuote());
        assertEquals(authors[0], BaseDataActivity.currentWidget.getAuthor());
    }

    /**
     * Only runs setup on a type 6 widget with the given index; the quote it picked is read back
     * from currentWidget.
     */
    private void open(int quoteIndex) {
        ItemWidget w = new ItemWidget();
        w.setType(6);
        w.setQuoteIndex(quoteIndex);
        Robolectric.buildActivity(QuotesAddWidgetActivity.class, new Intent(context, QuotesAddWidgetActivity.class)
                .putExtra("data_item_widget", new Gson().toJson(w))).setup();
    }
}
