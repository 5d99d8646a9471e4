package www.myjio.com.jiotvchannelhd.model;

/** A category of the database's "categories" node. */
public class CategoryModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
