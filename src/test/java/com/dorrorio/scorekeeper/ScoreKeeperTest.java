/*
 * Drives the score keeper's screens under Robolectric the way a user would, and checks both what
 * they store in the shared Globals object and what they show. The entry screen comes from the
 * package's launch intent. Each later screen is built from the intent the screen before it
 * started, so nameScreen and scoreScreen chain start, a player-count click and a name confirm.
 * Globals is cleared before each test, but several tests loop over one to six players within one
 * test and reuse the application. Toast checks compare counts before and after a click, so earlier
 * toasts in the same test do not count.
 */
package com.dorrorio.scorekeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs each job from the launcher intent on, clicking the real buttons and opening each screen
 * from the intent the screen before it sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreKeeperTest {

    /**
     * The six-entry arrays are indexed by player: index p belongs to player p + 1, so
     * NAME_EDITS[2], NAME_VIEWS[2] and PLUS[2] all belong to player 3.
     */
    private static final int[] PLAYER_BUTTONS = {R.id.btn_Players1, R.id.btn_Players2, R.id.btn_Players3,
            R.id.btn_Players4, R.id.btn_Players5, R.id.btn_Players6};
    private static final int[] NAME_EDITS = {R.id.editTxt_player1, R.id.editTxt_player2, R.id.editTxt_player3,
            R.id.editTxt_player4, R.id.editTxt_player5, R.id.editTxt_player6};
    private static final int[] NAME_VIEWS = {R.id.txt_playerName_p1, R.id.txt_playerName_p2, R.id.txt_playerName_p3,
            R.id.txt_playerName_p4, R.id.txt_playerName_p5, R.id.txt_playerName_p6};
    private static final int[] SCORE_VIEWS = {R.id.txt_PlayerScore_p1, R.id.txt_PlayerScore_p2,
            R.id.txt_PlayerScore_p3, R.id.txt_PlayerScore_p4, R.id.txt_PlayerScore_p5, R.id.txt_PlayerScore_p6};
    private static final int[] PLUS = {R.id.btn_plus_p1, R.id.btn_plus_p2, R.id.btn_plus_p3, R.id.btn_plus_p4,
            R.id.btn_plus_p5, R.id.btn_plus_p6};
    private static final int[] MINUS = {R.id.btn_minus_p1, R.id.btn_minus_p2, R.id.btn_minus_p3, R.id.btn_minus_p4,
            R.id.btn_minus_p5, R.id.btn_minus_p6};
    /**
     * Step buttons in the order of the values 1, 5, 25 and 100 used in the plus and minus test;
     * index 0 is the step a fresh score screen highlights.
     */
    private static final int[] STEPS = {R.id.btn_value_1, R.id.btn_value_5, R.id.btn_value_25, R.id.btn_value_100};
    /**
     * All valid names; Evelynne and Fernanda have 8 characters each, so a name of 8 characters
     * must still be accepted.
     */
    private static final String[] NAMES = {"Ann", "Bob", "Cyrus", "Dana", "Evelynne", "Fernanda"};
    /**
     * Must match the app's refusal toast text exactly, wording included.
     */
    private static final String REFUSED = "Make sure names are not empty! And or are under 8 characters";

    /**
     * Static fields outlive the application Robolectric builds for each test, so a Globals left by
     * an earlier test would otherwise carry its names, scores and flags over.
     */
    @Before
    public void newProcess() {
        // Each test starts as a new process would, with no shared Globals yet.
        Globals.instance = null;
    }

    @Test
    public void startOpensTheEntryScreenInGlobals() {
        Activity first = start();

        assertEquals(FirstPageActivity.class, first.getClass());
        // The application object must be the Globals subclass, and its banner view must exist by
        // the time the first screen is up.
        Globals application = (Globals) first.getApplication();
        assertNotNull(application.adView);
        assertFalse(((AppCompatActivity) first).getSupportActionBar().isShowing());
        // Robolectric's typeface shadow records the asset path a typeface was loaded from, so the
        // family name shows which font file the screen applied.
        assertEquals("fonts/Quicksand-Bold.ttf", shadowOf(button(first, R.id.btn_Players1).getTypeface())
                .getFontDescription().getFamilyName());
        assertEquals("fonts/Quicksand-Regular.ttf", shadowOf(text(first, R.id.txt_heading).getTypeface())
                .getFontDescription().getFamilyName());
    }

    @Test
    public void eachPlayerCountOpensItsNameScreenWithOnlyItsFlag() {
        Class<?>[] screens = {SecondPage_p1.class, SecondPage_p2.class, SecondPage_p3.class, SecondPage_p4.class,
                SecondPage_p5.class, SecondPage_p6.class};
        // Globals.instance is cleared only before the test, not between iterations, so the flag
        // check also catches a flag left set by a previous pick.
        for (int n = 0; n < 6; n++) {
            Activity first = start();
            first.findViewById(PLAYER_BUTTONS[n]).performClick();

            // getNextStartedActivity pops the intent the click started, so this checks which
            // screen was asked for without building that screen.
            assertEquals(screens[n].getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
            Globals globals = Globals.getInstance();
            boolean[] flags = {globals.Players1_Selected, globals.Players2_Selected, globals.Players3_Selected,
                    globals.Players4_Selected, globals.Players5_Selected, globals.Players6_Selected};
            for (int k = 0; k < 6; k++) {
                assertEquals("flag " + (k + 1) + " after picking " + (n + 1), k == n, flags[k]);
            }
        }
    }

    @Test
    public void moreAppsOpensThePublishersStorePage() {
        Activity first = start();
        first.findViewById(R.id.btn_MoreApps).performClick();

        Intent sent = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(Uri.parse("market://search?q=pub:ExamplePublisher"), sent.getData());
    }

    @Test
    public void confirmStoresTheNamesZeroesTheScoresAndShowsThemOnTheScoreScreen() {
        Class<?>[] screens = {ThirdPage_p1.class, ThirdPage_p2.class, ThirdPage_p3.class, ThirdPage_p4.class,
                ThirdPage_p5.class, ThirdPage_p6.class};
        for (int n = 1; n <= 6; n++) {
            Activity names = nameScreen(n);
            Globals globals = Globals.getInstance();
            // Scores are preset to 7 so the zero check below can pass only if confirming resets
            // them; all six are preset even when fewer players play.
            globals.Score_p1 = globals.Score_p2 = globals.Score_p3 = 7;
            globals.Score_p4 = globals.Score_p5 = globals.Score_p6 = 7;
            for (int p = 0; p < n; p++) {
                ((EditText) names.findViewById(NAME_EDITS[p])).setText(NAMES[p]);
            }
            names.findViewById(R.id.btn_Confirm).performClick();

            Intent sent = shadowOf(names).getNextStartedActivity();
            assertEquals(screens[n - 1].getName(), sent.getComponent().getClassName());
            String[] stored = {globals.PlayerName_p1, globals.PlayerName_p2, globals.PlayerName_p3,
                    globals.PlayerName_p4, globals.PlayerName_p5, globals.PlayerName_p6};
            for (int p = 0; p < n; p++) {
                assertEquals(NAMES[p], stored[p]);
            }
            // A bitwise OR of ints is 0 only when every operand is 0, so this one check covers all
            // six scores, negatives included.
            assertEquals(0, globals.Score_p1 | globals.Score_p2 | globals.Score_p3 | globals.Score_p4
                    | globals.Score_p5 | globals.Score_p6);

            // The score screen is built from the intent the confirm sent, so the check covers the
            // app's own hand-off rather than a hand-made intent.
            Activity scores = launch(sent);
            for (int p = 0; p < n; p++) {
                assertEquals(NAMES[p], text(scores, NAME_VIEWS[p]).getText().toString());
                assertEquals("0", text(scores, SCORE_VIEWS[p]).getText().toString());
            }
        }
    }

    @Test
    public void anEmptyOrTooLongNameIsRefusedAndNothingIsStored() {
        for (int n = 1; n <= 6; n++) {
            Activity names = nameScreen(n);
            Globals globals = Globals.getInstance();
            globals.Score_p1 = 7;
            // One slot at a time gets a bad name while the others stay valid: first an empty name,
            // then Alexandra, whose 9 characters are one over the 8 that pass.
            for (int bad = 0; bad < n; bad++) {
                for (String name : new String[] {"", "Alexandra"}) {
                    for (int p = 0; p < n; p++) {
                        ((EditText) names.findViewById(NAME_EDITS[p])).setText(p == bad ? name : NAMES[p]);
                    }
                    int toasts = ShadowToast.shownToastCount();
                    names.findViewById(R.id.btn_Confirm).performClick();

                    assertEquals(toasts + 1, ShadowToast.shownToastCount());
                    assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
                    // Null means the refused confirm started no screen.
                    assertNull(shadowOf(names).getNextStartedActivity());
                    // Joining the six name fields must give an empty string, so each must still be
                    // empty; a null field would print as null and fail.
                    assertEquals("", globals.PlayerName_p1 + globals.PlayerName_p2 + globals.PlayerName_p3
                            + globals.PlayerName_p4 + globals.PlayerName_p5 + globals.PlayerName_p6);
                    // Score_p1 was set to 7 above, so 7 here shows a refused confirm leaves the
                    // scores as they were.
                    assertEquals(7, globals.Score_p1);
                }
            }
        }
    }

    @Test
    public void plusAndMinusChangeOnlyTheirPlayersScoreByTheChosenStep() {
        for (int n = 1; n <= 6; n++) {
            Activity scores = scoreScreen(n);
            // A fresh score screen highlights the step-1 button.
            assertHighlighted(scores, 0);
            // For each step the clicks are plus, plus, minus, a net of one step, so each player
            // ends at 1 + 5 + 25 + 100 = 131.
            int[] steps = {1, 5, 25, 100};
            for (int p = 0; p < n; p++) {
                // expected restarts at 0 for each player, so the per-click checks also prove that
                // earlier players' clicks left this player's score alone.
                int expected = 0;
                for (int step = 0; step < steps.length; step++) {
                    scores.findViewById(STEPS[step]).performClick();
                    assertHighlighted(scores, step);
                    for (int button : new int[] {PLUS[p], PLUS[p], MINUS[p]}) {
                        scores.findViewById(button).performClick();
                        expected += button == PLUS[p] ? steps[step] : -steps[step];
                        assertEquals(Integer.toString(expected), text(scores, SCORE_VIEWS[p]).getText().toString());
                    }
                }
            }
            Globals globals = Globals.getInstance();
            int[] stored = {globals.Score_p1, globals.Score_p2, globals.Score_p3, globals.Score_p4,
                    globals.Score_p5, globals.Score_p6};
            for (int p = 0; p < n; p++) {
                assertEquals("player " + (p + 1) + " of " + n, 131, stored[p]);
                assertEquals("131", text(scores, SCORE_VIEWS[p]).getText().toString());
            }
            // A new instance of the screen, as a rotation makes, shows the stored scores and goes on from them.
            Activity recreated = launch(scores.getIntent());
            for (int p = 0; p < n; p++) {
                assertEquals("131", text(recreated, SCORE_VIEWS[p]).getText().toString());
            }
            // The new instance starts back on step 1, so one plus on the last player gives 131 + 1
            // = 132.
            recreated.findViewById(PLUS[n - 1]).performClick();
            assertEquals("132", text(recreated, SCORE_VIEWS[n - 1]).getText().toString());
        }
    }

    @Test
    public void resetZeroesTheScoresAndSaysSo() {
        for (int n = 1; n <= 6; n++) {
            Activity scores = scoreScreen(n);
            for (int p = 0; p < n; p++) {
                // With the default step of 1 each player stands at 1 before the reset, so the zero
                // check cannot pass trivially.
                scores.findViewById(PLUS[p]).performClick();
            }
            int toasts = ShadowToast.shownToastCount();
            scores.findViewById(R.id.btn_reset).performClick();

            Globals globals = Globals.getInstance();
            int[] stored = {globals.Score_p1, globals.Score_p2, globals.Score_p3, globals.Score_p4,
                    globals.Score_p5, globals.Score_p6};
            for (int p = 0; p < n; p++) {
                assertEquals(0, stored[p]);
                assertEquals("0", text(scores, SCORE_VIEWS[p]).getText().toString());
            }
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("Values Reset!", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void loadAdMovesTheOneBannerIntoTheLatestLayout() {
        // Two bare layouts stand in place of screens, so only loadAd's handling of the single
        // shared banner is under test.
        Globals application = (Globals) RuntimeEnvironment.getApplication();
        LinearLayout first = new LinearLayout(application);
        LinearLayout second = new LinearLayout(application);

        application.loadAd(first);
        assertSame(first, application.adView.getParent());
        // A view can have only one parent and addView throws if it already has one, so loadAd must
        // detach the banner from the first layout, as the zero child count confirms.
        application.loadAd(second);
        assertSame(second, application.adView.getParent());
        assertEquals(0, first.getChildCount());
    }

    private void assertHighlighted(Activity scores, int chosen) {
        for (int step = 0; step < STEPS.length; step++) {
            // Compares against the resolved color value, because getCurrentTextColor returns an
            // ARGB int rather than a resource id.
            int color = step == chosen ? R.color.colorAccent : R.color.whiteColor;
            assertEquals(scores.getResources().getColor(color), button(scores, STEPS[step]).getCurrentTextColor());
        }
    }

    /**
     * Opens a fresh entry screen, picks the player count and builds the name screen from the
     * intent that click sent.
     */
    private Activity nameScreen(int players) {
        Activity first = start();
        first.findViewById(PLAYER_BUTTONS[players - 1]).performClick();
        return launch(shadowOf(first).getNextStartedActivity());
    }

    /**
     * Fills the first players name fields with valid names and confirms, so the score screen
     * starts with every shown score at 0.
     */
    private Activity scoreScreen(int players) {
        Activity names = nameScreen(players);
        for (int p = 0; p < players; p++) {
            ((EditText) names.findViewById(NAME_EDITS[p])).setText(NAMES[p]);
        }
        names.findViewById(R.id.btn_Confirm).performClick();
        return launch(shadowOf(names).getNextStartedActivity());
    }

    /**
     * Asks the package manager for the package's launch intent, so the activity opened is the one
     * the manifest marks for the launcher.
     */
    private Activity start() {
        Context context = RuntimeEnvironment.getApplication();
        return launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /**
     * Builds the activity class named in the intent's component and runs setup, which takes it to
     * the resumed, visible state; a missing class fails the test as an AssertionError instead of a
     * checked exception.
     */
    private static Activity launch(Intent intent) {
        try {
            return Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Button button(Activity activity, int id) {
        return (Button) activity.findViewById(id);
    }

    private static TextView text(Activity activity, int id) {
        return (TextView) activity.findViewById(id);
    }
}
