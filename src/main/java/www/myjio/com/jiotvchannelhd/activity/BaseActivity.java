/*
 * Gives each screen an interstitial ad and the shared options menu, and ties menu navigation to
 * that ad. onCreate loads the ad. Picking a menu entry stores the target Intent in selectedIntent
 * and calls showInterstitial. The new screen starts only once the ad closes, is not yet loaded, or
 * is switched off by the shouldShowAd preference. showInterstitialAfterDelay lets subclasses show
 * the same ad four seconds after opening, but only on every other call, which is tracked in
 * SharedPreferences across launches.
 */
package www.myjio.com.jiotvchannelhd.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import www.myjio.com.jiotvchannelhd.R;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Replaced by each loadInterstitialAd call; the listener attached there reloads it after every
     * close, so a later show can find a loaded ad.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * Screen chosen from the menu; null until an entry is picked. It is never cleared, so
     * interstitialClosed starts it each time it runs after that.
     */
    Intent selectedIntent;
    /**
     * Pending delayed ad started by scheduleInterstitialEveryOtherCall; onPause cancels it.
     */
    CountDownTimer timer;
    public InterstitialListener interstitialListener;

    public InterstitialListener getInterstitialListener() {
        return interstitialListener;
    }

    public void setInterstitialListener(InterstitialListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadInterstitialAd();
    }

    public void loadInterstitialAd() {
        String interstitialId = getResources().getString(R.string.interstitial_ad_unit_id);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(interstitialId);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests the next ad straight away so the following show call finds one loaded,
                // then tells the listener and runs the menu navigation.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                if (interstitialListener != null) {
                    interstitialListener.interstitialClosed();
                }
                interstitialClosed();
            }
        });
    }

    private Boolean shouldShowAd() {
        // Ads show only when shouldShowAd has been stored as true; with no stored value the
        // default false skips every ad.
        SharedPreferences preferences = getSharedPreferences("HighScores", MODE_PRIVATE);
        return preferences.getBoolean("shouldShowAd", false);
    }

    /**
     * There are three outcomes. If ads are off, it navigates at once without telling the listener.
     * If the ad is loaded, it shows it and leaves navigation to onAdClosed. If the ad is not
     * loaded yet, it tells the listener and navigates at once, so the user never waits on a
     * missing ad.
     */
    public void showInterstitial() {
        if (shouldShowAd()) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                if (interstitialListener != null) {
                    interstitialListener.interstitialClosed();
                }
                interstitialClosed();
            }
        } else {
            interstitialClosed();
        }
    }

    private void increment() {
        int oldNumber = fetchOldNumber();
        SharedPreferences sharedPreferences = getSharedPreferences("stupidincrement", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("increment", oldNumber+1);
        editor.apply();
    }

    private int fetchOldNumber() {
        SharedPreferences sharedPreferences = getSharedPreferences("stupidincrement", MODE_PRIVATE);
        return sharedPreferences.getInt("increment", 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops a pending delayed ad so it does not appear after this screen has been paused.
        if (timer!=null) {
            timer.cancel();
        }
    }


    /**
     * Called at the end of onCreate by screens such as the channel list; it only delegates to the
     * every-other-call scheduler.
     */
    public void showInterstitialAfterDelay() {
        scheduleInterstitialEveryOtherCall();
    }
    void scheduleInterstitialEveryOtherCall() {
        SharedPreferences prefs = getSharedPreferences(
                "com.altered.app", MODE_PRIVATE);

        // Toggled on every call; defaults to true when not stored yet.
        String alterKey = "alteredapp";
        Boolean scheduleNow = prefs.getBoolean(alterKey, true);

        // Example: the first call reads the default true, stores false and starts the timer. The
        // second call reads false, stores true and shows nothing. The third call behaves like the
        // first.
        if (scheduleNow) {
            prefs.edit().putBoolean(alterKey, false).apply();
            // Runs 4000 ms in total with 1000 ms ticks; the ticks do nothing, and only onFinish
            // acts.
            timer = new CountDownTimer(4000, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    showInterstitial();
                    timer.cancel();
                }
            };
            timer.start();
        } else {
            prefs.edit().putBoolean(alterKey, true).apply();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each entry records its destination first, because showInterstitial may finish the
        // navigation later from onAdClosed. Ids not listed here only reach the default handling.
        switch (item.getItemId()){

            case R.id.channel_list:
                selectedIntent = new Intent(BaseActivity.this, ChannelListActivity.class);
                showInterstitial();
                break;
            case R.id.category:
                selectedIntent = new Intent(BaseActivity.this, CategoryActivity.class);
                showInterstitial();
                break;
            case R.id.now_next:
                selectedIntent = new Intent(BaseActivity.this, NowActivity.class);
                showInterstitial();
                break;
            case R.id.Movies:
                selectedIntent = new Intent(BaseActivity.this, MoviesActivity.class);
                showInterstitial();
                break;

            case R.id.favroite:
                selectedIntent = new Intent(BaseActivity.this, FavoriteActivity.class);
                showInterstitial();
                break;


        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Lets a screen react when the ad closes or is skipped with ads enabled, in addition to the
     * built-in navigation.
     */
    public interface InterstitialListener {
        void interstitialClosed();
    }

    /**
     * Runs after every close or skip; does nothing while no menu entry has been chosen.
     */
    void interstitialClosed() {
        if (selectedIntent != null) {
            startActivity(selectedIntent);
        }
    }
}
