/*
 * Runs the app's data services against local replacements: FirebaseDataService reads a JSON file
 * through the Firebase stubs, and ShowtimeInterfaceService goes through Retrofit to the guide
 * server that guide() starts. The listener proxy set in the constructor records each callback's
 * list under the callback's name. Firebase answers are posted to the main looper, so delivered()
 * idles the looper before it takes a recorded list out. Guide requests pass today's date plus a
 * time of day, which is what the server compares, since it dates its daily schedule on its own
 * today.
 */
package www.myjio.com.jiotvchannelhd;

import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import www.myjio.com.jiotvchannelhd.model.CategoryListModel;
import www.myjio.com.jiotvchannelhd.model.CategoryModel;
import www.myjio.com.jiotvchannelhd.model.Channel;
import www.myjio.com.jiotvchannelhd.model.MovieModel;
import www.myjio.com.jiotvchannelhd.model.NowNextDetail;
import www.myjio.com.jiotvchannelhd.model.NowNextModel;
import www.myjio.com.jiotvchannelhd.model.VideoDetailModel;
import www.myjio.com.jiotvchannelhd.model.VideoModel;
import www.myjio.com.jiotvchannelhd.rest.RetrofitManager;
import www.myjio.com.jiotvchannelhd.rest.ShowtimeInterfaceService;
import www.myjio.com.jiotvchannelhd.service.FirebaseDataService;
import www.myjio.com.jiotvchannelhd.service.FirebaseDataService.FirebaseDataServiceListner;

/**
 * FirebaseDataService on the sample database, listener set first as the screens do, and the five
 * calls of ShowtimeInterfaceService on the sample daily schedule of the guide server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Maps a callback name to the list last handed to it; JUnit makes a new instance for each test
     * method, so each test starts with an empty map.
     */
    private final Map<String, List<?>> delivered = new HashMap<>();
    private final FirebaseDataService firebase = new FirebaseDataService();
    /**
     * Ends in a space so that today + "08:00" forms the "yyyy-MM-dd HH:mm" text the server
     * compares against.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd ").format(Calendar.getInstance().getTime());

    public ServicesTest() {
        // Every listener method reaches this one handler, which stores its first argument as a
        // List under the method's name; a later call of the same callback replaces the earlier
        // list.
        firebase.setListner((FirebaseDataServiceListner) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {FirebaseDataServiceListner.class}, (proxy, method, args) -> delivered.put(method.getName(), (List<?>) args[0])));
    }

    /** What the named callback was handed, mapped to one field each. */
    @SuppressWarnings("unchecked")
    private <T> List<String> delivered(String callback, Function<T, String> field) {
        // Runs the onDataChange callbacks that the database stub posted to the main looper; before
        // this nothing has been delivered.
        shadowOf(Looper.getMainLooper()).idle();
        // Uses remove rather than get, so a second read in the same test sees only the next
        // delivery; a callback that never ran leaves null here, the stream call throws, and the
        // test fails.
        return ((List<T>) delivered.remove(callback)).stream().map(field).collect(toList());
    }

    private static <T> List<String> map(List<T> items, Function<T, String> field) {
        return items.stream().map(field).collect(toList());
    }

    /**
     * Starts the guide server through AppStart, then builds the service from the shared Retrofit
     * client.
     */
    private ShowtimeInterfaceService guide() throws Exception {
        AppStart.startServer();
        return RetrofitManager.getApiClient().create(ShowtimeInterfaceService.class);
    }

    @Test
    public void getCategoryHandsOnTheCategoriesInKeyOrderAfterReturning() {
        firebase.getCategory();
        // Still null right after getCategory returns, which shows the answer comes only once the
        // looper runs.
        assertNull(delivered.get("fetchCategory"));
        // The order follows the stub's children, which are sorted by their keys as text, so a key
        // "10" would come before "2".
        assertEquals(asList("1 Drama", "2 Sports", "3 News"), delivered("fetchCategory", (CategoryModel c) -> c.getId() + " " + c.getName()));
    }

    @Test
    public void getEnglishMoviesHandsOnThatChildsMovies() {
        firebase.getEnglishMovies("english");
        assertEquals(asList("Inception", "The Dark Knight"), delivered("fetchMovies", MovieModel::getName));
    }

    @Test
    public void getVideoListHandsOnTheVideos() {
        firebase.getVideoList();
        assertEquals(asList("Cricket Highlights", "Movie Trailers"), delivered("fetchVideo", VideoModel::getTitle));
    }

    @Test
    public void getVideoDetailCutsEachUrlToItsVideoIdWhereItFindsOne() {
        // Both of v1's URLs reduce to an id; v2's second URL has no id to cut, so it passes
        // through whole.
        firebase.getVideoDetail("v1");
        assertEquals(asList("abc123", "998877"), delivered("fetchVideoDetail", VideoDetailModel::getVideourl));
        firebase.getVideoDetail("v2");
        assertEquals(asList("xyz789", "https://example.com/poster.mp4"), delivered("fetchVideoDetail", VideoDetailModel::getVideourl));
        // An id with no node still gets a delivery, an empty list, because the stub's snapshot of
        // a missing node has no children.
        firebase.getVideoDetail("none");
        assertEquals(asList(), delivered("fetchVideoDetail", VideoDetailModel::getVideourl));
    }

    @Test
    public void getCategoryListGivesTheCategorysProgrammesStartingInTheRange() throws Exception {
        ShowtimeInterfaceService guide = guide();
        // The server keeps programmes with startdate <= start < enddate, and "24:00" sorts after
        // every "HH:mm" of the day, so both programmes of category 2 are in range.
        assertEquals(asList("Cricket Live", "Football Highlights"), map(guide.getCategoryList("2", today + "00:00", today + "24:00").execute().body(), CategoryListModel::getTitle));
        // Moving startdate to 00:01 drops Cricket Live, so Cricket Live starts at 00:00.
        assertEquals(asList("Football Highlights"), map(guide.getCategoryList("2", today + "00:01", today + "24:00").execute().body(), CategoryListModel::getTitle));
        // With the end at 12:00 nothing is left, so Football Highlights starts at 12:00 or later.
        assertEquals(asList(), guide.getCategoryList("2", today + "00:01", today + "12:00").execute().body());
        assertEquals(asList(), guide.getCategoryList("99", today + "00:00", today + "24:00").execute().body());
    }

    @Test
    public void getChannelGivesTheChannelsOfTheGenre() throws Exception {
        assertEquals(asList("Colors", "Star Plus"), map(guide().getChannel("Entertainment").execute().body().getChannelArrayList(), Channel::getName));
        // A genre with no channels still gets a channels array, and it is empty.
        assertEquals(asList(), guide().getChannel("Opera").execute().body().getChannelArrayList());
    }

    @Test
    public void getProgrammeScheduleGivesTheChannelsProgrammesInTheRange() throws Exception {
        // Udaan is left out because the end bound excludes a start at exactly 16:00.
        assertEquals(asList("Bigg Boss"), map(guide().getProgrammeSchedule("Colors", today + "08:00", today + "16:00").execute().body().getProgrammes(), NowNextDetail::getTitle));
    }

    @Test
    public void getNowNextGivesEachChannelsProgrammeOnNowAndTheNextOne() throws Exception {
        List<NowNextModel> rows = guide().getNowNext().execute().body();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        assertEquals("Colors", rows.get(0).getChannel().getName());
        // Colors runs Naagin until 08:00, Bigg Boss from 08:00 to 16:00, and Udaan from 16:00; at
        // 10:30, for example, now is Bigg Boss and next is Udaan.
        assertEquals(hour < 8 ? "Naagin" : hour < 16 ? "Bigg Boss" : "Udaan", rows.get(0).getNow().getTitle());
        NowNextDetail next = rows.get(0).getNext();
        // From 16:00 no Colors programme starts later the same day, and the server does not look
        // into tomorrow, so next is absent.
        assertEquals(hour < 8 ? "Bigg Boss" : hour < 16 ? "Udaan" : null, next == null ? null : next.getTitle());
        assertNull(rows.get(1).getNow());
    }

    @Test
    public void getNowDetailGivesTheProgrammeOfThatChannelIdAndStart() throws Exception {
        assertEquals("Bigg Boss", guide().getNowDetail("1", "102", today + "08:00").execute().body().getTitle());
        // The start must equal the programme's start exactly; 09:00 falls inside Bigg Boss but
        // matches no start, so the server answers 404.
        assertEquals(404, guide().getNowDetail("1", "102", today + "09:00").execute().code());
    }
}
