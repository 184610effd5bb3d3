/*
 * Robolectric tests of the topic list, the topic page and the offer links on all three screens.
 * Controls are found by their shown text, as a person would see them. Robolectric only records an
 * activity start, so open hands the intent the list started to a new DetailsActivity, which is how
 * the page gets its extras. Custom-tab checks read the extras that the d_2 builder stub stores in
 * the launched intent.
 */
package com.soltalio.starutsavguide21.starutsavlivetv21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import c.d.a.d_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {
    /**
     * 100 ms lets the stub ad loads, posted to the main looper, answer.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps the control that shows text, as a person would. */
    private static void tap(Activity activity, String text) {
        View control = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, control);
        control.performClick();
    }

    /**
     * Depth-first, in child order: the first TextView, Buttons included, whose text has the same
     * characters wins; contentEquals compares contents, so styled text matches too. Null when
     * nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof test in the condition ends the loop at once for a view that isn't a
        // group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Exactly one child per slot: a slot filled twice fails as surely as an empty one. The banner
     * must also have been made VISIBLE.
     */
    private static void assertSlotsFilled(Activity activity) {
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.native_banner_ad_container)).getChildCount());
        View banner = activity.findViewById(R.id.banner_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, ((ViewGroup) banner).getChildCount());
    }

    /** Taps topic title on the list and opens the page that the list starts. */
    private static DetailsActivity open(ListActivity list, int title) {
        tap(list, list.getString(title));
        idle();
        // Each tap must start exactly one activity, which is read here before the next tap.
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        DetailsActivity page = Robolectric.buildActivity(DetailsActivity.class, details).setup().get();
        idle();
        return page;
    }

    @Test
    public void topicListOpensThePageOfTheTappedTopic() {
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        idle();
        assertSlotsFilled(list);
        assertEquals(1, ((ViewGroup) list.findViewById(R.id.mediumrectangle)).getChildCount());

        DetailsActivity second = open(list, R.string.Title2);
        // selectedIndex is a static and 0-based: the second title gives 1, and later opens
        // overwrite it.
        assertEquals(1, ListActivity.selectedIndex);
        assertEquals(second.getString(R.string.Title2), ((TextView) second.findViewById(R.id.ab)).getText().toString());
        assertEquals(second.getString(R.string.Details2), ((TextView) second.findViewById(R.id.txt)).getText().toString());
        assertSlotsFilled(second);

        DetailsActivity eighth = open(list, R.string.Title8);
        assertEquals(eighth.getString(R.string.Title8), ((TextView) eighth.findViewById(R.id.ab)).getText().toString());
        assertEquals(eighth.getString(R.string.Details8), ((TextView) eighth.findViewById(R.id.txt)).getText().toString());

        // btn9 is called directly with a throwaway View; the page it starts must show Title1, not
        // a ninth title.
        list.btn9(new View(list));
        idle();
        // Built without idling, so only the title is checked here, not the ad slots.
        DetailsActivity ninth = Robolectric.buildActivity(DetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals(ninth.getString(R.string.Title1), ((TextView) ninth.findViewById(R.id.ab)).getText().toString());
    }

    /**
     * Reads one started intent, so it must follow exactly one tap; getIntExtra's default 0 fails
     * the colour check when the extra is missing.
     */
    private static void assertOpensInCustomTab(Activity activity, int url) {
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse(activity.getString(url)), tab.getData());
        assertEquals(activity.getColor(R.color.purple_500), tab.getIntExtra(d_2.EXTRA_TOOLBAR_COLOR, 0));
        assertTrue(tab.getBooleanExtra(d_2.EXTRA_SHARE_ITEM, false));
        assertNotNull(tab.getParcelableExtra(d_2.EXTRA_ACTION_INTENT));
        assertTrue(tab.getBooleanExtra(d_2.EXTRA_SHOW_TITLE, false));
    }

    @Test
    public void everyOfferLinkOpensItsUrlInACustomTab() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(home, "Prediction Game");
        assertOpensInCustomTab(home, R.string.predchampurl);
        for (String offer : new String[] {"Offer 1", "Offer 2", "Offer 3", "Offer 4", "Offer 5"}) {
            tap(home, offer);
            assertOpensInCustomTab(home, R.string.url);
        }

        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        // Built with no intent extras; only its links are checked.
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class).setup().get();
        for (Activity screen : new Activity[] {list, details}) {
            tap(screen, "Prediction Game");
            assertOpensInCustomTab(screen, R.string.predchampurl);
            tap(screen, "Play");
            assertOpensInCustomTab(screen, R.string.url);
        }
        // The quiz control is reached by id rather than by text.
        details.findViewById(R.id.quiz).performClick();
        assertOpensInCustomTab(details, R.string.url);
    }
}
