/*
 * Drives the app's screens under Robolectric against the guide server replacement that AppStart
 * starts, checking titles, rows, taps, menu navigation, interstitial timing and favourites. Every
 * screen opens through AppStart.open, which waits until the spinner hides, and rows are read
 * through the list's own adapter. Tests that need ads set the flag in preferences before opening
 * the launcher. Two tests point the guide address at port 1 to make fetches fail, restoring it in
 * a finally block.
 */
package www.myjio.com.jiotvchannelhd;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static www.myjio.com.jiotvchannelhd.AppStart.list;
import static www.myjio.com.jiotvchannelhd.AppStart.open;
import static www.myjio.com.jiotvchannelhd.AppStart.row;
import static www.myjio.com.jiotvchannelhd.AppStart.rows;
import static www.myjio.com.jiotvchannelhd.AppStart.title;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import www.myjio.com.jiotvchannelhd.activity.BaseActivity;
import www.myjio.com.jiotvchannelhd.activity.CategoryActivity;
import www.myjio.com.jiotvchannelhd.activity.ChannelDetailActivity;
import www.myjio.com.jiotvchannelhd.activity.ChannelListActivity;
import www.myjio.com.jiotvchannelhd.activity.FavoriteActivity;
import www.myjio.com.jiotvchannelhd.activity.MoviesActivity;
import www.myjio.com.jiotvchannelhd.activity.NowActivity;

/** The screens as the app joins them, from its launcher, on the replacements in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Filled by interstitial listeners; JUnit makes a new instance for each test, so it starts
     * empty every time.
     */
    private final List<String> told = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // The server starts only on the first call, so all tests share one server and one
        // guide.base.url value.
        AppStart.startServer();
    }

    private BaseActivity launcher() throws Exception {
        return (BaseActivity) open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private Activity next(Activity from) throws Exception {
        // Takes the next activity that the given one started and opens it; with none started, the
        // null intent fails inside open.
        return open(shadowOf(from).getNextStartedActivity());
    }

    private void showAds() {
        // Sets the shouldShowAd flag in the HighScores file before any screen under test is
        // opened.
        app.getSharedPreferences("HighScores", Context.MODE_PRIVATE).edit().putBoolean("shouldShowAd", true).commit();
    }

    @Test
    public void launcherListsTheGenres() throws Exception {
        Activity launcher = launcher();
        assertEquals("Channel List", title(launcher));
        // Same order as ChannelListModel's GENRES array.
        assertEquals(asList("Entertainment", "Movies", "Sports", "News", "Music", "Kids"), rows(launcher));
    }

    @Test
    public void tappingAGenreOpensItsChannelsWhichStayWhenTheServerIsDown() throws Exception {
        Activity launcher = launcher();
        row(list(launcher), 0).performClick();
        ChannelDetailActivity channels = (ChannelDetailActivity) next(launcher);
        assertEquals("Entertainment", title(channels));
        assertEquals(asList("Colors", "Star Plus"), rows(channels));
        String server = System.getProperty("guide.base.url");
        // RetrofitManager rebuilds its client whenever this property changes, so the next fetch
        // goes to port 1 and fails; the finally block restores the address for later tests.
        System.setProperty("guide.base.url", "http://localhost:1/");
        try {
            channels.fetchInformation("Sports");
            AppStart.waitForData(channels);
        } finally {
            System.setProperty("guide.base.url", server);
        }
        assertEquals(View.GONE, AppStart.progress(channels).getVisibility());
        // A failed fetch must hide the spinner and keep the rows of the last successful fetch.
        assertEquals(asList("Colors", "Star Plus"), rows(channels));
    }

    @Test
    public void tappingACategoryOpensTodaysProgrammesOrHidesTheSpinnerWhenTheServerIsDown() throws Exception {
        Activity categories = open(new Intent(app, CategoryActivity.class));
        assertEquals(View.GONE, AppStart.progress(categories).getVisibility());
        assertEquals(asList("Drama", "Sports", "News"), rows(categories));
        row(list(categories), 1).performClick();
        Activity programmes = next(categories);
        // Built from the current date so the test holds on any day; CategoryAdapter asks for today
        // 00:00 to tomorrow 00:00.
        String today = new SimpleDateFormat("yyyy-MM-dd ").format(new Date());
        assertEquals("Sports", title(programmes));
        // Each row is the title, then "channel, start" from CategoryDetailAdapter.
        assertEquals(asList("Cricket Live | Star Sports 1, " + today + "00:00", "Football Highlights | Star Sports 1, " + today + "12:00"), rows(programmes));
        String server = System.getProperty("guide.base.url");
        System.setProperty("guide.base.url", "http://localhost:1/");
        try {
            // The categories screen is still bound, so this tap starts a fresh programmes screen
            // whose fetch now fails.
            row(list(categories), 1).performClick();
            assertEquals(View.GONE, AppStart.progress(next(categories)).getVisibility());
        } finally {
            System.setProperty("guide.base.url", server);
        }
    }

    @Test
    public void menuItemsStartTheirScreensAtOnceWhileAdsAreOff() throws Exception {
        Activity launcher = launcher();
        // Menu ids paired by index with the screens they must start.
        int[] items = {R.id.channel_list, R.id.category, R.id.now_next, R.id.Movies, R.id.favroite};
        Class<?>[] screens = {ChannelListActivity.class, CategoryActivity.class, NowActivity.class, MoviesActivity.class, FavoriteActivity.class};
        for (int i = 0; i < items.length; i++) {
            shadowOf(launcher).clickMenuItem(items[i]);
            // With ads off the screen is started within the click itself, so no looper run is
            // needed.
            assertEquals(screens[i].getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void withAdsOnTheMenuStartsTheScreenOnceTheInterstitialClosesAfterTellingTheListener() throws Exception {
        showAds();
        BaseActivity launcher = launcher();
        // Records the next started activity at the moment the listener runs, without taking it off
        // the queue.
        launcher.setInterstitialListener(() -> told.add(String.valueOf(shadowOf(launcher).peekNextStartedActivity())));
        shadowOf(launcher).clickMenuItem(R.id.category);
        // "null" shows that the listener ran exactly once, before any screen was started.
        assertEquals(asList("null"), told);
        // The category screen is started after that listener call.
        assertEquals(CategoryActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aListScreenShowsTheInterstitialFourSecondsAfterEveryOtherOpen() throws Exception {
        showAds();
        // Three launcher opens, each with a new listener adding to the same list.
        for (int open = 0; open < 3; open++) {
            launcher().setInterstitialListener(() -> told.add("shown"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
            // For opens 0, 1 and 2 the counts just before four seconds are 0, 1 and 1, and after
            // are 1, 1 and 2: the first and third opens show the interstitial, the second shows
            // none.
            assertEquals(open / 2 + open % 2, told.size());
            // The extra 100 ms reaches the four-second mark.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(open / 2 + 1, told.size());
        }
    }

    @Test
    public void nowAndMoviesListTheirItems() throws Exception {
        Activity now = open(new Intent(app, NowActivity.class));
        assertEquals("Now & Next", title(now));
        assertEquals(7, rows(now).size());
        // Only the prefix up to "Now: " is checked, leaving the programme titles out.
        assertEquals("NDTV 24x7 | Now: ", rows(now).get(4).substring(0, 17));
        Activity movies = open(new Intent(app, MoviesActivity.class));
        assertEquals("Movies", title(movies));
        // Name, then year, from MovieAdapter, in the order the service returns.
        assertEquals(asList("Inception | 2010", "The Dark Knight | 2008"), rows(movies));
    }

    @Test
    public void aChannelTappedOnceIsAFavouriteAndTappedAgainIsGone() throws Exception {
        Activity channels = open(new Intent(app, ChannelDetailActivity.class).putExtra("genre", "Entertainment"));
        // Row 1 of Entertainment is Star Plus, as the rows checked in the genre test show.
        row(list(channels), 1).performClick();
        assertEquals("Star Plus added to favourites", ShadowToast.getTextOfLatestToast());
        Activity favorites = open(new Intent(app, FavoriteActivity.class));
        assertEquals("Favourites", title(favorites));
        // The favourites screen reads the stored JSON back into a channel.
        assertEquals(asList("Star Plus"), rows(favorites));
        // Tapping the same row on the first screen removes the same id.
        row(list(channels), 1).performClick();
        assertEquals("Star Plus removed from favourites", ShadowToast.getTextOfLatestToast());
        // A newly opened favourites screen reads the now empty file.
        assertEquals(asList(), rows(open(new Intent(app, FavoriteActivity.class))));
    }
}
