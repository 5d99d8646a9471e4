package www.myjio.com.jiotvchannelhd.model;

/** A movie of a child of the database's "movies" node. */
public class MovieModel {
    private String name;
    private String year;

    public String getName() {
        return name;
    }

    public String getYear() {
        return year;
    }
}
