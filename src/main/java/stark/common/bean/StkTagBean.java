package stark.common.bean;

/** A tag of the content server: its name, id and cover image. */
public class StkTagBean {
    public String name;
    public String hashid;
    public String url;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }

    public String getUrl() {
        return url;
    }
}
