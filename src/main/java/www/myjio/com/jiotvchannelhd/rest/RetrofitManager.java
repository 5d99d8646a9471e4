package www.myjio.com.jiotvchannelhd.rest;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit client of the programme-guide server. The server's address is a setting:
 * the system property "guide.base.url", by default this machine.
 */
public class RetrofitManager {
    public static final String BASE_URL = "http://localhost:8080/";
    private static Retrofit retrofit;

    public static synchronized Retrofit getApiClient() {
        String baseUrl = System.getProperty("guide.base.url", BASE_URL);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks run on the main thread, where the screens touch their views.
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit;
    }
}
