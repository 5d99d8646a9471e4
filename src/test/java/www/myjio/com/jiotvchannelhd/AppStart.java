package www.myjio.com.jiotvchannelhd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import guideserver.GuideServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here: starts the programme-guide server replacement
 * on its sample data, opens the manifest's launcher activity and prints each screen it reaches.
 * Run: mvn -q test -Dtest=AppStart -Dsteps="category 0", each step a menu item id to pick or a
 * row position to tap. The tests open and read screens through the same helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static GuideServer server;

    @Test
    public void start() throws Exception {
        startServer();
        Context app = RuntimeEnvironment.getApplication();
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        print(screen);
        for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("> " + step);
            if (step.matches("\\d+")) {
                row(list(screen), Integer.parseInt(step)).performClick();
            } else {
                shadowOf(screen).clickMenuItem(screen.getResources().getIdentifier(step, "id", app.getPackageName()));
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = open(next);
                print(screen);
            }
        }
    }

    /** Starts the server replacement once, on a free port, and points the app's setting at it. */
    public static void startServer() throws IOException {
        if (server == null) {
            server = new GuideServer(0, "stubs/guide-data.json");
            System.setProperty("guide.base.url", "http://localhost:" + server.getPort() + "/");
        }
    }

    /** Starts the activity that the intent names, as Android would, and waits for its data. */
    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        waitForData(activity);
        return activity;
    }

    /** Runs the main looper until the screen's spinner hides, for five seconds at most. */
    public static void waitForData(Activity activity) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        do {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        } while (progress(activity).getVisibility() == View.VISIBLE && System.currentTimeMillis() < deadline);
    }

    public static ProgressBar progress(Activity activity) {
        return find(activity.getWindow().getDecorView(), ProgressBar.class);
    }

    public static String title(Activity activity) {
        return String.valueOf(((AppCompatActivity) activity).getSupportActionBar().getTitle());
    }

    public static RecyclerView list(Activity activity) {
        return find(activity.getWindow().getDecorView(), RecyclerView.class);
    }

    /** Each row of the screen's list as its text: the first line, then " | " and the second. */
    public static List<String> rows(Activity activity) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = list(activity);
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            ViewGroup row = (ViewGroup) row(list, i);
            String second = String.valueOf(((TextView) row.getChildAt(1)).getText());
            rows.add(((TextView) row.getChildAt(0)).getText() + (second.isEmpty() ? "" : " | " + second));
        }
        return rows;
    }

    /** The row at a position, made and bound by the list's adapter. */
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static void print(Activity screen) {
        System.out.println("== " + title(screen));
        List<String> rows = rows(screen);
        for (int i = 0; i < rows.size(); i++) {
            System.out.println("  " + i + ". " + rows.get(i));
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
