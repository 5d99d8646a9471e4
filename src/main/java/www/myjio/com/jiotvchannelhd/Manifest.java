/*
 * Holds the app's custom permission name as a string constant.
 */
package www.myjio.com.jiotvchannelhd;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "www.myjio.com.jiotvchannelhd.permission.C2D_MESSAGE";
    }
}
